/*
 * Backs a ViewPager2 with fragments added in order through addFragment, each title stored at the
 * same index as its fragment.
 */
package com.elrino.logomaker.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlaceInFragmentAdapter(
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun getFragment(position: Int):Fragment{
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one, so getFragment and the pager refer to
        // the same object.
        return mFragmentList[position]
    }
}
