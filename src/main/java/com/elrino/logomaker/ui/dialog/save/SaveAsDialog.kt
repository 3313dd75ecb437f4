/*
 * Lets the user pick an export format of PNG, JPG or PDF and reports the choice on save. The
 * layout is bound to a SaveAsViewModel whose methods forward to this dialog as its
 * SaveAsNavigator. Each format handler records the format string in selectName, checks only its
 * own radio button, and gives its own row the ic_rectangle_5 background while the other two rows
 * get ic_rectangle_6. onSave closes the dialog and then passes the recorded format to
 * iSaveAsListener.
 */
package com.elrino.logomaker.ui.dialog.save

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogSaveAsBinding

class SaveAsDialog : DialogFragment(), SaveAsNavigator {
    companion object {
        const val TAG = "SaveAsDialog"
        const val PNG = "png"
        const val PDF = "pdf"
        const val JPG = "jpg"

        /**
         * No arguments are stored; the bundle stays empty.
         */
        fun newInstance(): SaveAsDialog {
            val bundle: Bundle = Bundle()
            return SaveAsDialog().apply {
                arguments = bundle
            }
        }
    }

    var binding: DialogSaveAsBinding? = null
    var saveAsViewModel: SaveAsViewModel? = null
    /**
     * Set by the caller; when it is null, saving closes the dialog without reporting any format.
     */
    var iSaveAsListener: ISaveAsListener? = null
    /**
     * Starts as png, so saving before any format is tapped reports png.
     */
    private var selectName: String = PNG

    interface ISaveAsListener {
        fun onSave(selectName: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogPicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_save_as,
                container,
                true
            )
        saveAsViewModel = SaveAsViewModel()
        saveAsViewModel!!.navigator = this
        binding?.viewModel = saveAsViewModel

        return binding?.root
    }

    /**
     * Each handler sets all three radio buttons and all three backgrounds, so the last option
     * tapped decides both the highlight and selectName.
     */
    override fun onJPG() {
        selectName = JPG
        binding?.rbJPG?.isChecked = true
        binding?.rbPNG?.isChecked = false
        binding?.rbPDF?.isChecked = false
        // With no context attached, the let yields null and the row's background is cleared.
        binding?.layoutJPG?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_5) }
        binding?.layoutPNG?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_6) }
        binding?.layoutPDF?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_6) }
    }

    override fun onPNG() {
        selectName = PNG
        binding?.rbJPG?.isChecked = false
        binding?.rbPNG?.isChecked = true
        binding?.rbPDF?.isChecked = false
        binding?.layoutJPG?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_6) }
        binding?.layoutPNG?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_5) }
        binding?.layoutPDF?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_6) }
    }

    override fun onPDF() {
        selectName = PDF
        binding?.rbJPG?.isChecked = false
        binding?.rbPNG?.isChecked = false
        binding?.rbPDF?.isChecked = true
        binding?.layoutJPG?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_6) }
        binding?.layoutPNG?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_6) }
        binding?.layoutPDF?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_5) }
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onSave() {
        // The dialog is dismissed first and the listener then receives the format string, for
        // example pdf after onPDF.
        dismiss()
        iSaveAsListener?.onSave(selectName)
    }
}
