/*
 * Shows a dialog with a three-column grid of PositionObject items and reports the chosen item only
 * when OK is pressed. initView keeps the pending selection in local variables shared by the
 * adapter's listener and the OK handler, so each positionDialog call has its own selection. The
 * caller's listener goes only to the OK button, never to the adapter.
 */
package com.elrino.logomaker.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.elrino.logomaker.databinding.DialogPositionBinding
import com.elrino.logomaker.model.PositionObject
import com.elrino.logomaker.ui.adapter.IPositionItemListener
import com.elrino.logomaker.ui.adapter.PositionAdapter

class PositionDialog {
    /**
     * Every positionDialog call replaces this, so it refers to the views of the most recently
     * built dialog.
     */
    private var binding: DialogPositionBinding? = null

    fun positionDialog(
        activity: Activity,
        listPosition: MutableList<PositionObject>,
        iPositionItemListener: IPositionItemListener
    ): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        binding = DialogPositionBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding!!.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This is set after setContentView so the window spans the screen width while its height
        // follows the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()

        initView(dialog, activity, listPosition, iPositionItemListener)

        return dialog
    }

    private fun initView(
        dialog: Dialog,
        activity: Activity,
        listPosition: MutableList<PositionObject>,
        iPositionItemListener: IPositionItemListener
    ) {
        val adapter = PositionAdapter(activity, listPosition)
        binding?.rvPosition?.setHasFixedSize(true)
        binding?.rvPosition?.layoutManager = GridLayoutManager(activity, 3)
        binding?.rvPosition?.adapter = adapter

        // There is no selection at first. Tapping an item updates both values and highlights it
        // through setCurrentPosition, and a later tap replaces them.
        var currentPosition = 0
        var currentPositionObj: PositionObject? = null
        adapter.iPositionItemListener = object : IPositionItemListener{
            override fun onPosition(position: Int, positionObj: PositionObject) {
                currentPositionObj = positionObj
                currentPosition = position
                adapter.setCurrentPosition(position)
            }

        }
        binding?.txtCancel?.setOnClickListener {
            dialog.dismiss()
        }

        binding?.txtOK?.setOnClickListener {
            // If OK is pressed before any tap, currentPositionObj is still null and the caller is
            // not notified, though the dialog still closes.
            currentPositionObj?.let { it1 -> iPositionItemListener.onPosition(currentPosition, it1) }
            dialog.dismiss()
        }

    }
}
