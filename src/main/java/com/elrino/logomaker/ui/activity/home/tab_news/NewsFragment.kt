/*
 * Shows the news list. initView styles the status bar, binds an adapter to an initially empty
 * list, then asks NewsViewModel to fetch data with the current online state and waits on its
 * isReady flag. When isReady turns true, the progress view is hidden and the adapter receives the
 * view model's listApp.
 */
package com.elrino.logomaker.ui.activity.home.tab_news

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentNewsBinding
import com.elrino.logomaker.model.Store
import com.elrino.logomaker.ui.adapter.NewstAdapter
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.viewmodel.NewsViewModel

class NewsFragment : BaseFragment<FragmentNewsBinding, NewsViewModel>(){
    val TAG = NewsFragment::class.java.name
    private var adapter: NewstAdapter? = null
    private var list: ArrayList<Store> = arrayListOf()


    override fun getViewModel(): NewsViewModel =
        ViewModelProvider(this).get(NewsViewModel::class.java)

    override fun getBindingVariable(): Int =0

    override fun getLayoutId(): Int =R.layout.fragment_news


    override fun initView() {
        // The translucent flag is cleared and the app is allowed to draw the system bar
        // background, so the white statusBarColor set below takes effect.
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let {
            // With the new-UI preference on, layout limits are also cleared, and a light status
            // bar appearance gives dark icons that stay readable on the white bar.
            if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(requireContext())) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                val windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
                windowInsetsController?.isAppearanceLightStatusBars = true
            }
        }
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        viewDataBinding?.include?.txtTitle?.text = getText(R.string.news)
        // The adapter is null when no context is attached, so every later use goes through safe
        // calls.
        adapter = context?.let { NewstAdapter(it, list) }
        viewDataBinding?.rvStore?.layoutManager = LinearLayoutManager(context)
        viewDataBinding?.rvStore?.adapter = adapter
        mViewModel?.fetchData(context,NetworkUtil.isOnline())
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. A false
        // value leaves the progress view showing.
        mViewModel?.isReady?.observe(viewLifecycleOwner) { isReady ->
            if (isReady) {
                viewDataBinding?.progress?.visibility = View.GONE
                // The field is pointed at the view model's listApp before that list is handed to
                // the adapter.
                list = mViewModel!!.listApp
                adapter?.setList(list)

            }

        }

    }

}
