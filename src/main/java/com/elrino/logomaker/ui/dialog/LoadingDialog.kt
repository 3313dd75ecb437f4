/*
 * Builds, shows and returns a title-less, non-cancelable loading dialog with a transparent window
 * background; the caller keeps the returned Dialog and must dismiss it itself.
 */
package com.elrino.logomaker.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.elrino.logomaker.R

class LoadingDialog {
    fun loadingDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        return dialog
    }
}
