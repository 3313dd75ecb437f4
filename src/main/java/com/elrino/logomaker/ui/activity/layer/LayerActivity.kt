/*
 * Lets the user reorder, hide and lock the editor's sticker layers, working on cloned properties
 * that are written back to LogoEditorActivity.listObject on save. initView walks listObject from
 * last to first and tags each clone's id with its source index. Drag swaps reorder listLayer and
 * set isChange. saveChange applies each clone to the sticker at its stored id, with the new list
 * position as the id, then returns isChange as a result and finishes.
 */
package com.elrino.logomaker.ui.activity.layer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityLayerBinding
import com.elrino.logomaker.model.ImageProperty
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.adapter.LayerAdapter
import com.elrino.logomaker.ui.adapter.helper.OnStartDragListener
import com.elrino.logomaker.ui.adapter.helper.SimpleItemTouchHelperCallback
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerTextView
import java.util.Collections

class LayerActivity : BaseActivity<ActivityLayerBinding, LayerViewModel>(), LayerNavigator,
    LayerAdapter.LayerListener, OnStartDragListener {
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getViewModel(): LayerViewModel = ViewModelProvider(this)[LayerViewModel::class.java]
    override fun getLayoutId(): Int = R.layout.activity_layer
    override fun getRequestNoActionBar(): Boolean = false
    /**
     * Holds TextProperty and ImageProperty clones in display order; it is handed to the adapter
     * through setData.
     */
    private val listLayer = ArrayList<Any>()
    private lateinit var adapter: LayerAdapter
    protected lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Set by any swap and sent back to the caller as the isChange extra.
     */
    var isChange = false

    override fun initView() {
        viewModel!!.setNavigator(this)
        adapter = LayerAdapter()
        adapter.mListener = this
        adapter.mDragStartListener = this
        mViewDataBinding!!.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        mViewDataBinding!!.recyclerView.adapter = adapter as LayerAdapter
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(mViewDataBinding!!.recyclerView)
        // Reverse walk: with three stickers, source indices 2, 1, 0 land at list positions 0, 1,
        // 2, and each clone's id keeps its source index.
        for (i in LogoEditorActivity.listObject.size - 1 downTo 0) {
            val stickerView = LogoEditorActivity.listObject[i]
            if (stickerView is StickerImageView) {
                // Working on a clone keeps visibility, lock and order edits off the live stickers
                // until saveChange.
                val clone = stickerView.imageProperty.clone()
                clone.id = i
                listLayer.add(clone)
            } else if (stickerView is StickerTextView) {
                val clone = stickerView.getTextProperty()!!.clone()
                clone.id = i
                listLayer.add(clone)
            }
        }
        adapter.setData(listLayer)
    }

    override fun goBack() {
        finish()
    }

    override fun saveChange() {
        try {
            // item.id still names the source sticker, while i becomes its new id; for example, the
            // clone at position 0 with id 2 updates listObject[2] and gets id 0.
            var i = 0
            val size = listLayer.size
            while (i < size) {
                when (val item = listLayer[i]) {
                    is TextProperty -> {
                        val textProperty = item.clone()
                        val id = item.id
                        textProperty.id = i
                        (LogoEditorActivity.listObject[id] as StickerTextView).setTextProperty(
                            textProperty,
                            mViewDataBinding!!.cTextCurved
                        )
                        // Resizes the frame only when both width and height are nonzero.
                        if (textProperty.width != 0 && textProperty.height != 0) {
                            (LogoEditorActivity.listObject[id] as StickerTextView).updateFrameLayout(
                                textProperty.width,
                                textProperty.height
                            )
                        }
                    }
                    is ImageProperty -> {
                        val imageProperty = item.clone()
                        val id = item.id
                        val stickerImageView = LogoEditorActivity.listObject[id] as StickerImageView
                        imageProperty.id = i
                        stickerImageView.setImageProperty(imageProperty)
                    }
                }
                i++
            }
            // The result carries only isChange, so visibility or lock edits alone still return
            // RESULT_OK with isChange false.
            val intent = Intent()
            val b = Bundle()
            b.putBoolean("isChange", isChange)
            intent.putExtras(b)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
            // Any failure, such as a cast mismatch, finishes without setting a result; stickers
            // updated before the failure keep their new properties.
            finish()
        }
    }

    /**
     * Changes only the clone's flag; the sticker itself is updated in saveChange.
     */
    override fun changeVisibility(position: Int, visible: Boolean) {
        val item: Any = listLayer[position]
        when (item) {
            is TextProperty -> {
                item.isVisible = visible
            }
            is ImageProperty -> {
                item.isVisible = visible
            }
        }
        listLayer[position] = item
        adapter.notifyDataSetChanged()
    }

    /**
     * Same as changeVisibility, but for the lock flag.
     */
    override fun changeLock(position: Int, lock: Boolean) {
        try {
            val item: Any = listLayer[position]
            when (item) {
                is TextProperty -> {
                    item.isLock = lock
                }
                is ImageProperty -> {
                    item.isLock = lock
                }
            }
            listLayer[position] = item
            adapter.notifyDataSetChanged()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Only list order changes; ids stay put, so each clone still points at its source sticker when
     * saved.
     */
    override fun changePosition(fromPosition: Int, toPosition: Int) {
        isChange = true
        Collections.swap(listLayer, fromPosition, toPosition)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // The holder must be non-null, or the !! throws.
        mItemTouchHelper.startDrag(viewHolder!!)
    }
}
