/*
 * Shows a list of Sort options as text rows and highlights the row whose typeSort equals
 * selectedType with a selected background and a trailing check icon, using white text and a white
 * check when isFromHome is true. Tapping a row stores its type as selectedType, passes that Sort
 * to listener, and rebinds every row so only matching rows stay highlighted. listSort must be set
 * through the property or the SortByAdapter function before the list is drawn. context must be
 * non-null whenever a selected row is bound, because the check icon is loaded through context!!.
 */
package com.elrino.logomaker.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.dialog.sort.SortListener

class SortByAdapter : RecyclerView.Adapter<SortByAdapter.SortViewHodler>() {
    var listSort: List<Sort>? = null
    var context: Context? = null
    var selectedType: Sort.Type = Sort.Type.ALL_CATEGORIES
    var listener: SortListener? = null

    var isFromHome = false;


    /**
     * This is an ordinary member function that shares the class name, not a constructor, so it has
     * to be called explicitly after creating the adapter.
     */
    fun SortByAdapter(listSort: List<Sort>?) {
        this.listSort = listSort
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHodler {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sort, parent, false)
        return SortViewHodler(view)
    }

    override fun onBindViewHolder(holder: SortViewHodler, position: Int) {


        val sort = listSort!![position]

        // Rows are matched by type, not by position, so every row whose typeSort equals
        // selectedType gets the selected look.
        if (this.selectedType == listSort!![position].typeSort) {
            holder.itemSort.background = (context?.getDrawable(R.drawable.custom_item_sort_select))

            if (isFromHome) {
                holder.itemSort.setTextColor(Color.WHITE)
                holder.itemSort.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context!!.getDrawable(R.drawable.ic_check_white),
                    null
                )
            } else {
                holder.itemSort.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context!!.getDrawable(R.drawable.ic_check),
                    null
                )
            }


        } else {
            // Recycled holders may still carry the selected styling, so unselected rows reset the
            // text color, background and icon.
            holder.itemSort.setTextColor(Color.BLACK)
            holder.itemSort.background = (context?.getDrawable(R.drawable.custom_item_sort))
            holder.itemSort.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        if (sort == null) {
            return
        }

        holder.itemSort.text = sort.sortName


        holder.itemSort.setOnClickListener {
            // The position captured at bind time is used here, so it indexes the list as it was
            // when this row was bound.
            selectedType = listSort!![position].typeSort
            if (listSort != null) {
                listener?.sortSelected(listSort!![position])
            }

            // All rows are rebound so the previously selected row loses its highlight and the
            // tapped row gains it.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        // listSort must be non-null here. An empty list gives zero rows.
        return  if (listSort!!.size > 0) {
               listSort!!.size
           } else 0
    }


    class SortViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemSort: TextView

        init {
            itemSort = itemView.findViewById<TextView>(R.id.textItem)

        }
    }

}
