/*
 * Shows a dialog where the user bends a text with a ruler, and reports the chosen curve value.
 * newInstance stores the TextProperty in the companion before the fragment is built. onCreateView
 * reads it to fill the preview, the value label and the ruler, and closes the dialog if none was
 * set. Ruler changes update the preview and a held value. The Done and close buttons go through
 * CurvedTextViewModel, which calls back into this dialog as its navigator, and onDone hands the
 * held value to iCurvedTextListener before dismissing.
 */
package com.elrino.logomaker.ui.dialog.curvedtext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogTextCurvedBinding
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurvedRule

@Suppress("DEPRECATION")
class CurvedTextDialog : DialogFragment(), CurvedTextNavigator {

    var binding: DialogTextCurvedBinding? = null
    var curvedTextViewModel: CurvedTextViewModel? = null
    var iCurvedTextListener: ICurvedTextListener? = null
    private var curvedValue = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog window is built, so the DialogPicker theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.DialogPicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_text_curved,
            container,
            false
        )
        this.curvedTextViewModel = CurvedTextViewModel()
        binding?.viewModel = curvedTextViewModel
        curvedTextViewModel?.navigator = this
        setMaxSize()
        // Reads the companion's mTextProperty, which newInstance sets. A dialog brought back after
        // the process died has none, so it closes.
        if (!hasTextProperty()) {
            dismissAllowingStateLoss()
            return null
        }
        binding?.cTextCurved?.setTextInput(mTextProperty)
        binding?.txtCurvedValue?.text = mTextProperty.curved.toString()
        curvedValue = mTextProperty.curved
        // The ruler spans -100 to 100 in steps of 1 and starts at the text's current curve.
        binding?.vRulerCurved?.setValue(mTextProperty.curved, -100f, 100f, 1f)
        binding?.vRulerCurved?.setOnValueChangeListener(object :
            CustomTextCurvedRule.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                // Held so onDone reports the last ruler value. It keeps the text's curve if the
                // ruler never reports a change.
                curvedValue = value
                binding?.txtCurvedValue?.text = value.toString()
                binding?.cTextCurved?.setCurvedValue(value)
            }

        })
        binding?.btnDone?.setOnClickListener {
            curvedTextViewModel?.onDone()
        }
        binding?.imgClose?.setOnClickListener {
            curvedTextViewModel?.onClose()
        }
        return binding?.root
    }

    private fun setMaxSize() {
        val viewTreeObserver = binding?.frmTextCurved?.viewTreeObserver
        // Runs on the first layout pass, when the frame has its measured size; removing itself at
        // the end keeps it to that one pass.
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = binding?.frmTextCurved?.width
                val height = binding?.frmTextCurved?.height
                if (width != null && height != null) {
                    // These are companion fields shared by every instance, and both stay 0 until a
                    // layout pass has run.
                    widthCurvedView = width
                    heightCurvedView = height
                }
                if (width != null && height != null) {
                    binding?.cTextCurved?.setLayoutParam(width, height)
                }
                binding?.frmTextCurved?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

    }

    override fun onDone() {
        // With a null listener the value is dropped, but the dialog still closes.
        iCurvedTextListener?.onDone(curvedValue)
        dismiss()
    }

    override fun onClose() {
        // Closes without calling the listener, so ruler changes are not reported.
        dismiss()
    }

    interface ICurvedTextListener {
        fun onDone(curvedValue: Float)
    }

    companion object {
        const val TAG = "CurvedTextDialog"
        const val TEXT_INPUT = "TEXT_INPUT"
        const val CURVED_VALUE = "CURVED_VALUE"
        /**
         * Static, so one value serves every instance; each newInstance call replaces it for any
         * dialog whose view is built afterwards.
         */
        private lateinit var mTextProperty: TextProperty

        var widthCurvedView = 0
        var heightCurvedView = 0

        private fun hasTextProperty() = ::mTextProperty.isInitialized

        fun newInstance(textProperty: TextProperty): CurvedTextDialog {
            // This must be set before the fragment's view is created, since onCreateView reads
            // this field and not the fragment arguments.
            this.mTextProperty = textProperty
            return CurvedTextDialog()
        }
    }
}
