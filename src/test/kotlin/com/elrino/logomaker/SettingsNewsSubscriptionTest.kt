/*
 * Reaches the main screen through the splash screen with the first-open language step and the
 * tutorial marked done, then exercises the Settings and News tabs, the policy screen and the
 * subscription screen, asserting on started intents, stored preferences, toasts and shown text.
 * Views are found by their exact text, and recycler views are measured and laid out by hand so
 * their view holders exist. Billing calls are observed by reflectively swapping AppPurchase's
 * static "instance" for a recording subclass for the length of a block and then restoring it. One
 * test pauses the global frame clock to read a Compose popup through its accessibility nodes,
 * which is why the @After hook restarts that clock.
 */
package com.elrino.logomaker

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.ui.activity.home.tab_news.NewsFragment
import com.elrino.logomaker.ui.activity.home.tab_profile.PolicyActivity
import com.elrino.logomaker.ui.activity.home.tab_profile.ProfileFragment
import com.elrino.logomaker.ui.activity.splash.SplashActivity
import com.elrino.logomaker.ui.activity.sub.SubscriptionActivity
import com.elrino.logomaker.ui.dialog.ChooseLanguageDialog
import com.elrino.logomaker.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's Settings and News tabs, the policy screen and the subscription screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsNewsSubscriptionTest {
    /**
     * A getter, so each test reads the application Robolectric built for it.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The served content also supplies the image and store URLs used by the online news test.
     */
    @get:Rule val content = ServedContent()

    @After
    fun resumeFrameClock() {
        // The frame clock is global: later tests in this JVM need it running again.
        ShadowChoreographer.setPaused(false)
    }

    /** Splash → main screen, as on a start after the first one. */
    private fun mainScreen(): MainActivity {
        // With these two preferences set, the splash screen goes straight to the main screen
        // instead of the language or tutorial screens.
        SharePreferenceUtils.setShowLanguageFirstOpen(context, false)
        SharePreferenceUtils.setIsDoneTutorial(context, true)
        val splash: SplashActivity = Screens.launch(Intent(context, SplashActivity::class.java))
        // Launches whatever the splash screen started; the caller's MainActivity type fails at
        // runtime if that was another screen.
        return Screens.next(splash)
    }

    /**
     * Idling commits the tab switch; "tab3" is the Settings fragment's tag.
     */
    private fun settings(main: MainActivity): View {
        main.binding.tabSettings.performClick(); Screens.idle()
        return (main.supportFragmentManager.findFragmentByTag("tab3") as ProfileFragment).requireView()
    }

    /**
     * Depth first, returning the first view in child order whose text equals the given text
     * exactly.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun View.row(text: String): View = find(text) ?: throw AssertionError("no \"$text\"")

    /**
     * Both zero measure specs mean UNSPECIFIED; the fixed 720 by 1280 layout makes the recycler
     * bind its visible rows, without which findViewHolderForAdapterPosition returns null.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 720, 1280) }

    private fun languageList(main: MainActivity): RecyclerView {
        settings(main).row("Language").performClick(); Screens.idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ChooseLanguageDialog") as ChooseLanguageDialog
        return dialog.binding.recyclerView.laidOut()
    }

    /**
     * A row counts as ticked when its text has an end drawable (compoundDrawables index 2) and
     * yields its text, e.g. ["English"].
     */
    private fun RecyclerView.ticked(): List<String> = (0 until adapter!!.itemCount).mapNotNull {
        val text = findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textItem)
        text.text.toString().takeIf { text.compoundDrawables[2] != null }
    }

    /**
     * Unwraps the intent that the chooser offers the user.
     */
    private fun chosen(activity: Activity): Intent =
        shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test
    fun changeLanguageStoresTheCodeAndRestartsTheMainScreenInIt() {
        val main = mainScreen()
        val list = languageList(main)
        // The new list shows one row per entry of language_titles_new.
        assertEquals(context.resources.getStringArray(R.array.language_titles_new).size, list.adapter!!.itemCount)
        assertEquals(listOf("English"), list.ticked())
        // Row 1 stores the code "es"; the main screen is then restarted in a fresh task.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("es", SharePreferenceUtils.getLanguage(context))
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        // Launching the restart intent shows that the stored code becomes the new screen's locale.
        val again: MainActivity = Screens.launch(restart)
        assertEquals("es", again.resources.configuration.locales[0].language)
    }

    @Test
    fun languageAlreadySelectedIsTheOneTickedInTheOldSettingsList() {
        SharePreferenceUtils.setLanguage(context, "pt")
        // The "old" remote UI setting switches the dialog to the language_titles list, where the
        // stored "pt" must be the only tick.
        SharePreferenceUtils.setRemoteUiSetting(context, "old")
        val list = languageList(mainScreen())
        assertEquals(context.resources.getStringArray(R.array.language_titles).size, list.adapter!!.itemCount)
        assertEquals(listOf("Português"), list.ticked())
    }

    @Test
    fun shareAndFeedbackOpenTheirChoosers() {
        val main = mainScreen()
        // The clock moves on two seconds before the first tap; the second tap follows with no
        // clock advance, inside the one-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val settings = settings(main)
        settings.row("Share app").performClick()
        settings.row("Share app").performClick()
        // Reading the started intent consumes it, so the null check below sees only what the
        // second tap started.
        val share = chosen(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + context.packageName,
            share.getStringExtra(Intent.EXTRA_TEXT))
        assertNull("a second tap within a second is dropped", shadowOf(main).nextStartedActivity)
        settings.row("Feedback").performClick()
        val feedback = chosen(main)
        assertEquals(listOf(context.getString(R.string.email_support)), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("text/plain", feedback.type)
    }

    @Test
    fun privacyPolicyOpensThePdfScreenAndBackClosesIt() {
        val main = mainScreen()
        settings(main).row("Privacy policy").performClick()
        val policy: PolicyActivity = Screens.next(main)
        assertTrue(policy.binding.pdfView.isShown)
        // Reads the bundled PDF's first five bytes to confirm the asset is a PDF file.
        policy.assets.open("policy.pdf").use { assertEquals("%PDF-", String(it.readNBytes(5))) }
        policy.binding.imgBack.performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun premiumCardShowsWhileUnpaidWithActiveSubAndOpensTheSubscription() {
        SharePreferenceUtils.setShowSubUI(context, false)
        // With the subscription UI switched off the card is hidden; a fresh main screen is needed
        // to pick up the changed setting.
        assertEquals(View.GONE, settings(mainScreen()).findViewById<View>(R.id.clPremium).visibility)
        SharePreferenceUtils.setShowSubUI(context, true)
        val main = mainScreen()
        val card = settings(main).findViewById<View>(R.id.clPremium)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * "tab2" is the News fragment's tag.
     */
    private fun news(main: MainActivity): RecyclerView {
        main.binding.tabNews.performClick(); Screens.idle()
        return (main.supportFragmentManager.findFragmentByTag("tab2") as NewsFragment).viewDataBinding!!.rvStore
    }

    /**
     * Reads every row's title; the list must be laid out first or a holder is missing.
     */
    private fun titles(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
    }

    @Test
    fun offlineNewsListComesFromTheBundledFileAndGetOpensTheStore() {
        val network = context.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app take its offline path and read the list from the
        // bundled file.
        shadowOf(network).setActiveNetworkInfo(null)
        val main = mainScreen()
        val list = news(main).laidOut()
        assertEquals(listOf("Photo Editor", "Poster Maker", "Card Creator"), titles(list))
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.ivApp).drawable)
        // Get on row 1 opens that app's store page in a VIEW intent.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvGet).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.postermaker"), store.data)
    }

    @Test
    fun onlineNewsKeepsOnlyTheStoresThatAnswerInTheirOrder() {
        val url = content.server.url()
        // Every entry uses the same served image; only the store URL differs per entry.
        fun store(title: String, path: String) =
            """{"title":"$title","content":"","url_image":"${url}news/app1.png","url_store":"$url$path"}"""
        // Store B's URL names a file the server does not have, so of A, B and C only A and C must
        // survive, in their original order.
        SharePreferenceUtils.setDataNews(context, """{"version":2,"data":[${store("A", "news/app1.png")},""" +
            "${store("B", "news/gone.png")},${store("C", "news/app3.png")}]}")
        val main = mainScreen()
        main.binding.tabNews.performClick()
        val fragment = main.supportFragmentManager.findFragmentByTag("tab2") as NewsFragment
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until the progress view hides; after 20 s the loop just stops and the title check
        // below fails.
        while (fragment.viewDataBinding!!.progress.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); Screens.idle()
        }
        assertEquals(listOf("A", "C"), titles(fragment.viewDataBinding!!.rvStore.laidOut()))
    }

    /** Records what the subscription screen asks the billing stand-in for. */
    private class Checkout : AppPurchase() {
        val asked = ArrayList<String>()
        override fun subscribe(activity: Activity, subsId: String) { asked.add(subsId); super.subscribe(activity, subsId) }
        override fun purchase(activity: Activity, productId: String) { asked.add(productId); super.purchase(activity, productId) }
    }

    private fun <T> withCheckout(block: (Checkout) -> T): T {
        // The billing singleton is reached through its private static "instance" field.
        val field = AppPurchase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val real = field.get(null)
        val checkout = Checkout()
        field.set(null, checkout)
        // The finally block puts the original instance back even when the block throws, so later
        // tests use the real billing object.
        try { return block(checkout) } finally { field.set(null, real) }
    }

    private fun subscription(): SubscriptionActivity {
        val main = mainScreen()
        settings(main).findViewById<View>(R.id.clPremium).performClick()
        return Screens.next(main)
    }

    @Test
    fun subscriptionShowsPricesAndContinueBuysTheChosenPlan() {
        val sub = subscription()
        val b = sub.getMViewDataBinding()!!
        // The yearly, monthly, lifetime and original yearly prices as the screen shows them.
        assertEquals(listOf("$20", "$5", "$30", "$25"),
            listOf(b.txtPriceYear, b.txtPriceMonth, b.txtPriceLifetime, b.txtOriginPriceYear).map { it.text.toString() })
        // The yearly plan is selected when the screen opens.
        assertEquals(R.drawable.ic_sub_selected, shadowOf(b.imgSeletedYear.drawable).createdFromResId)
        withCheckout { checkout ->
            b.txtContinue.performClick()
            b.clMonthly.performClick()
            b.txtContinue.performClick()
            b.clLifetime.performClick()
            assertEquals(R.drawable.ic_sub_unselected, shadowOf(b.imgSeletedYear.drawable).createdFromResId)
            b.txtContinue.performClick()
            assertEquals(listOf("logo.vip.year.trial", "logo.vip.month", "logo.vip.lifetime"), checkout.asked)
        }
        Screens.idle()
        // The billing call was cancelled, so the screen must stay open.
        assertFalse("the stand-in cancels; the screen stays", sub.isFinishing)
    }

    @Test
    fun continueWaitsForThePurchaseStatusUpdate() {
        val main = mainScreen()
        settings(main).findViewById<View>(R.id.clPremium).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Built without setup() and without idling, so the work posted at start-up has not yet run
        // when Continue is first clicked.
        val sub = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).create().start().postCreate(null).resume().get()
        withCheckout { checkout ->
            sub.getMViewDataBinding()!!.txtContinue.performClick()
            // Until that work runs, Continue only shows this toast and asks billing for nothing.
            assertEquals(context.getString(R.string.notify_update_subscription), ShadowToast.getTextOfLatestToast())
            assertTrue(checkout.asked.isEmpty())
            Screens.idle()
            // After idling, the same click buys the default yearly trial.
            sub.getMViewDataBinding()!!.txtContinue.performClick()
            assertEquals(listOf("logo.vip.year.trial"), checkout.asked)
        }
    }

    /** The popup's Compose content, which shows in a window of its own, as a screen reader reads it. */
    private fun popup(): List<Pair<String, () -> Unit>> {
        // Compose exposes its nodes only while accessibility is enabled; 200 ms of looper time
        // lets the tree build.
        shadowOf(context.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        fun compose(v: View): View? = if (v.javaClass.name.endsWith("AndroidComposeView")) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
        // The popup's content lives in an AndroidComposeView inside the latest dialog's window,
        // found depth first.
        val provider = compose(ShadowDialog.getLatestDialog().window!!.decorView)!!.accessibilityNodeProvider
        // Each text with the id of the node a tap on it reaches: itself or its nearest clickable ancestor.
        fun walk(id: Int, tap: Int): List<Pair<String, Int>> = provider.createAccessibilityNodeInfo(id)!!.let { node ->
            val at = if (node.isClickable) id else tap
            listOfNotNull(node.text?.let { it.toString() to at }) +
                (0 until node.childCount).flatMap { walk((node.getChildId(it) ushr 32).toInt(), at) }
        }
        // Each text is paired with an action that clicks the node a tap on it reaches, then idles.
        return walk(View.NO_ID, View.NO_ID).map { (text, id) ->
            text to { provider.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null); Screens.idle() }
        }
    }

    @Test
    fun closeWhileUnpaidOffersTheYearlyTrialAndTryNowSubscribesToIt() {
        val sub = subscription()
        // The frame clock is paused for the Compose popup, and the @After hook resumes it.
        ShadowChoreographer.setPaused(true)
        sub.getMViewDataBinding()!!.imgClose.performClick()
        // While unpaid, Close opens the offer popup instead of finishing the screen.
        assertFalse(sub.isFinishing)
        val texts = popup().map { it.first }
        assertTrue(texts.toString(), texts.any { it.contains("$19.99") })
        withCheckout { checkout ->
            popup().first { it.first == context.getString(R.string.try_now) }.second()
            assertEquals(listOf("logo.vip.year.trial"), checkout.asked)
        }
    }

    @Test
    fun termsAndPrivacyLinksOpenInTheBrowser() {
        // Without an activity for https VIEW intents, the links would have no app to open them.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        val sub = subscription()
        sub.getMViewDataBinding()!!.txtTerm.performClick()
        // Terms and Privacy each start a VIEW intent for their own page.
        assertEquals("https://app-legal.example/term-of-service.html", shadowOf(sub).nextStartedActivity.dataString)
        sub.getMViewDataBinding()!!.txtPrivacy.performClick()
        assertEquals("https://app-legal.example/privacy-policy.html", shadowOf(sub).nextStartedActivity.dataString)
    }
}
