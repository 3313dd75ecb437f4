/*
 * A RecyclerView adapter that lists layers, showing a TextProperty as styled text or an
 * ImageProperty as a thumbnail, each with lock and visibility icons. Taps on those icons report
 * the toggled flag and the row's current position through LayerListener. Touching the move handle
 * starts a drag through OnStartDragListener, and each move reported back through onItemMove swaps
 * two list entries and tells LayerListener. Both listeners are handed to each holder when it is
 * created, so set them before the list first creates its rows.
 */
package com.elrino.logomaker.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ItemLayerBinding
import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.ui.adapter.helper.ItemTouchHelperAdapter
import com.elrino.logomaker.ui.adapter.helper.OnStartDragListener
import com.bumptech.glide.Glide
import java.util.Collections

class LayerAdapter :
    RecyclerView.Adapter<LayerAdapter.LayerHolder>(), ItemTouchHelperAdapter {
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder exists throws.
     */
    lateinit var context: Context
    /**
     * Entries are typed Any, but onBind fills in content only for TextProperty and ImageProperty.
     */
    private val listLayer = mutableListOf<Any>()
    var mListener: LayerListener? = null
    var mDragStartListener: OnStartDragListener? = null

    //set data cho adapter
    fun setData(list: ArrayList<Any>) {
        listLayer.clear()
        listLayer.addAll(list)
        notifyDataSetChanged()
    }

    //tạo viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLayerBinding>(
            inflater, R.layout.item_layer, parent, false
        )
        // The listeners are read now, so replacing mListener or mDragStartListener later does not
        // reach holders that already exist.
        return LayerHolder(mListener, mDragStartListener, binding, context)
    }

    //gán data cho holder
    override fun onBindViewHolder(holder: LayerHolder, position: Int) {
        // The click handlers read adapterPosition when tapped rather than this position, so a row
        // that was dragged reports its current index.
        holder.onBind(listLayer[position], position)
    }

    //lấy số lượng từ listLayer
    override fun getItemCount(): Int {
        return this.listLayer.size
    }

    //khởi tạo viewholder cho layer adapter
    class LayerHolder(
        val listener: LayerListener? = null,
        val mDragListener: OnStartDragListener? = null,
        val binding: ItemLayerBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("ClickableViewAccessibility")
        fun onBind(item: Any, position: Int) {
            if (item is TextProperty) {
                binding.ivImage.visibility = View.GONE
                binding.rlContent.visibility = View.VISIBLE
                binding.tvContent.text = item.toSpannableString()
                if (item.isLock) {
                    binding.ivStatusLock.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_lock
                        )
                    )
                } else {
                    binding.ivStatusLock.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_unlock
                        )
                    )
                }
                if (item.isVisible) {
                    binding.ivVisibility.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_visible
                        )
                    )
                } else {
                    binding.ivVisibility.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_invisible
                        )
                    )
                }
                // The lambda holds the item from this bind and sends the opposite of its flag; the
                // adapter neither changes the item nor redraws the row itself.
                binding.ivStatusLock.setOnClickListener {
                    listener?.changeLock(adapterPosition, !item.isLock)
                }
                binding.ivVisibility.setOnClickListener {
                    listener?.changeVisibility(adapterPosition, !item.isVisible)
                }
            } else if (item is ImageProperty) {
                binding.rlContent.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
                // blendingBitmap is shown in preference to bitmap; when both are null no load is
                // started.
                if (item.blendingBitmap != null) {
                    glideLoadImage(item.blendingBitmap)
                } else if (item.bitmap != null) {
                    glideLoadImage(item.bitmap)
                }

                if (item.isLock) {
                    binding.ivStatusLock.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_lock
                        )
                    )
                } else {
                    binding.ivStatusLock.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_unlock
                        )
                    )
                }
                if (item.isVisible) {
                    binding.ivVisibility.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_visible
                        )
                    )
                } else {
                    binding.ivVisibility.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_invisible
                        )
                    )
                }
                binding.ivStatusLock.setOnClickListener {
                    listener?.changeLock(adapterPosition, !item.isLock)
                }
                binding.ivVisibility.setOnClickListener {
                    listener?.changeVisibility(adapterPosition, !item.isVisible)
                }
            }
            // ACTION_DOWN starts the drag at once, with no long press; returning false leaves the
            // event unconsumed.
            binding.ivMoveLayer.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragListener?.onStartDrag(this)
                }
                false
            }
        }

        @SuppressLint("CheckResult")
        private fun glideLoadImage(bitmap: Bitmap?) {
            if (bitmap != null) {
                // Thumbnails are requested at a square size: a 40x300 bitmap gets override(50),
                // while a 60x60 one gets override(200).
                if (bitmap.width < 50 || bitmap.height < 50) {
                    Glide.with(context)
                        .load(bitmap)
                        .override(50)
                        .into(binding.ivImage)
                } else {
                    Glide.with(context)
                        .load(bitmap)
                        .override(200)
                        .into(binding.ivImage)
                }
            }
        }
    }

    /**
     * Swipe-dismiss is ignored, so nothing is removed.
     */
    override fun onItemDismiss(position: Int) {}

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Only the two entries are exchanged: moving 0 to 2 in [A, B, C] gives [C, B, A], not [B,
        // C, A], so it matches a move only for neighbouring positions.
        Collections.swap(listLayer, fromPosition, toPosition)
        // The listener hears about the swap before the view is notified.
        mListener?.changePosition(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Positions passed here are adapter indices into listLayer.
     */
    interface LayerListener {
        fun changePosition(fromPosition: Int, toPosition: Int)
        fun changeVisibility(position: Int, visible: Boolean)
        fun changeLock(position: Int, lock: Boolean)
    }
}
