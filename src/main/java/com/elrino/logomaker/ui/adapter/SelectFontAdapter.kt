/*
 * Shows font groups as an accordion in which at most one group, the one at selectedPosition, is
 * expanded to a two-column grid of its fonts. Each bind builds a new FontAdapter for the group and
 * hands it the listener and the selectedFont name. Tapping a header makes that group the expanded
 * one and refreshes every row.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.model.FontGroup

class SelectFontAdapter : RecyclerView.Adapter<SelectFontAdapter.ViewHolder>() {


    /**
     * Must be set before the list is laid out, because getItemCount and onBindViewHolder
     * dereference it with !!; context is needed in the same way for the arrow drawables.
     */
    var fontGroupList: MutableList<FontGroup>? = null
    var context: Context? = null
    var listener: OnSelectFontListener? = null
    var selectedFont:String? = null;
    /**
     * -1 matches no row, so every group starts collapsed.
     */
    var selectedPosition: Int = -1

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var itemSort: TextView = itemView.findViewById(R.id.textItem)
        var recyclerView: RecyclerView? = itemView.findViewById(R.id.recyclerViewFontChild)
    }


    interface OnSelectFontListener {
        fun onSelectFontListener(font: FontGroup.Font)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_select_font, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fontGroup: FontGroup = fontGroupList!![position]
        val fontAdapter = FontAdapter(context)
        fontAdapter.fontList = fontGroup.fontChild?.toMutableList()
        fontAdapter.listener = listener
        // The expanded row shows its grid with an up arrow, and all others are hidden with a right
        // arrow, which also resets recycled rows.
        if (selectedPosition == position) {
            holder.recyclerView!!.visibility = View.VISIBLE
            holder.itemSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context!!.getDrawable(R.drawable.ic_bi_arrow_top_short), null)
        } else {
            holder.recyclerView!!.visibility = View.GONE
            holder.itemSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                context!!.getDrawable(R.drawable.ic_bi_arrow_right_short), null)
        }
        val categories = fontGroup ?: return
        holder.itemSort.text = categories.groupName
        holder.recyclerView!!.layoutManager = GridLayoutManager(context, 2)
        holder.recyclerView!!.adapter = fontAdapter
        // Marks the chosen font in the fresh inner adapter, so the mark survives the rebinds that
        // expanding a group causes.
        if (selectedFont != null) {
            fontAdapter.setFontSelected(selectedFont!!)
        }
        holder.itemSort.setOnClickListener {
            // Rebinds every row so the previously expanded group collapses; tapping the header
            // that is already expanded leaves it expanded.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }



    /**
     * Stores the name and rebinds every row so each group's inner adapter receives it.
     */
    fun selectedFont(selectedFont:String){
        this.selectedFont = selectedFont;
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return fontGroupList!!.size
    }
}
