/*
 * Renders the home tab: an auto-advancing banner pager, a list of logo template categories and a
 * "see more" grid for one category. The view model's template list drives the category list.
 * See-more and template clicks end in chooseTemplate, which either opens the subscription screen
 * or shows an interstitial and then the editor. Purchase state, refreshed in onResume, decides
 * which banners appear and how the subscription button looks. A Timer posts page changes to the
 * banner pager, and any scroll restarts it.
 */
package com.elrino.logomaker.ui.activity.home.tab_home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.App
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentNewHomeBinding
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.home.page_home.BannerHomePageAdapter
import com.elrino.logomaker.ui.activity.sub.SubscriptionActivity
import com.elrino.logomaker.ui.adapter.listener.ItemClickListener
import com.elrino.logomaker.ui.adapter.logotemplate.ILogoTemplate
import com.elrino.logomaker.ui.adapter.logotemplate.ISeeMoreTemplate
import com.elrino.logomaker.ui.adapter.logotemplate.LogoTemplateAdapterV1
import com.elrino.logomaker.ui.adapter.logotemplate.SeeMoreTemplateAdapter
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Timer
import java.util.TimerTask

class NewHomeFragment :
    BaseFragment<FragmentNewHomeBinding, HomeViewModel>(),
    HomeNavigator,
    ItemClickListener {

    /**
     * Flipped by selectCategory and cleared by touchToRootLayout and onClick; nothing else in this
     * class reads it.
     */
    private var isShowCategory: Boolean = false
    /**
     * Adapter for the see-more grid, created in initRVTemplateMore; onSeeMore fills it with a
     * category's templates before showing that layout.
     */
    lateinit var adapter: SeeMoreTemplateAdapter
    private var logoTemplateAdapter: LogoTemplateAdapterV1? = null
    var nativeAd: NativeAd? = null
    var timer: Timer? = null
    /**
     * Backing list for the category adapter; it is cleared and refilled on each emission of the
     * view model's template list.
     */
    var listLogoTempalate = ArrayList<LogoTemplate>()
    private var timerTaskBannerHome: TimerTask? = null
    /**
     * Milliseconds used as both the first delay and the repeat period of the banner timer.
     */
    private val TIME_SWIPE: kotlin.Long = 1500
    private lateinit var homePageAdapter: BannerHomePageAdapter
    /**
     * Banner id that opens the subscription screen; ids 1 and 2 are added too, but clicks on them
     * do nothing.
     */
    private val BANNER_SUB = 0
    var bannerIds = listOf<Int>()

    override fun getViewModel(): HomeViewModel = ViewModelProvider(this as ViewModelStoreOwner)[HomeViewModel::class.java]

    /**
     * Runs the window setup first, then wires the view model, the grid and the template observer,
     * and only then requests data, so the first result is caught.
     */
    override fun initView() {
        // The game icon is shown only when the stored preference allows it.
        viewDataBinding?.imgGame?.visibility =
            if (SharePreferenceUtils.isShowGameIcon()) View.VISIBLE else View.GONE
        (myContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        (myContext as Activity).window.statusBarColor =
            ContextCompat.getColor(myContext, android.R.color.transparent)
        (myContext as Activity).window.navigationBarColor =
            ContextCompat.getColor(myContext, android.R.color.transparent)
        (myContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        (myContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        (myContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        (myContext as Activity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Light status bar appearance gives dark icons over the transparent bar set above.
        WindowCompat.getInsetsController((myContext as Activity).window, (myContext as Activity).window.decorView).isAppearanceLightStatusBars =
            true
        viewModel.setNavigator(this)
        initRVTemplateMore()
        // The spinner stays visible until the first list arrives; the observer hides it.
        viewDataBinding?.pbLoadLogo?.visibility = View.VISIBLE
        // Every emission builds a new LogoTemplateAdapterV1 and listener, so the category list is
        // rebuilt rather than diffed.
        viewModel.listLogoTemplate.observe(this) {
            viewDataBinding?.pbLoadLogo?.visibility = View.GONE
            listLogoTempalate.clear()
            listLogoTempalate.addAll(it)
            logoTemplateAdapter = LogoTemplateAdapterV1(myContext, listLogoTempalate)
            viewDataBinding?.rvLogo?.adapter = logoTemplateAdapter
            logoTemplateAdapter?.iLogoTemplate = object : ILogoTemplate {
                override fun onSeeMore(category: LogoTemplate) {
                    // See-more opens only when online; offline it shows a toast and the grid keeps
                    // its previous data.
                    if (NetworkUtil.isOnline()) {
                        adapter.setData(category.listTemplate, category.category)
                        showSeeMoreTemplate(category.category)
                    } else {
                        Toast.makeText(
                            context,
                            R.string.internet_connection_error,
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                    }
                }

                override fun onChooseTemplate(
                    template: Template,
                    position: Int,
                    category: String,
                ) {
                    chooseTemplate(template, category)
                    FirebaseAnalyticsUtils.onEventTemplateClick(category, template.id)
                }
            }
        }
        viewModel.loadTemplateData(myContext)

        viewDataBinding?.llSubs?.setOnClickListener {
            startActivity(Intent(myContext, SubscriptionActivity::class.java))
        }

        viewDataBinding?.imgGame?.setOnClickListener {
            if (NetworkUtil.isOnline()) {
                navigateToGame()
            } else {
                Toast.makeText(
                    myContext,
                    R.string.message_disconnect_network_game,
                    Toast.LENGTH_SHORT,
                )
                    .show()
            }
        }
        setupViewBannerPage()
    }

    /**
     * Without the lifetime purchase the list is [0, 1, 2], with the subscription banner first;
     * with it the list is [1, 2]. Called again from the purchase listener, so the banner can
     * vanish after a purchase.
     */
    private fun setupListBanner() {
        bannerIds.toMutableList().clear()
        bannerIds = mutableListOf<Int>().apply {
            if (!isCheckPurchaseLifeTime()) add(BANNER_SUB)
            add(1)
            add(2)
        }
        homePageAdapter.submitList(bannerIds)
    }

    /**
     * True only when a purchase exists and the owned in-app ids include the lifetime product; a
     * subscription alone leaves it false.
     */
    private fun isCheckPurchaseLifeTime() = AppPurchase.getInstance().isPurchased &&
        AppPurchase.getInstance().ownerIdInapps.contains("logo.vip.lifetime")

    private fun setupViewBannerPage() {
        // The adapter must exist before setupListBanner submits ids to it, so it is created first.
        homePageAdapter = BannerHomePageAdapter {
            when (it) {
                BANNER_SUB -> {
                    startActivity(Intent(myContext, SubscriptionActivity::class.java))
                }
            }
        }
        viewDataBinding?.vpHomeBanner?.adapter = homePageAdapter
        setupListBanner()

        // Set while the user drags from the last page; it lets a swipe past the end wrap to page
        // 0.
        var isLastPageSwiped = false
        viewDataBinding?.vpHomeBanner?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Example with 3 banners: a drag that starts on page 2 sets the flag, and the
                    // scroll callback at position 2 jumps back to page 0.
                    if (isLastPageSwiped && position == this@NewHomeFragment.bannerIds.size - 1) {
                        viewDataBinding?.vpHomeBanner?.setCurrentItem(0)
                    }
                    // Each scroll event cancels the current timer and starts a new one, so
                    // auto-advance resumes only a full TIME_SWIPE after the last movement.
                    timer?.cancel()
                    handleAutoScrollBannerHome()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    val currentItem = viewDataBinding?.vpHomeBanner?.currentItem ?: 0
                    // The flag is true only when the pager sits on the last page and the state is
                    // dragging; settling or idle clears it.
                    isLastPageSwiped =
                        currentItem == this@NewHomeFragment.bannerIds.size - 1 && state == ViewPager2.SCROLL_STATE_DRAGGING
                }
            },
        )
        viewDataBinding?.let {
            // The indicator tabs only mirror the pager's page count and position, so the tab
            // configurer leaves each tab as it is.
            TabLayoutMediator(it.tlTabIndicator, it.vpHomeBanner) { _, _ ->

            }.attach()
        }

        handleAutoScrollBannerHome()
    }

    /**
     * Each call makes a new Timer and task; only the latest is kept in timer, and that is the one
     * the scroll callback and onDestroy cancel.
     */
    fun handleAutoScrollBannerHome() {
        timerTaskBannerHome = object : TimerTask() {
            override fun run() {
                viewDataBinding?.apply {
                    // The task runs on the timer thread, so the page change is posted to the
                    // view's thread.
                    vpHomeBanner.post {
                        // The next page wraps with modulo: with 3 banners, page 2 goes to 0.
                        // bannerIds always has at least two entries when this runs.
                        vpHomeBanner.setCurrentItem(
                            (vpHomeBanner.currentItem + 1) % bannerIds.size
                        )
                    }
                }

            }
        }
        timer = Timer().also { it.schedule(timerTaskBannerHome, TIME_SWIPE, TIME_SWIPE) }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * The listener is registered before the status refresh so the refreshed result reaches it; it
     * rebuilds the banners and the subscription button.
     */
    override fun onResume() {
        super.onResume()
        AppPurchase.getInstance().setUpdatePurchaseListener {
            setupListBanner()
            initSubUI()
        }
        AppPurchase.getInstance().updatePurchaseStatus()

    }

    /**
     * Wrapped in runOnUiThread because it changes views and is also called from the purchase
     * listener.
     */
    private fun initSubUI() {
        (myContext as Activity).runOnUiThread {
            // When the stored flag is off, the subscription button is hidden whatever the purchase
            // state.
            val showSubUI = SharePreferenceUtils.getShowSubUI(myContext)
            if (showSubUI) {
                // When nothing is purchased, the button keeps its current layout state.
                if (AppPurchase.getInstance().isPurchased) {
                    if (AppPurchase.getInstance().ownerIdInapps.contains("logo.vip.lifetime")) {
                        viewDataBinding?.llSubs?.visibility = View.GONE
                    } else {
                        // With an auto-renewing subscription the button reads "upgrade" and hides
                        // the premium icon; other paid states show "pro" with the icon.
                        if (checkOwnerSub()) {
                            viewDataBinding?.txtSubs?.text = myContext.getString(R.string.upgrade)
                            viewDataBinding?.imgPremium?.visibility = View.GONE
                        } else {
                            viewDataBinding?.imgPremium?.visibility = View.VISIBLE
                            viewDataBinding?.txtSubs?.text = myContext.getString(R.string.pro)
                        }
                    }
                }
            } else {
                viewDataBinding?.llSubs?.visibility = View.GONE
            }
        }
    }

    /**
     * True if any owned subscription is auto-renewing and its product id contains the yearly-trial
     * or monthly id; a cancelled (non-renewing) subscription does not count.
     */
    private fun checkOwnerSub(): Boolean {
        return AppPurchase.getInstance().ownerIdSubs.any {
            (it.productId.contains("logo.vip.year.trial") && it.isAutoRenewing) || (
                    it.productId.contains("logo.vip.month")
                        && it.isAutoRenewing
                    )
        }
    }


    /**
     * Offline, this only shows a toast, but the click counter still goes up. A VIP template for a
     * non-buyer opens the subscription screen and returns early, so no analytics are logged and
     * the counter is not incremented.
     */
    fun chooseTemplate(template: Template, category: String) {
        if (NetworkUtil.isOnline()) {
            try {
                if (template.isVip && !AppPurchase.getInstance().isPurchased) {
                    startActivity(Intent(myContext, SubscriptionActivity::class.java))
                    return
                }
                // The editor opens from the ad's completion callback; HomeFragment.templateObj is
                // set just before launch in both this path and the fallback.
                InterstitialAdUtils.getInstance().showInterTheme(myContext) {
                    HomeFragment.templateObj = template
                    LogoEditorActivity.intentToLogoEditorWithTemplate(myContext)
                }
            } catch (e: IllegalStateException) {
                HomeFragment.templateObj = template
                LogoEditorActivity.intentToLogoEditorWithTemplate(myContext)
            }
            FirebaseAnalyticsUtils.logTrackingTemplate(category, template)
        } else {
            Toast.makeText(
                context,
                R.string.internet_connection_error,
                Toast.LENGTH_SHORT,
            ).show()
        }
        App.storageCommon.currentClickTemplate++
    }

    private fun initRVTemplateMore() {
        adapter = SeeMoreTemplateAdapter(myContext)
        adapter.isUsingNewAdIcon = true
        // Three-column grid; fixed size is set because the grid's bounds do not depend on its
        // contents.
        viewDataBinding?.rvLogoTemplateMore?.layoutManager =
            GridLayoutManager(myContext, 3)
        viewDataBinding?.rvLogoTemplateMore?.setHasFixedSize(true)
        viewDataBinding?.rvLogoTemplateMore?.adapter = adapter
        adapter.iSeeMoreTemplate = object : ISeeMoreTemplate {
            override fun onChooseTemplate(template: Template, position: Int, category: String) {
                FirebaseAnalyticsUtils.onEventTemplateClick(category, template.id)
                chooseTemplate(template, category)
            }
        }
    }

    /**
     * Tints the status bar for the see-more layout, then swaps it in for the category list and
     * scrolls the grid back to the top.
     */
    fun showSeeMoreTemplate(category: String) {
        (myContext as Activity).window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(myContext, R.color.green_2_a20)
        }
        // Word order of the title depends on the language: for "vi" the theme label comes before
        // the category name, otherwise after it.
        if (Config.language == "vi") {
            viewDataBinding?.txtTemplateName?.text = resources.getString(R.string.theme_logo) + " " + category
        } else {
            viewDataBinding?.txtTemplateName?.text = category + " " + resources.getString(R.string.theme_logo)
        }
        viewDataBinding?.rvLogo?.visibility = View.GONE
        viewDataBinding?.layoutSeeMore?.visibility = View.VISIBLE
        viewDataBinding?.rvLogoTemplateMore?.scrollToPosition(0)
    }

    /**
     * Restores the transparent status bar that initView set and shows the category list again.
     */
    override fun hideSeeMoreTemplate() {
        (myContext as Activity).window.statusBarColor =
            ContextCompat.getColor(myContext, android.R.color.transparent)
        viewDataBinding?.layoutSeeMore?.visibility = View.GONE
        viewDataBinding?.rvLogo?.visibility = View.VISIBLE
    }

    override fun selectCategory() {
        isShowCategory = !isShowCategory
    }

    override fun touchToRootLayout() {
        isShowCategory = false
    }

    override fun onSeeMoreBack() {
        hideSeeMoreTemplate()
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_home

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * The item must be a LogoUrl, or the cast throws ClassCastException. As in chooseTemplate, the
     * editor opens after the interstitial, or directly if the ad throws IllegalStateException.
     */
    override fun onClick(item: Any, position: Int) {
        try {
            isShowCategory = false
            InterstitialAdUtils.getInstance().showInterCreate(myContext) {
                LogoEditorActivity.intentToLogoEditorFromHome(
                    myContext as Activity,
                    (item as LogoUrl).svg,
                    5,
                )
            }
        } catch (e: IllegalStateException) {
            LogoEditorActivity.intentToLogoEditorFromHome(
                myContext as Activity,
                (item as LogoUrl).svg,
                5,
            )
        }
    }

    override fun loadDataSuccess(listIcon: ArrayList<LogoUrl>) {
    }

    override fun loadDataError(msg: String) {
    }

    /**
     * App-open ad resume is turned off before leaving the app for the browser.
     */
    private fun navigateToGame() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        FirebaseAnalyticsUtils.onEventTracking("home_scr_click_game")
        val urlToLoad = "https://play4000.atmegame.com/start"
        val uri = Uri.parse(urlToLoad)

        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
        // Finds the default handler for a VIEW intent on the URL; if there is none, a toast is
        // shown and nothing opens.
        val resolveInfo: android.content.pm.ResolveInfo? =
            myContext.packageManager.resolveActivity(
                browserIntent,
                android.content.pm.PackageManager.MATCH_DEFAULT_ONLY,
            )
        if (resolveInfo?.activityInfo != null) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            // The Custom Tab is pinned to the package of the resolved default handler.
            customTabsIntent.intent.setPackage(resolveInfo.activityInfo.packageName)
            customTabsIntent.launchUrl(myContext, uri)
        } else {
            Toast.makeText(
                myContext,
                R.string.no_browser_support,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
