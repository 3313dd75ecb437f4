/*
 * Builds and shows a font picker dialog that previews the edited text in whichever font is tapped,
 * and reports the chosen font to a FontListener when Done is pressed. selectFontDialog creates and
 * shows the window, then initData fills one font group and wires the adapter and both buttons. The
 * adapter callback writes the tapped font into selectedFont, and the Done handler reads it from
 * there.
 */
package com.elrino.logomaker.ui.dialog.selectfonts

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.DialogSelectFontBinding
import com.elrino.logomaker.model.FontGroup
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.ui.adapter.SelectFontAdapter
import com.elrino.logomaker.utils.FontsUtils

class DialogSelectFont {

    private var binding: DialogSelectFontBinding? = null
    var fontGroupList: MutableList<FontGroup>? = null
    var adapter: SelectFontAdapter? = null
    /**
     * Only a row tap in the adapter sets this, so it stays null until one happens. Pressing Done
     * without a tap therefore closes the dialog without notifying the listener, even when the text
     * already had a font.
     */
    var selectedFont: FontGroup.Font? = null
    var contentText: String = ""

    fun selectFontDialog(textContent: TextProperty,
                         context: Context,
                         listener: FontListener,
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so only Done or Close dismiss it.
        dialog.setCancelable(false)
        binding = DialogSelectFontBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding!!.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // This runs after show, so the views are filled once the window is visible. It relies on
        // binding having already been set above.
        initData(textContent, dialog, context, listener)
        return dialog
    }


    private fun initData(textContent: TextProperty,
                         dialog: Dialog,
                         context: Context,
                         listener: FontListener) {
        fontGroupList = java.util.ArrayList<FontGroup>()
        fontGroupList!!.add(FontGroup("Technology", FontsUtils.getLisFontTech(context)))

        adapter = SelectFontAdapter()
        adapter!!.fontGroupList = fontGroupList
        adapter?.context = context
        adapter?.listener = object : SelectFontAdapter.OnSelectFontListener {
            override fun onSelectFontListener(font: FontGroup.Font) {
                binding?.txtValue?.typeface = font.typeface
                selectedFont = font
            }

        }
        binding?.recyclerViewFont?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerViewFont?.adapter = adapter
        // TextUtils.isEmpty treats null and empty text alike, and both show the new_text string
        // resource in the preview.
        binding?.txtValue?.text = if (TextUtils.isEmpty(textContent.text)) context.getString(R.string.new_text) else textContent.text
        // An existing font is applied to the preview and highlighted in the list by its name, but
        // selectedFont is left unset.
        if (textContent.fontFamily != null) {
            binding?.txtValue?.typeface = textContent.fontFamily!!.typeface
            adapter?.selectedFont(textContent.fontFamily!!.name)
        }
        binding?.btnDone?.setOnClickListener {
            selectedFont?.let { listener.selectFont(it) }
            dialog.dismiss()
        }
        binding?.btnClose?.setOnClickListener {
            dialog.dismiss()
        }
    }

}
