/*
 * Runs the home tab, which shows logo template categories loaded by the view model and lets the
 * user open one category as a three-column "see more" grid or pick a template to edit. initView
 * styles the window, fills the titles and builds the grid adapter. It then registers the data
 * observer and only after that asks the view model to load, so every emission rebuilds the
 * category adapter. Picks from both adapters go through chooseTemplate, which checks the network,
 * VIP status and an interstitial before opening the editor. onResume re-registers a purchase
 * listener that refreshes the subscription header.
 */
package com.elrino.logomaker.ui.activity.home.tab_home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.App
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentHomeV1Binding
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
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
import java.util.Locale

class HomeFragmentV1 : BaseFragment<FragmentHomeV1Binding, HomeViewModel>(), HomeNavigator,
    ItemClickListener {
    /**
     * Created in initRVTemplateMore, which initView calls before the observer is registered, so
     * onSeeMore can always reach it.
     */
    lateinit var adapter: SeeMoreTemplateAdapter
    /**
     * selectCategory flips this, and touchToRootLayout and onClick clear it.
     */
    private var isShowCategory = false
    private var logoTemplateAdapter: LogoTemplateAdapterV1? = null

    var nativeAd: NativeAd? = null
    /**
     * Cleared and refilled in place on each emission, then handed to a freshly created
     * LogoTemplateAdapterV1.
     */
    var listLogoTempalate: ArrayList<LogoTemplate> = arrayListOf()
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_home_v1

    override fun getViewModel(): HomeViewModel =
        ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun initView() {
        (myContext as Activity).window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        (myContext as Activity).window.statusBarColor =
            ContextCompat.getColor(myContext, android.R.color.transparent)
        (myContext as Activity).window.navigationBarColor =
            ContextCompat.getColor(myContext, android.R.color.transparent)
        (myContext as Activity).window.addFlags(FLAG_LAYOUT_IN_SCREEN)
        (myContext as Activity).window.addFlags(FLAG_LAYOUT_NO_LIMITS)
        (myContext as Activity).window.addFlags(FLAG_TRANSLUCENT_NAVIGATION)
        (myContext as Activity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // False means the status bar icons are drawn for a dark background over the content.
        WindowCompat.getInsetsController((myContext as Activity).window, (myContext as Activity).window.decorView).isAppearanceLightStatusBars =
            false
        // The remote value selects which find label is made visible. Any value other than "old" or
        // "new" leaves both labels as the layout defines them.
        val valueHome = SharePreferenceUtils.getRemoteUiHome(myContext)
        if (valueHome == "old") {
            viewDataBinding?.txtFind?.visibility = View.VISIBLE
            viewDataBinding?.txtFind?.isSelected = true
        } else if (valueHome == "new") {
            viewDataBinding?.txtFindNew?.visibility = View.VISIBLE
        }
        // Capitalize the first letter of each word of the title
        var titleTxt = getString(R.string.choose_logo)
        // Capitalises each space-separated word using the default locale, so "choose your logo"
        // becomes "Choose Your Logo". Empty pieces from repeated spaces are kept as they are, so
        // the spacing survives the join.
        titleTxt = titleTxt.split(" ").joinToString(" ") { word ->
            if (word.isNotEmpty()) {
                word[0].let { firstChar ->
                    if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
                } + word.substring(1)
            } else {
                word
            }
        }
        // The same flag decides in initSubUI which title container is visible, so the text lands
        // in the container that will be shown.
        if (SharePreferenceUtils.getShowSubUI(myContext)){
            viewDataBinding?.txtTitleNew?.text = titleTxt
        }else{
            viewDataBinding?.txtTitleOld?.text = titleTxt
        }
        // The navigator is set before loading starts, so callbacks have a target.
        viewModel.setNavigator(this)

        initRVTemplateMore()

        // The progress bar stays visible until the first list arrives from the view model.
        viewDataBinding?.pbLoadLogo?.visibility = View.VISIBLE
        viewModel.listLogoTemplate.observe(
            this, Observer {
                viewDataBinding?.pbLoadLogo?.visibility = View.GONE
                listLogoTempalate.clear()
                listLogoTempalate.addAll(it)
                logoTemplateAdapter = LogoTemplateAdapterV1(myContext, listLogoTempalate)
                viewDataBinding?.rvLogo?.adapter = logoTemplateAdapter
                // The listener is reattached to each new adapter, because the previous adapter is
                // discarded.
                logoTemplateAdapter?.iLogoTemplate = object : ILogoTemplate {
                    override fun onSeeMore(category: LogoTemplate) {
                        // Offline, only a toast is shown and the see-more view stays hidden.
                        // Online, the grid receives the category's templates before the layout
                        // becomes visible.
                        if (NetworkUtil.isOnline()) {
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

                    override fun onChooseTemplate(
                        template: Template,
                        position: Int,
                        category: String
                    ) {
                        // On this path the click event is logged after chooseTemplate runs. The
                        // grid listener logs it before.
                        chooseTemplate(template, category)
                        FirebaseAnalyticsUtils.onEventTemplateClick(category, template.id)
                    }
                }
            }
        )
        // Called after the observer is registered, so the result is not missed.
        viewModel.loadTemplateData(myContext)

        viewDataBinding?.llSubs?.setOnClickListener { startActivity(Intent(myContext, SubscriptionActivity::class.java)) }

    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume. initSubUI runs whenever AppPurchase invokes
        // it.
        AppPurchase.getInstance().setUpdatePurchaseListener {
            initSubUI()
        }
        AppPurchase.getInstance().updatePurchaseStatus()
    }

    private fun initSubUI() {
        (myContext as Activity).runOnUiThread {
            val isShow = SharePreferenceUtils.getShowSubUI(myContext)
            if (isShow){
                viewDataBinding?.clTitleOld?.visibility = View.GONE
                viewDataBinding?.clTitleNew?.visibility = View.VISIBLE
                // When nothing is purchased, llSubs, llPro and their labels are left as they are.
                // A lifetime in-app purchase hides the button. An auto-renewing qualifying
                // subscription shows "upgrade" without the premium icon. Any other purchase shows
                // "pro" with the icon.
                if (AppPurchase.getInstance().isPurchased()) {
                    if (AppPurchase.getInstance().ownerIdInapps.contains("logo.vip.lifetime")){
                        viewDataBinding?.llSubs?.visibility = View.GONE
                    } else if (checkOwnerSub()) {
                        viewDataBinding?.txtSubs?.text = myContext.getString(R.string.upgrade)
                        viewDataBinding?.imgPremium?.visibility = View.GONE
                        viewDataBinding?.llPro?.visibility = View.VISIBLE
                    } else {
                        viewDataBinding?.imgPremium?.visibility = View.VISIBLE
                        viewDataBinding?.txtSubs?.text = myContext.getString(R.string.pro)
                        viewDataBinding?.llPro?.visibility = View.VISIBLE
                    }
                }
            } else {
                viewDataBinding?.clTitleOld?.visibility = View.VISIBLE
                viewDataBinding?.clTitleNew?.visibility = View.GONE
            }
        }

    }
    private fun checkOwnerSub(): Boolean {
        // Each product ID is paired with its own isAutoRenewing check, because && binds tighter
        // than ||. A year-trial or monthly subscription that is no longer auto-renewing therefore
        // counts as false.
        for (purchaseResult in AppPurchase.getInstance().ownerIdSubs) {
            if ((purchaseResult.productId.contains("logo.vip.year.trial") && purchaseResult.isAutoRenewing || purchaseResult.productId.contains(
                    "logo.vip.month"
                ) && purchaseResult.isAutoRenewing)
            ) return true
        }
        return false
    }
    override fun loadDataSuccess(listIcon: ArrayList<LogoUrl>) {

    }

    override fun loadDataError(msg: String) {

    }

    /**
     * Offline, only a toast is shown. A VIP template without a purchase opens the subscription
     * screen and returns early, which also skips the analytics and the click counter below.
     */
    fun chooseTemplate(template: Template, category: String) {
        if (NetworkUtil.isOnline()) {
            try {
                if (template.isVip && !AppPurchase.getInstance().isPurchased()) {
                    startActivity(Intent(myContext, SubscriptionActivity::class.java))
                    return
                }
                // The template reaches the editor through the static HomeFragment.templateObj, so
                // it must be assigned before the editor is launched.
                InterstitialAdUtils.getInstance().showInterTheme(myContext) {
                    HomeFragment.templateObj = template
                    LogoEditorActivity.intentToLogoEditorWithTemplate(myContext)
                }
            } catch (e: IllegalStateException) {
                HomeFragment.templateObj = template
                LogoEditorActivity.intentToLogoEditorWithTemplate(myContext)
            }
            // Runs after both the ad path and the fallback path.
            FirebaseAnalyticsUtils.logTrackingTemplate(category, template)
        } else {
            Toast.makeText(context, R.string.internet_connection_error, Toast.LENGTH_SHORT).show()
        }

        // Incremented for offline taps and for templates that pass the VIP check, but not for VIP
        // taps that were redirected.
        App.storageCommon.currentClickTemplate =
            App.storageCommon.currentClickTemplate + 1
    }

    private fun initRVTemplateMore() {
        adapter = SeeMoreTemplateAdapter(myContext)
        adapter.isUsingNewAdIcon = true
        // Three columns, and fixed size because the item count does not change the RecyclerView's
        // own bounds.
        viewDataBinding?.rvLogoTemplateMore?.layoutManager = GridLayoutManager(myContext,3)
        viewDataBinding?.rvLogoTemplateMore?.setHasFixedSize(true)
        viewDataBinding?.rvLogoTemplateMore?.adapter = adapter
        adapter.iSeeMoreTemplate = object : ISeeMoreTemplate {
            override fun onChooseTemplate(template: Template, position: Int, category: String) {
                FirebaseAnalyticsUtils.onEventTemplateClick(category, template.id)
                chooseTemplate(template, category)
            }
        }
    }

    fun showSeeMoreTemplate(category: String) {
        val window = (myContext as Activity).window
        // The translucent status flag is cleared so the solid green colour is actually drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(myContext, R.color.green_2_a20)
        // For Vietnamese the theme word goes before the category name. Otherwise it follows it,
        // for example "Sports" plus the theme string.
        if (Config.language.equals("vi")) {
            viewDataBinding?.txtTemplateName?.text =
                resources.getString(R.string.theme_logo) + " " + category
        } else {
            viewDataBinding?.txtTemplateName?.text =
                category + " " + resources.getString(R.string.theme_logo)
        }
        viewDataBinding?.rvLogo?.visibility = View.GONE
        viewDataBinding?.layoutSeeMore?.visibility = View.VISIBLE
        // Returns to the top so the scroll position from a previously opened category does not
        // carry over.
        viewDataBinding?.rvLogoTemplateMore?.scrollToPosition(0)
    }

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

    /**
     * item must be a LogoUrl, otherwise the cast throws. Its svg and the constant 5 are passed to
     * the editor unchanged.
     */
    override fun onClick(item: Any, position: Int) {
        try {
            isShowCategory = false
            InterstitialAdUtils.getInstance().showInterCreate(myContext) {
                LogoEditorActivity.intentToLogoEditorFromHome(
                    myContext as Activity,
                    (item as LogoUrl).svg,
                    5
                )
            }
        } catch (e: IllegalStateException) {
            // Fallback when the interstitial throws IllegalStateException, opening the editor
            // without the ad.
            LogoEditorActivity.intentToLogoEditorFromHome(
                myContext as Activity,
                (item as LogoUrl).svg,
                5
            )
        }
    }


}
