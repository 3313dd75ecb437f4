/*
 * Shows a list of shape image URLs, loading each one with Glide. setData copies the strings, and
 * each bind sets the click listener and then runs an Rx pipeline. The pipeline emits the string on
 * a new thread and loads it into the image on the main thread. Each holder tracks its own
 * subscription and swaps it in the adapter-wide CompositeDisposable when it is bound again or
 * unbound, so the container keeps at most one entry per holder. There is no category filter and no
 * size override.
 */
package com.elrino.logomaker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ItemGraphicIconBinding
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.base.BaseHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GraphicShapeAdapter : RecyclerView.Adapter<GraphicShapeAdapter.ShapeHolder>() {
    /**
     * Each string is passed straight to Glide's load as the image model.
     */
    private val listShape = arrayListOf<String>()
    var listener: ItemClickListener? = null
    private var disposable = CompositeDisposable()
    
    fun setData(listShape: ArrayList<String>) {
        this.listShape.clear()
        this.listShape.addAll(listShape)
        notifyDataSetChanged()
    }
    
    class ShapeHolder(
        val binding: ItemGraphicIconBinding,
        var listener: ItemClickListener? = null,
        val disposable: CompositeDisposable
    ) : BaseHolder<ItemGraphicIconBinding>(binding) {
        
        val glide: RequestManager =
            Glide.with(binding.root.context).setDefaultRequestOptions(
                RequestOptions().placeholder(R.drawable.ic_default_image).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).error(R.drawable.ic_default_image)
            )
        
        override fun onBind(item: Any, position: Int, category: String?) {
            super.onBind(item, position, category)
            // Set before the type check, so the row stays clickable even when the item isn't a
            // String and no image is loaded.
            binding.root.setOnClickListener {
                listener?.onClick(item, adapterPosition)
            }
            if (item !is String) return
            // Each bind replaces this row's previous subscription in the adapter-wide
            // CompositeDisposable; disposing it cancels loads for all rows.
            loadDisposable?.let { disposable.remove(it) }
            // subscribeOn starts a new thread for each bind to emit the string; observeOn brings
            // the result back to the main thread, where Glide touches the view. The error handler
            // is empty, so a failed emission leaves the view as it is.
            loadDisposable = Observable.create<String> {
                    try {
                        it.onNext(item)
                        it.onComplete()
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                            it.onError(e)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            it.onError(e)
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe({ url ->
                        glide.clear(binding.imgGraphic)
                        glide.load(url).into(binding.imgGraphic)
                    }, {

                    })
            // Added only after subscribe returns, so a later bind or unBind can remove exactly
            // this subscription.
            loadDisposable?.let { disposable.add(it) }
        }

        /**
         * Null before the first bind and after unBind.
         */
        private var loadDisposable: Disposable? = null
        
        override fun unBind() {
            super.unBind()
            // CompositeDisposable.remove also disposes the subscription, which cancels a load that
            // has not been delivered yet.
            loadDisposable?.let { disposable.remove(it) }
            loadDisposable = null
            glide.clear(binding.imgGraphic)
            binding.imgGraphic.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeHolder {
        val binding = DataBindingUtil.inflate<ItemGraphicIconBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_graphic_icon, parent, false
        )
        // No size override here, so the image keeps the dimensions from item_graphic_icon.
        return ShapeHolder(binding, listener, disposable)
    }
    
    override fun onViewRecycled(holder: ShapeHolder) {
        super.onViewRecycled(holder)
        holder.unBind()
    }
    
    override fun onBindViewHolder(holder: ShapeHolder, position: Int) {
        // Passes null for the category because shapes are never filtered.
        holder.onBind(listShape[position], position, null)
    }
    
    override fun getItemCount(): Int {
        return listShape.size
    }
}
