/*
 * Runs the home screen's logo template catalogue. It observes the view model's grouped templates,
 * shows them in a vertical list, and swaps that list for a three-column "see more" grid of one
 * category. A template picked from either view passes the same gate: offline shows a toast, a VIP
 * template without a purchase opens the subscription screen, and otherwise an interstitial is
 * shown. When the interstitial completes, the template is put in the shared companion field and
 * the editor opens. The status bar colour changes with each list/grid switch. initView must set up
 * the grid before templates arrive, because the list's see-more callback writes into the grid's
 * adapter.
 */
package com.elrino.logomaker.ui.activity.home.tab_home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.App
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentHomeBinding
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.sub.SubscriptionActivity
import com.elrino.logomaker.ui.adapter.SortByAdapter
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.adapter.logotemplate.ILogoTemplate
import com.elrino.logomaker.ui.adapter.logotemplate.ISeeMoreTemplate
import com.elrino.logomaker.ui.adapter.logotemplate.LogoTemplateAdapter
import com.elrino.logomaker.ui.adapter.logotemplate.SeeMoreTemplateAdapter
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.SharePreferenceUtils

/**
 * Registers itself as the view model's navigator, so HomeNavigator calls such as selectCategory
 * and onSeeMoreBack arrive here.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, ItemClickListener {
    private lateinit var logoTemplateAdapter: LogoTemplateAdapter
    /**
     * selectCategory flips this flag. Scrolling, a root touch and an item click reset it to false.
     */
    private var isShowCategory = false
    var sortByAdapter: SortByAdapter? = null
    private var sortList: List<Sort>? = null
    private var selectedType: Sort.Type? = Sort.Type.ALL_CATEGORIES
    var nativeAdCategory: ApNativeAd? = null
    /**
     * Holds the latest observed templates. Null entries are slots that the native ad callback
     * fills in by index.
     */
    var listLogoTempalate = arrayListOf<LogoTemplate?>()
    companion object{
        // Passes the chosen template to the editor. It is set just before the editor intent
        // starts. Because it lives in the companion, it outlives this fragment, and the last pick
        // overwrites it.
        var templateObj: Template? = null
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModel(): HomeViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment rather than its activity.
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }


    override fun initView() {
        (myContext as Activity).window.apply {
            // hideSeeMoreTemplate repeats these three window steps with the same green_2_a80
            // colour, so the list always shows the darker bar. The grid uses green_2_a20.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.green_2_a80)
        }
        // Set before loadTemplateData so navigator callbacks from the load reach this fragment.
        viewModel.setNavigator(this)
        // Must run before the observer fires, because onSeeMore uses the lateinit grid adapter.
        // Reversing the order would throw UninitializedPropertyAccessException on the first
        // see-more tap.
        initRVTemplateMore()
        viewDataBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A scroll in either direction hides the category list. dy == 0, such as a layout
                // pass, changes nothing.
                if (dy > 0) {
                    isShowCategory = false
                    showCategoryList(isShowCategory)
                } else if (dy < 0) {
                    isShowCategory = false
                    showCategoryList(isShowCategory)
                }
            }
        })
        viewModel.listLogo.observe(this) {
        }
        // Each emission refills the list and builds a new adapter and layout manager, so the list
        // jumps back to the top. The network state given to the adapter is a snapshot taken at
        // that moment.
        viewModel.listLogoTemplate.observe(this) {
            listLogoTempalate.clear()
            listLogoTempalate.addAll(it)

            logoTemplateAdapter = LogoTemplateAdapter(
                myContext,
                listLogoTempalate,
                isNetworkAvailable()
            )
            viewDataBinding!!.recyclerView.layoutManager =
                LinearLayoutManager(myContext, RecyclerView.VERTICAL, false)
            viewDataBinding!!.recyclerView.adapter = logoTemplateAdapter
            logoTemplateAdapter.iLogoTemplate = object : ILogoTemplate {
                override fun onSeeMore(category: LogoTemplate) {
                    if (NetworkUtil.isOnline()) {
                        // The grid is loaded with this category's templates before it becomes
                        // visible.
                        adapter.setData(category.listTemplate, category.category)
                        showSeeMoreTemplate(category.category)
                    } else {
                        Toast.makeText(
                            context,
                            R.string.internet_connection_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                override fun onChooseTemplate(template: Template, position: Int, category: String) {
                    if (NetworkUtil.isOnline()) {
                        // An IllegalStateException raised anywhere in the gate is caught and
                        // ignored. The tap then opens nothing but still bumps the click counter
                        // below.
                        try {
                            if (template.isVip && !AppPurchase.getInstance().isPurchased) {
                                startActivity(
                                    Intent(
                                        myContext,
                                        SubscriptionActivity::class.java
                                    )
                                )
                            } else {
                                // The template is stored only in the completion block, so the
                                // editor reads the pick that was current when the ad finished.
                                InterstitialAdUtils.getInstance().showInterTheme(myContext) {
                                    templateObj = template
                                    LogoEditorActivity.intentToLogoEditorWithTemplate(myContext)
                                }
                                // Logged straight after the ad request, without waiting for it to
                                // close. VIP redirects are not logged.
                                FirebaseAnalyticsUtils.logTrackingTemplate(category, template);
                            }
                        } catch (e: IllegalStateException) {

                        }

                    } else {
                        Toast.makeText(
                            context,
                            R.string.internet_connection_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Sits outside both branches, so every choose increments the counter,
                    // including offline taps, VIP redirects and swallowed exceptions.
                    App.storageCommon.apply {
                        currentClickTemplate += 1
                    }
                }
            }
        }
        viewModel.loadTemplateData(myContext)

    }

    private fun loadAdsNative() {
        if (!AppPurchase.getInstance().isPurchased(myContext)) {
            if (SharePreferenceUtils.isShowNativeCategory(myContext)) {
                AperoAd.getInstance().loadNativeAdResultCallback(
                    myContext as Activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    R.layout.custom_native_ads,
                    object : AperoAdCallback() {

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            nativeAdCategory = nativeAd
                            for (i in 0 until listLogoTempalate.size) {
                                val logoTemplate: LogoTemplate? = listLogoTempalate[i]
                                if (logoTemplate == null) {
                                    logoTemplateAdapter.updateAdNative(nativeAd, i, true)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Returns false when there is no active network. Otherwise it returns the connected state of
     * that network.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            myContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Created once in initRVTemplateMore and reused for every category. onSeeMore replaces its
     * data rather than its instance.
     */
    lateinit var adapter: SeeMoreTemplateAdapter
    private fun initRVTemplateMore() {
        adapter = SeeMoreTemplateAdapter(myContext)
        adapter.isUsingNewAdIcon = true
        // Three columns. setHasFixedSize says data changes don't resize the RecyclerView itself.
        viewDataBinding!!.rvLogoTemplateMore.layoutManager = GridLayoutManager(myContext, 3)
        viewDataBinding!!.rvLogoTemplateMore.setHasFixedSize(true)
        viewDataBinding!!.rvLogoTemplateMore.adapter = adapter
        adapter.iSeeMoreTemplate = object : ISeeMoreTemplate {
            // Same offline, VIP and interstitial gate as the main list. This copy does not log
            // template analytics.
            override fun onChooseTemplate(template: Template, position: Int, category: String) {
                if (NetworkUtil.isOnline()) {
                    try {
                        if (template.isVip && !AppPurchase.getInstance().isPurchased) {
                            startActivity(
                                Intent(
                                    myContext,
                                    SubscriptionActivity::class.java
                                )
                            )
                        } else {
                            InterstitialAdUtils.getInstance().showInterTheme(myContext) {
                                templateObj = template
                                LogoEditorActivity.intentToLogoEditorWithTemplate(myContext)
                            }
                        }

                    } catch (e: IllegalStateException) {

                    }

                } else {
                    Toast.makeText(
                        context,
                        R.string.internet_connection_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                App.storageCommon.apply {
                    currentClickTemplate += 1
                }
            }
        }
    }

    /**
     * Called from onSeeMore after the grid adapter already holds the category's data.
     */
    internal fun showSeeMoreTemplate(category: String) {
        (myContext as Activity).window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.green_2_a20)
        }
        // Word order follows the language. For "vi" the theme text comes first. Otherwise a
        // category "Sport" gives "Sport " followed by the theme_logo string.
        if (Config.language == "vi") {
            viewDataBinding!!.txtTemplateName.text = resources.getString(R.string.theme_logo) + " " + category
        } else {
            viewDataBinding!!.txtTemplateName.text = category + " " + resources.getString(R.string.theme_logo)
        }
        viewDataBinding!!.recyclerView.visibility = View.GONE
        viewDataBinding!!.layoutSeeMore.visibility = View.VISIBLE
        // Resets the scroll so that opening another category starts at its first row instead of
        // the previous offset.
        viewDataBinding!!.rvLogoTemplateMore.scrollToPosition(0)
    }

    /**
     * Reverses showSeeMoreTemplate: the darker bar returns, the grid is hidden and the list is
     * shown again, keeping its own scroll position.
     */
    override fun hideSeeMoreTemplate() {
        (myContext as Activity).window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.green_2_a80)
        }
        viewDataBinding!!.layoutSeeMore.visibility = View.GONE
        viewDataBinding!!.recyclerView.visibility = View.VISIBLE
    }

    override fun selectCategory() {
        // Each call toggles, so two selectCategory calls in a row leave the flag as it started.
        isShowCategory = !isShowCategory
        showCategoryList(isShowCategory)
    }

    /**
     * Unlike selectCategory, this always closes and never opens.
     */
    override fun touchToRootLayout() {
        isShowCategory = false
        showCategoryList(false)
    }

    /**
     * Back from the grid only hides it. The grid adapter keeps its data until the next onSeeMore.
     */
    override fun onSeeMoreBack() {
        hideSeeMoreTemplate()
    }

    // Currently a no-op.
    private fun showCategoryList(isShow: Boolean) {
    }

    override fun loadDataSuccess(listIcon: ArrayList<LogoUrl>) {}
    override fun loadDataError(msg: String) {}
    /**
     * item must be a LogoUrl. Any other type fails the cast with ClassCastException, which the
     * catch below does not handle.
     */
    override fun onClick(item: Any, position: Int) {
        try {
            isShowCategory = false
            showCategoryList(isShowCategory)
            InterstitialAdUtils.getInstance().showInterCreate(myContext) {
                LogoEditorActivity.intentToLogoEditorFromHome(
                    myContext as Activity,
                    (item as LogoUrl).svg,
                    5
                )
            }
        } catch (e: IllegalStateException) {
            // If the interstitial call throws IllegalStateException, the editor opens at once with
            // the same SVG and argument, so the click is not lost.
            LogoEditorActivity.intentToLogoEditorFromHome(
                myContext as Activity,
                (item as LogoUrl).svg,
                5
            )
        }
    }

    /**
     * Fires on every start, including a return from the editor, before the base class's onStart
     * runs.
     */
    override fun onStart() {
        FirebaseAnalyticsUtils.onEventViewHome()
        super.onStart()
    }
}
