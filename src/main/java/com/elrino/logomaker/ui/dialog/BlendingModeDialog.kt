/*
 * Builds, shows and returns a dialog that the user can't cancel, listing blending modes with the
 * current one highlighted. Picking a row passes the mode and position to the caller's listener,
 * moves the highlight and closes the dialog.
 */
package com.elrino.logomaker.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.databinding.DialogBlendingModeBinding
import com.elrino.logomaker.ui.adapter.BlendingModeAdapter
import com.elrino.logomaker.ui.adapter.IBlendingModeColor

class BlendingModeDialog {
    /**
     * Inflated in blendingModeDialog before setupRVBlendingMode reads it, so the list setup must
     * run after inflation.
     */
    private var binding: DialogBlendingModeBinding? = null
    var blendingModeAdapter: BlendingModeAdapter? = null
    /**
     * The selected argument is the row highlighted at first, and the dialog is already showing
     * when it is returned. The only dismissal in this class is a selection.
     */
    fun blendingModeDialog(activity: Activity, selected :Int, iBlendingModeColor: IBlendingModeColor): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(1)
        dialog.setCancelable(false)
        binding = DialogBlendingModeBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding!!.getRoot())
        val window = dialog.getWindow()
        // A transparent window background lets the layout's own background shape what is visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()?.setLayout(-1, -2)

        dialog.show()

        setupRVBlendingMode(dialog, selected, activity, iBlendingModeColor)
        return dialog
    }

    private fun setupRVBlendingMode(dialog: Dialog, selected: Int,activity: Activity, iBlendingModeColor: IBlendingModeColor) {
        // Wraps the caller's listener so one tap runs in order: notify the caller, update the
        // highlight, then close.
        blendingModeAdapter = BlendingModeAdapter(activity, object : IBlendingModeColor {
            override fun onSelectMode(mode: String, position: Int) {
                iBlendingModeColor.onSelectMode(mode, position)
                blendingModeAdapter?.setCurrentPosition(position)
                dialog.dismiss()
            }
        })

        binding?.rvBlendingMode?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.rvBlendingMode?.adapter = blendingModeAdapter
        // The initial highlight is applied only after the adapter is attached to the list.
        blendingModeAdapter?.setCurrentPosition(selected)
    }
}
