/*
 * A plain Dialog showing a message with one button that closes it. All setup happens at
 * construction, so the caller only needs to call show().
 */
package com.elrino.logomaker.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.elrino.logomaker.databinding.DialogNotificationSubBinding

class DialogNotifySub(context: Context, title: String) : Dialog(context) {
    /**
     * Inflated from the dialog's own layoutInflater during property initialization, before the
     * init block uses it.
     */
    private val dialogBinding: DialogNotificationSubBinding =
        DialogNotificationSubBinding.inflate(
            layoutInflater
        )

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.txtGotit.setOnClickListener { v: View? -> dismiss() }
        dialogBinding.txtNotify.text = title
        setContentView(dialogBinding.getRoot())
        window?.setLayout(-1, -1)
    }
}
