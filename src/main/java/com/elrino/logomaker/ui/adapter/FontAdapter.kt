/*
 * Lists fonts, drawing each row in its own typeface, and keeps one row highlighted. A tap selects
 * a row by moving the highlight through setCurrentPosition and then reporting the Font to
 * listener. setFontSelected selects by name instead: it redraws all rows, and the first bound row
 * whose name matches takes the highlight. fontList must be set before the list asks for its item
 * count.
 */
package com.elrino.logomaker.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.model.FontGroup.Font

@SuppressLint("NotifyDataSetChanged")
class FontAdapter(private val context: Context?) : RecyclerView.Adapter<FontAdapter.ViewHolder>() {
     var fontList: MutableList<Font>? = null
    var  listener: SelectFontAdapter.OnSelectFontListener? = null
    var selectedFont:String? = null
    /**
     * Stays NO_POSITION until a row is clicked or matched by name, so at first no row is highlighted by position.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemSort: TextView = itemView.findViewById(R.id.txtFont)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_child_font, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

          val font:Font = fontList!![position]
        Log.e("TAG", "onBindViewHolder: 1 ${fontList!!.size}")
        if (selectedPosition== position) {
            holder.itemSort.background = context?.getDrawable(R.drawable.custom_bg_item_child_font_selected)
        } else {
            holder.itemSort.background= context?.getDrawable(R.drawable.custom_bg_item_child_font)
            // A name match is used only once: the row becomes selectedPosition and selectedFont is
            // cleared. For example, setFontSelected("Roboto") with Roboto at index 5 leaves
            // selectedPosition at 5.
            if(selectedFont!=null && font.name== selectedFont){
                holder.itemSort.background = context?.getDrawable(R.drawable.custom_bg_item_child_font_selected)
                selectedPosition = position
                selectedFont = null
            }
        }

        holder.itemSort.text = font.name
        holder.itemSort.typeface = font.typeface
        // position is the index captured at bind time, and it is passed to setCurrentPosition
        // before the listener is told.
        holder.itemSort.setOnClickListener {
            setCurrentPosition(position)
            listener?.onSelectFontListener(font)
        }
    }

    fun setFontSelected( _selectedFont:String) {
        this.selectedFont = _selectedFont
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fontList!!.size
    }

    fun setCurrentPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }
}
