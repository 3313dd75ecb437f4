/*
 * Shows a grid of logo images from a list of LogoUrl entries and narrows it to one category. The
 * adapter holds the list and the active category and passes both to the holder on each bind. The
 * holder posts an Rx pipeline that emits the item's png URL on a new thread and has Glide load it
 * on the main thread. It then shows or hides the row by matching the item's svg value against the
 * category. All load subscriptions go into one CompositeDisposable shared by the adapter and its
 * holders, and recycling calls unBind to clear the image and the click listener.
 */
package com.elrino.logomaker.ui.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ItemGraphicIconBinding
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.base.BaseHolder
import com.elrino.logomaker.utils.ConvertUtils
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class GraphicLogoAdapter : RecyclerView.Adapter<GraphicLogoAdapter.GraphicHolder>() {

    private val listLogo = arrayListOf<LogoUrl>()
    /**
     * "All Categories" turns filtering off in onBind; any other value is matched without regard to
     * case as a substring of each item's svg field.
     */
    private var category = "All Categories"
    var listener: ItemClickListener? = null
    /**
     * Handed to every holder when it is created, so the subscriptions of all rows collect here; a
     * new value set later only reaches holders created after it.
     */
    var disposable = CompositeDisposable()

    /**
     * The incoming list is copied, so later changes to the caller's list don't show until this is
     * called again.
     */
    fun setDataString(_listLogo: ArrayList<LogoUrl>) {
        this.listLogo.clear()
        this.listLogo.addAll(_listLogo)
        notifyDataSetChanged()
    }

    /**
     * Rows are filtered by visibility, not removed: getItemCount stays the full list size and rows
     * that don't match are set to GONE.
     */
    fun setCategory(typeSort: String) {
        category = typeSort
        notifyDataSetChanged()
    }

    class GraphicHolder(
        val binding: ItemGraphicIconBinding,
        var listener: ItemClickListener? = null,
        val disposable: CompositeDisposable
    ) : BaseHolder<ItemGraphicIconBinding>(binding) {

        /**
         * Built once per holder; ic_default_image is shown while loading and on failure.
         */
        val glide: RequestManager =
            Glide.with(binding.root.context).setDefaultRequestOptions(
                RequestOptions().placeholder(R.drawable.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_default_image)
            )

        override fun onBind(item: Any, position: Int, category: String?) {
            super.onBind(item, position, category)
            if (item !is LogoUrl) return
            try {
                // Handler() uses the calling thread's looper, which is the main thread during
                // binding, so the load starts on a later pass of the main loop.
                Handler().post {
                    disposable.add(
                        Observable.create<String> {
                            try {
                                it.onNext(item.png)
                                it.onComplete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                it.onError(e)
                            }
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .subscribe({ url ->
                                glide.clear(binding.imgGraphic)
                                // Clearing first drops any request still attached to this view, so
                                // a reused row cannot show an older logo; the new one fades in
                                // with alpha_animation.
                                glide.load(url)
                                    .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
                                    .into(binding.imgGraphic)
                            }, {

                            })
                    )
                }
                if (category != "All Categories") {
                    // Example: category "Star" with svg "shapes/star_01.svg" lowercases to "star",
                    // which is contained, so the row is VISIBLE; "shapes/circle.svg" gives GONE.
                    if (item.svg.lowercase(Locale.getDefault()).contains(category!!.lowercase(Locale.getDefault()))) {
                        binding.rootLayout.visibility = View.VISIBLE
                    } else {
                        binding.rootLayout.visibility = View.GONE
                    }
                } else {
                    binding.rootLayout.visibility = View.VISIBLE
                }
                binding.root.setOnClickListener {
                    // adapterPosition is read at click time rather than at bind, so it follows
                    // moves made after binding.
                    listener?.onClick(item, adapterPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reached through onViewRecycled, which stops the pending Glide request and empties the
         * view before the holder is reused.
         */
        override fun unBind() {
            super.unBind()
            glide.clear(binding.imgGraphic)
            binding.imgGraphic.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GraphicHolder {
        val binding = DataBindingUtil.inflate<ItemGraphicIconBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_graphic_icon, parent, false
        )
        // Forces an 80dp square image in code, whatever size the layout declares.
        binding.imgGraphic.layoutParams.width = ConvertUtils.dpToPx(80)
        binding.imgGraphic.layoutParams.height = ConvertUtils.dpToPx(80)
        return GraphicHolder(binding, listener, disposable)
    }

    override fun onViewRecycled(holder: GraphicHolder) {
        super.onViewRecycled(holder)
        holder.unBind()
    }

    override fun onBindViewHolder(
        holder: GraphicHolder,
        position: Int
    ) {
        holder.onBind(listLogo[position], position, category)
    }

    override fun getItemCount(): Int {
        return listLogo.size
    }
}
