/*
 * Shows a list of integer ids as pages, each page showing one of three banner layouts chosen by
 * its id, and reports taps on a page through the click lambda given to the adapter.
 * onCreateViewHolder builds holders through the companion invoke, which inflates the binding.
 * onBindViewHolder passes each id to bindView, which stores it for the click listener that init
 * sets once per holder.
 */
package com.elrino.logomaker.ui.activity.home.page_home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.databinding.FragmentBannerHomeBinding

class BannerHomePageAdapter(private val onItemClick: (id: Int) -> Unit) :
    ListAdapter<Int, BannerHomePageAdapter.PageViewHolder>(intDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    class PageViewHolder private constructor(
        private val onItemClick: (id: Int) -> Unit,
        private val binding: FragmentBannerHomeBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays -1 until bindView runs, so a tap on a holder that has not yet been bound is
         * ignored.
         */
        private var currId: Int = UNBOUNDED_ID

        init {
            binding.rlContainer.setOnClickListener {
                if (currId == UNBOUNDED_ID) return@setOnClickListener
                onItemClick.invoke(currId)
            }
        }

        fun bindView(id: Int) {
            currId = id
            // Shows only the layout whose list index equals the id. For example, id 1 shows
            // clBanner2 and hides the other two, and an id outside 0 to 2 hides all three.
            listOf(binding.clBanner1, binding.clBanner2, binding.clBanner3).forEachIndexed { index, clLayout ->
                clLayout.isVisible = id == index
            }
        }

        companion object {
            private const val UNBOUNDED_ID = -1

            operator fun invoke(viewGroup: ViewGroup, onItemClick: (id: Int) -> Unit): PageViewHolder {
                val viewBinding =
                    FragmentBannerHomeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return PageViewHolder(onItemClick, viewBinding)
            }
        }
    }

}
