/*
 * Drives the app's start under Robolectric, from the Application object through each splash route
 * and the first-open language screen to onboarding, the tutorial and the main screen. Each test
 * launches only the screen it needs with Screens.launch, then reads the activity that screen
 * started from its Robolectric shadow instead of following it. The splash routes depend on
 * preferences: the first-open-language flag, the remote onboarding value and the tutorial-done
 * flag are set one after another to walk the splash down each branch. Language results are handed
 * back to the splash with receiveResult, so the splash's own result handling stores the language
 * and moves on.
 */
package com.elrino.logomaker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.ui.activity.home.tab_home.NewHomeFragment
import com.elrino.logomaker.ui.activity.home.tab_news.NewsFragment
import com.elrino.logomaker.ui.activity.home.tab_profile.ProfileFragment
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectFragment
import com.elrino.logomaker.ui.activity.onboard.OnBoardActivity
import com.elrino.logomaker.ui.activity.splash.SplashActivity
import com.elrino.logomaker.ui.activity.tutorial.TutorialActivity
import com.elrino.logomaker.ui.dialog.ExitAppDialog
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.orhanobut.hawk.Hawk
import com.talroza.elrino.languageopen.LanguageFirstOpenActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start: App, the splash's routes, the first-open language, onboarding, tutorial, main. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter, so each use reads the application of the running test's environment instead of
     * keeping one from construction.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    @get:Rule val content = ServedContent()

    /**
     * Each call starts a new splash, so one test can check several routes by changing preferences
     * between calls.
     */
    private fun splash(): SplashActivity = Screens.launch(Intent(context, SplashActivity::class.java))

    @Test
    fun appStartsEachOfItsSteps() {
        val app = RuntimeEnvironment.getApplication()
        // The application built from the manifest must be App, and App.instance must point at that
        // same object.
        assertTrue(app is App)
        assertTrue(App.instance === app)
        assertNotNull(App.storageCommon)
        assertTrue(Hawk.isBuilt())
        // Online here; the main-screen test later removes the active network before it opens News.
        assertTrue(NetworkUtil.isOnline())
        // A positive price for the subscription id shows that billing prices are available in this
        // environment.
        assertTrue(AppPurchase.getInstance().getPriceWithoutCurrency("logo.vip.month", AppPurchase.TYPE_IAP.SUBSCRIPTION) > 0)
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // A fresh app has no purchase recorded.
        assertFalse(AppPurchase.getInstance().isPurchased(app))
    }

    @Test
    fun splashOpensTheFirstOpenLanguageWhileItsFlagIsSet() {
        // With no preference changed, the splash starts the language screen for a result, so the
        // for-result record is read, not the plain started activity.
        val intent = shadowOf(splash()).nextStartedActivityForResult.intent
        assertEquals(LanguageFirstOpenActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun splashGoesToOnboardingThenTutorialThenMainAsThePrefsSay() {
        // Order matters: each step adds one preference on top of the ones before, and each new
        // splash takes the next branch.
        SharePreferenceUtils.setShowLanguageFirstOpen(context, false)
        assertEquals(OnBoardActivity::class.java.name, shadowOf(splash()).nextStartedActivity.component!!.className)
        SharePreferenceUtils.setRemoteUiOnboard(context, "old")
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash()).nextStartedActivity.component!!.className)
        SharePreferenceUtils.setIsDoneTutorial(context, true)
        assertEquals(MainActivity::class.java.name, shadowOf(splash()).nextStartedActivity.component!!.className)
    }

    /** The splash, its first-open language request, and that screen with Spanish tapped. */
    private fun spanishTappedOnFirstOpen(): Triple<SplashActivity, Intent, LanguageFirstOpenActivity> {
        val splash = splash()
        // The request is kept because the splash's result is later matched against this intent.
        val forResult = shadowOf(splash).nextStartedActivityForResult
        val language: LanguageFirstOpenActivity = Screens.launch(forResult.intent)
        val list = language.findViewById<RecyclerView>(com.talroza.elrino.languageopen.R.id.recyclerView)
        // An explicit measure and layout at 720 by 1280 makes the RecyclerView bind its view
        // holders; without it findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        // Five languages are listed.
        assertEquals(5, list.adapter!!.itemCount)
        // The device language (English here) comes first, ticked; a tap picks Spanish.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return Triple(splash, forResult.intent, language)
    }

    @Test
    fun languagePickedOnFirstOpenIsStoredAndTheSplashGoesOn() {
        val (splash, request, language) = spanishTappedOnFirstOpen()
        // imgDone confirms the tapped language.
        language.findViewById<View>(com.talroza.elrino.languageopen.R.id.imgDone).performClick()
        val result = shadowOf(language)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result carries the picked code in the "language" extra.
        assertEquals("es", result.resultIntent.getStringExtra("language"))
        // Delivering the result lets the splash store "es", clear the first-open flag and go to
        // onboarding.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, result.resultIntent)
        assertEquals("es", SharePreferenceUtils.getLanguage(context))
        assertFalse(SharePreferenceUtils.isShowLanguageFirstOpen(context))
        assertEquals(OnBoardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageSkippedOnFirstOpenKeepsTheStoredOne() {
        // Read first, so the test can show that skipping leaves the stored language unchanged.
        val stored = SharePreferenceUtils.getLanguage(context)
        val (splash, request, language) = spanishTappedOnFirstOpen()
        // Back asks whether to apply the tapped language; Skip answers no.
        language.findViewById<View>(com.talroza.elrino.languageopen.R.id.imgBack).performClick()
        // The latest dialog is that question; txtCancel is its Skip answer.
        ShadowDialog.getLatestDialog().findViewById<View>(com.talroza.elrino.languageopen.R.id.txtCancel).performClick()
        val result = shadowOf(language).resultIntent
        // The default is true, so a missing extra would fail this check just like a true one.
        assertFalse(result.getBooleanExtra("isUserSelect", true))
        // Even a skipped choice clears the first-open flag, and the splash still goes to
        // onboarding.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, result)
        assertEquals(stored, SharePreferenceUtils.getLanguage(context))
        assertFalse(SharePreferenceUtils.isShowLanguageFirstOpen(context))
        assertEquals(OnBoardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingPagesEndOnTheMainScreen() {
        val onBoard: OnBoardActivity = Screens.launch(Intent(context, OnBoardActivity::class.java))
        // Onboarding is Compose content: two NEXT taps reach the last page, where the button reads
        // GET STARTED.
        repeat(2) { Compose.click(onBoard, "NEXT") }
        Compose.click(onBoard, "GET STARTED")
        assertEquals(MainActivity::class.java.name, shadowOf(onBoard).nextStartedActivity.component!!.className)
        // Onboarding finishes itself once it has started the main screen.
        assertTrue(onBoard.isFinishing)
    }

    @Test
    fun tutorialMarksItselfDoneAndOpensTheMainScreen() {
        val tutorial: TutorialActivity = Screens.launch(Intent(context, TutorialActivity::class.java))
        // The data binding gives direct access to the tutorial's Next and Get Started views.
        val binding = tutorial.getMViewDataBinding()!!
        // Screens.idle runs after each tap so the page change settles before the next tap.
        binding.tvNext.performClick(); Screens.idle()
        binding.tvNext.performClick(); Screens.idle()
        // Two Next taps move from page 0 to page 2, the last page, where Get Started becomes
        // visible.
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, binding.tvGetStart.visibility)
        binding.tvGetStart.performClick()
        // Get Started stores the tutorial-done flag, which sends later splashes straight to the
        // main screen.
        assertTrue(SharePreferenceUtils.getIsDoneTutorial(context))
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainScreenTabsShowTheirFragments() {
        val main: MainActivity = Screens.launch(Intent(context, MainActivity::class.java))
        // Tab fragments are found by the tags "tab0" to "tab3", one per tab.
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab0") is NewHomeFragment)
        main.binding.tabHistory.performClick()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab1")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab1") is ProjectFragment)
        // Taking the active network away before opening News shows that News still opens as a
        // NewsFragment when offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.binding.tabNews.performClick()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab2") is NewsFragment)
        main.binding.tabSettings.performClick()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab3") is ProfileFragment)
        // Home is hidden, not removed: its tag still finds a fragment, but that fragment is no
        // longer visible.
        assertFalse(main.supportFragmentManager.findFragmentByTag("tab0")!!.isVisible)
    }

    @Test
    fun backOnTheMainScreenAsksBeforeLeaving() {
        val main: MainActivity = Screens.launch(Intent(context, MainActivity::class.java))
        // Back goes through the dispatcher, the path a system back takes; idling lets the dialog
        // fragment attach.
        main.onBackPressedDispatcher.onBackPressed(); Screens.idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ExitAppDialog") as ExitAppDialog
        // No dismisses the dialog and leaves the main screen open.
        dialog.binding.btnNo.performClick(); Screens.idle()
        assertFalse(main.isFinishing)
        // A second back shows the dialog again, so it is looked up by tag again rather than
        // through the first reference.
        main.onBackPressedDispatcher.onBackPressed(); Screens.idle()
        (main.supportFragmentManager.findFragmentByTag("ExitAppDialog") as ExitAppDialog).binding.btnYes.performClick()
        assertTrue(main.isFinishing)
    }
}
