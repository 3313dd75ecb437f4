/*
 * A reusable yes/no dialog fragment. newInstance stores the title and message in the arguments
 * bundle, onCreate reads them back, and onViewCreated shows them and wires the buttons. Each
 * button notifies the optional listener and then dismisses.
 */
package com.elrino.logomaker.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogConfirmBinding

class ConfirmDialog : DialogFragment() {
    interface ConfirmDialogListener {
        fun onPositive()
        fun onNegative()
    }

    /**
     * Set by the caller after creation and not kept in arguments. When it is null, both buttons
     * only dismiss.
     */
    var listener: ConfirmDialogListener? = null
    lateinit var binding: DialogConfirmBinding
    /**
     * Stays "" if there is no arguments bundle. It becomes null if the bundle lacks the key, and
     * the TextView then shows nothing.
     */
    private var title: String? = ""
    private var message: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogPicker)
        arguments?.let {
            title = it.getString(PARAM_TITLE)
            message = it.getString(PARAM_MESSAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogConfirmBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnYes.setOnClickListener {
            // The listener runs before dismiss, so the callback completes before the dialog starts
            // closing.
            listener?.onPositive()
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            listener?.onNegative()
            dismiss()
        }
    }

    companion object {
        const val TAG = "ConfirmDialog"
        const val PARAM_TITLE = "title"
        const val PARAM_MESSAGE = "message"
        /**
         * Uses the same keys that onCreate reads, so renaming one side breaks the other.
         */
        fun newInstance(title: String, message: String): ConfirmDialog {
            val args = Bundle()
            args.putString(PARAM_TITLE, title)
            args.putString(PARAM_MESSAGE, message)
            val fragment = ConfirmDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
