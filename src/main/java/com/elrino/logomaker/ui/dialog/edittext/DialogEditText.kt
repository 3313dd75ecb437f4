/*
 * Shows a dialog where the user types logo text, either as new text or as an edit of existing
 * text, depending on the edit-mode flag. newInstance packs the flag and starting text into the
 * fragment arguments, onCreate reads them back, and onCreateView hands them to an
 * EditTextViewModel that is bound to the layout. The Save and Cancel buttons call the view model,
 * which calls back into this dialog as its navigator. onSave then sends the entered text to
 * contentListener through updateText or addNewText and closes the dialog.
 */
package com.elrino.logomaker.ui.dialog.edittext

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogEditTextBinding

class DialogEditText : DialogFragment(), EditTextNavigator {

    var binding: DialogEditTextBinding? = null
    var activity: Activity? = null
    /**
     * Set by the caller after newInstance; when it is null, a valid save only closes the dialog.
     */
    var contentListener: TextContentListener? = null
    var editMode: Boolean = false
    var currentContent: String = ""
    var editTextViewModel: EditTextViewModel? = null

    companion object {
        const val PARAM_EDIT = "edit_mode"
        const val PARAM_CONTENT = "current_content"
        const val TAG = "DialogEditText"

        fun newInstance(currentContent: String = "", editMode: Boolean = false): DialogEditText {
            val bundle: Bundle = Bundle()
            bundle.putBoolean(PARAM_EDIT, editMode)
            bundle.putString(PARAM_CONTENT, currentContent)
            return DialogEditText().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AddTextDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        arguments?.let {
            editMode = it.getBoolean(PARAM_EDIT)
            // newInstance always stores a content string, so this assertion holds for dialogs
            // built through it, and the default empty string starts the field empty.
            currentContent = it.getString(PARAM_CONTENT)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_edit_text,
            container,
            false
        )
        // The view model gets its navigator before the button listeners exist, so every click
        // reaches onSave or onCancel here; edit mode only changes the heading shown.
        editTextViewModel = EditTextViewModel()
        editTextViewModel!!.navigator = this
        editTextViewModel!!.isEditMode = editMode
        editTextViewModel!!.textValue = currentContent
        binding!!.editTextViewModel = editTextViewModel
        binding!!.btnSave.setOnClickListener{ editTextViewModel?.onSave() }
        binding!!.btnCancel.setOnClickListener{editTextViewModel?.onCancel()}

        if (editMode) {
            binding!!.textView2.setText(R.string.edit_text)
        } else {
            binding!!.textView2.setText(R.string.new_text)
        }

        return binding!!.root
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onSave() {
        Log.e("TAG", "onSave: " )
        // Input of only spaces trims to empty, shows a toast and leaves the dialog open; otherwise
        // the untrimmed text is passed on, so " Logo " keeps its spaces.
        if (binding!!.editTextContent.text.toString().trim().isEmpty()) {
            Toast.makeText(context, R.string.text_is_empty, Toast.LENGTH_LONG).show()
        } else {
            if (editMode) {
                contentListener?.updateText(binding!!.editTextContent.text.toString())
            } else {
                contentListener?.addNewText(binding!!.editTextContent.text.toString())
            }

            this.dismiss()
        }
    }
}
