/*
 * Shows the app's languages from string resources, with the one saved in preferences marked. A
 * pick saves its code and restarts MainActivity in a fresh task. The remote UI setting decides
 * which pair of title and code arrays is loaded. onAttach stores the context, onCreate reads it to
 * build the list and adapter, and onViewCreated attaches the adapter to the inflated view, so this
 * lifecycle order is required.
 */
package com.elrino.logomaker.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogChooseLanguageBinding
import com.elrino.logomaker.model.Language
import com.elrino.logomaker.ui.adapter.ChooseLanguageAdapter
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.utils.SharePreferenceUtils

class ChooseLanguageDialog : DialogFragment(), ItemClickListener {
    /**
     * Parallel arrays: entry i pairs titles[i] with codes[i]. The arrays must be the same length,
     * because codes is indexed over titles' range.
     */
    private lateinit var titles: Array<String>
    private lateinit var codes: Array<String>
    lateinit var binding: DialogChooseLanguageBinding
    lateinit var adapter: ChooseLanguageAdapter
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreate reads it.
     */
    private lateinit var myContext: Context
    var listLanguage = ArrayList<Language>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.myContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogPicker)
        // Only the exact value "new" selects the new arrays; any other value falls back to the
        // default ones.
        if (SharePreferenceUtils.getRemoteUiSetting(myContext) == "new") {
            titles = myContext.resources.getStringArray(R.array.language_titles_new)
            codes = myContext.resources.getStringArray(R.array.language_codes_new)
        } else {
            titles = myContext.resources.getStringArray(R.array.language_titles)
            codes = myContext.resources.getStringArray(R.array.language_codes)
        }
        for (i in titles.indices) {
            val item = Language(titles[i], codes[i])
            listLanguage.add(item)
        }
        adapter = ChooseLanguageAdapter(myContext).apply {
            selectedLanguageCode = SharePreferenceUtils.getLanguage(myContext)
            listener = this@ChooseLanguageDialog
            setData(listLanguage)
        }
        
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChooseLanguageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // A tap on the root view that no child consumes closes the dialog without saving anything.
        binding.root.setOnClickListener { dismiss() }
    }


    /**
     * Items that are not Language skip the save, but they still dismiss the dialog and restart.
     */
    override fun onClick(item: Any, position: Int) {
        if (item is Language) {
            adapter.selectedLanguageCode = item.languageCode
            adapter.notifyDataSetChanged()
            SharePreferenceUtils.setLanguage(myContext, item.languageCode)
        }
        dismiss()
        // Together, CLEAR_TASK and NEW_TASK finish the current task's activities and start
        // MainActivity as its only one, so every screen is recreated after the change.
        myContext.startActivity(Intent(myContext, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
    companion object {
        const val TAG = "ChooseLanguageDialog"
        /**
         * Takes no parameters, so the arguments bundle stays empty.
         */
        fun newInstance(): ChooseLanguageDialog {
            val args = Bundle()

            val fragment = ChooseLanguageDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
