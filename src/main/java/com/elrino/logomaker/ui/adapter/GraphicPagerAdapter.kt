/*
 * Supplies three pages to a ViewPager2: icons at position 0, shapes at 1 and logos at 2; any other
 * position also gets a LogoFragment.
 */
package com.elrino.logomaker.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrino.logomaker.ui.activity.graphic.icon.IconFragment
import com.elrino.logomaker.ui.activity.graphic.logo.LogoFragment
import com.elrino.logomaker.ui.activity.graphic.shape.ShapeFragment

class GraphicPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> IconFragment.newInstance()
            1 -> ShapeFragment.newInstance()
            else -> LogoFragment.newInstance()
        }
    }
}
