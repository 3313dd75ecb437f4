/*
 * Hosts a three-tab pager of graphic pickers and defines the intent extra keys that its pages use
 * to hand a chosen graphic back to the caller.
 */
package com.elrino.logomaker.ui.activity.graphic

import androidx.lifecycle.ViewModelProvider
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityGraphicBinding
import com.elrino.logomaker.ui.adapter.GraphicPagerAdapter
import com.elrino.logomaker.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

class GraphicActivity :
    BaseActivity<ActivityGraphicBinding, GraphicViewModel>(),
    GraphicNavigator {

    private lateinit var adapter: GraphicPagerAdapter

    companion object {
        /**
         * IconFragment puts the chosen entry under KEY_URL and a type number under KEY_TYPE in its
         * result intent.
         */
        const val KEY_URL = "url"
        const val KEY_TYPE = "type"
    }

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_graphic
    override fun getRequestNoActionBar(): Boolean = false
    override fun getViewModel(): GraphicViewModel = ViewModelProvider(this).get(GraphicViewModel::class.java)

    override fun initView() {
        // Set before anything can fire, so goBack reaches this activity.
        viewModel.navigator = this
        adapter = GraphicPagerAdapter(this)
        mViewDataBinding!!.viewPager.adapter = adapter
        // Labels tabs by position. Only positions 0 to 2 get text, so a fourth page from the
        // adapter would show no label.
        TabLayoutMediator(
            mViewDataBinding!!.tabLayout,
            mViewDataBinding!!.viewPager
        ) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.icon)
                1 -> tab.text = getString(R.string.shape)
                2 -> tab.text = getString(R.string.logo)
            }
        }.attach()
    }

    override fun goBack() {
        finish()
    }
}
