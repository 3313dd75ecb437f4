/*
 * Shows icon images loaded by URL with Glide and reports taps with the item and its current
 * adapter position. Each bind pushes the URL through a one-item Observable that is subscribed on a
 * new thread and observed on the main thread, where Glide clears the ImageView and starts the
 * load. All holders share the adapter's CompositeDisposable, but each holder keeps its own
 * subscription so it can remove it when rebound or recycled. onViewRecycled calls unBind, which
 * drops the subscription, cancels the Glide request and clears the image and click listener.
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

class GraphicIconAdapter : RecyclerView.Adapter<GraphicIconAdapter.IconHolder>() {
    private val disposable = CompositeDisposable()
    var listener: ItemClickListener? = null
    private var listIcon = ArrayList<String>()

    fun setData(listIcon: ArrayList<String>) {
        this.listIcon.clear()
        this.listIcon.addAll(listIcon)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
        val binding = DataBindingUtil.inflate<ItemGraphicIconBinding>(LayoutInflater.from(parent.context),
            R.layout.item_graphic_icon, parent, false)
        return IconHolder(binding, listener, disposable)
    }

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        val url = listIcon[position]
        holder.onBind(url, position, null)
    }

    override fun onViewRecycled(holder: IconHolder) {
        super.onViewRecycled(holder)
        holder.unBind()
    }

    override fun getItemCount(): Int {
        return listIcon.size
    }

    class IconHolder(val binding: ItemGraphicIconBinding,
                     val listener: ItemClickListener?,
                     val disposable: CompositeDisposable) : BaseHolder<ItemGraphicIconBinding>(binding) {
        /**
         * Every request from this holder shows ic_default_image while loading and on failure, and
         * caches both source and transformed data on disk.
         */
        val glide: RequestManager = Glide.with(binding.root.context).setDefaultRequestOptions(RequestOptions()
            .placeholder(R.drawable.ic_default_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_default_image)
        )

        private var iconDisposable: Disposable? = null

        override fun onBind(item: Any, position: Int, category: String?) {
            super.onBind(item, position, category)
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so the reported index follows later inserts
                // or moves rather than the position the row was bound at.
                listener?.onClick(item, adapterPosition)
            }

            // Removing a disposable from a CompositeDisposable also disposes it, so a pending
            // emission for the previous URL cannot load into this reused view.
            iconDisposable?.let { disposable.remove(it) }
            iconDisposable = null
            if (item is String) {
                val observable = Observable.create<String> { emitter ->
                    try {
                        emitter.onNext(item)
                        emitter.onComplete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emitter.onError(e)
                    }
                }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())

                // Errors are ignored; the placeholder/error drawable stays shown.
                disposable.add(observable.subscribe({ i ->
                    glide.clear(binding.imgGraphic)
                    glide.load(i).into(binding.imgGraphic)
                }, { e -> }).also { iconDisposable = it })
            }
        }

        override fun unBind() {
            super.unBind()
            iconDisposable?.let { disposable.remove(it) }
            iconDisposable = null
            // Clearing here cancels any in-flight load, so a recycled view does not receive an
            // image meant for an earlier row.
            glide.clear(binding.imgGraphic)
            binding.imgGraphic.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        }
    }
}
