/*
 * Applies the stored language before inflating, wires the four footer tabs to selectTab and opens
 * the home tab. Each tab fragment is created on first selection and tagged "tab" plus its index.
 * Later selections hide every fragment and show the tagged one, so tab fragments keep their state.
 * The back callback registered with the dispatcher runs onBack, which looks up the home fragment
 * by that tag to close its see-more panel.
 */
package com.elrino.logomaker

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.elrino.logomaker.databinding.ActivityMainBinding
import com.elrino.logomaker.ui.activity.home.tab_home.HomeFragment
import com.elrino.logomaker.ui.activity.home.tab_home.HomeFragmentV1
import com.elrino.logomaker.ui.activity.home.tab_home.NewHomeFragment
import com.elrino.logomaker.ui.activity.home.tab_news.NewsFragment
import com.elrino.logomaker.ui.activity.home.tab_profile.ProfileFragment
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectFragment
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.dialog.ExitAppDialog
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.utils.widget.footerbar.FooterBarView
import java.util.Locale

/**
 * The main screen: the Home, History, News and Settings tabs over a bottom bar, shown in the
 * stored language. Back closes an open see-more panel of the home tab first, then asks before
 * leaving.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        const val TAB_HOME = 0
        const val TAB_HISTORY = 1
        const val TAB_NEWS = 2
        const val TAB_SETTINGS = 3

        fun intentToMainActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    lateinit var binding: ActivityMainBinding
    private lateinit var tabs: List<FooterBarView>
    /**
     * Starts at -1 so the first selectTab(TAB_HOME) is not skipped by the same-tab check.
     */
    var currentTab = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and inflation so the layout's strings come from the stored
        // language.
        applyLanguage()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        tabs = listOf(binding.tabHome, binding.tabHistory, binding.tabNews, binding.tabSettings)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(TAB_HOME)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
    }

    private fun applyLanguage() {
        val locale = Locale(SharePreferenceUtils.getLanguage(this))
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Old home screen unless the new-UI flag is on; then a remote value of "newbanner" picks
     * NewHomeFragment and any other value HomeFragmentV1.
     */
    private fun createHome(): Fragment = when {
        !SharePreferenceUtils.isUsingSplashAndHomeNewUI(this) -> HomeFragment()
        SharePreferenceUtils.getRemoteUiHome(this) == "newbanner" -> NewHomeFragment()
        else -> HomeFragmentV1()
    }

    private fun createTab(index: Int): Fragment = when (index) {
        TAB_HOME -> createHome()
        TAB_HISTORY -> ProjectFragment()
        TAB_NEWS -> NewsFragment()
        else -> ProfileFragment()
    }

    fun selectTab(index: Int) {
        if (index == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment in the manager is hidden, not just the previous tab, so only the chosen
        // one is visible afterwards.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val tag = "tab$index"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.frContainer, createTab(index), tag)
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change before returning, so a fragment just added can be found by
        // tag at once.
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> if (i == index) tab.active() else tab.deActive() }
        currentTab = index
    }

    private fun onBack() {
        val home = supportFragmentManager.findFragmentByTag("tab$TAB_HOME") as? BaseFragment<*, *>
        val seeMore = home?.view?.findViewById<View>(R.id.layoutSeeMore)
        // The panel is checked only while the home tab is showing; if home is not a BaseFragment
        // or has no view, seeMore is null and back goes on to leaving.
        if (currentTab == TAB_HOME && seeMore?.visibility == View.VISIBLE) {
            home.hideSeeMoreTemplate()
            return
        }
        // With the exit pop-up off, back finishes at once; otherwise only the dialog's positive
        // button finishes, and the negative one leaves the screen as it is.
        if (!SharePreferenceUtils.isShowPopUpExitApp()) {
            finish()
            return
        }
        val dialog = ExitAppDialog(this)
        dialog.listener = object : ExitAppDialog.ConfirmExitAppDialogListener {
            override fun onPositive() {
                finish()
            }

            override fun onNegative() {}
        }
        dialog.show(supportFragmentManager, "ExitAppDialog")
    }
}
