/*
 * Diff callback for lists of plain Int ids, where the value is both the item's identity and its
 * whole content, so both checks compare values.
 */
@file:JvmName("BannerHomePageAdapterKt")

package com.elrino.logomaker.ui.activity.home.page_home

import androidx.recyclerview.widget.DiffUtil

internal val intDiffCallback = object : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }
}
