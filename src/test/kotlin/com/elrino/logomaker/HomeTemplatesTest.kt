/*
 * Robolectric tests that start the app at the splash screen, reach the main screen's Home tab and
 * drive it by clicks, with asset URLs based on the ServedContent rule's server. mainScreen sets
 * two stored prefs before launching the splash, then follows it to MainActivity; the rows, thumb
 * and seeMore helpers find views inside that tab's fragment. openTemplate goes one step further:
 * it takes the intent the thumbnail click started and launches the editor from it. The editor's
 * stickers and the chosen template live in static fields, which setUp empties before every test.
 * The last test feeds catalogue text straight to ReadJSONExample through a context whose raw
 * resource is that text.
 */
package com.elrino.logomaker

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrino.logomaker.Screens.settle
import com.elrino.logomaker.Screens.waitFor
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.home.tab_home.HomeFragment
import com.elrino.logomaker.ui.activity.home.tab_home.NewHomeFragment
import com.elrino.logomaker.ui.activity.splash.SplashActivity
import com.elrino.logomaker.ui.activity.sub.SubscriptionActivity
import com.elrino.logomaker.utils.ReadJSONExample
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerTextView
import com.google.android.material.tabs.TabLayout
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.InputStream

/** The main screen's Home tab: template rows, the see-more panel, opening a template, the banner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class HomeTemplatesTest {
    /**
     * A getter, so every read returns the application of the test now running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Its server's url() is the base the asserted svg paths start with.
     */
    @get:Rule val content = ServedContent()

    @Before
    fun setUp() {
        // Both fields are static and outlive a test; a stale template or sticker list would break
        // the null and count checks below.
        HomeFragment.templateObj = null
        LogoEditorActivity.listObject.clear()
    }

    /** Splash → main screen, on its Home tab (the stored ui prefs' default: NewHomeFragment). */
    private fun mainScreen(): MainActivity {
        // Both prefs are written before the splash starts, so its choice of the next screen
        // already sees them.
        SharePreferenceUtils.setShowLanguageFirstOpen(context, false)
        SharePreferenceUtils.setIsDoneTutorial(context, true)
        val splash: SplashActivity = Screens.launch(Intent(context, SplashActivity::class.java))
        return Screens.next(splash)
    }

    /**
     * "tab0" is the tag the Home tab's fragment is found by; anything of another type there fails
     * the cast.
     */
    private fun MainActivity.home() = supportFragmentManager.findFragmentByTag("tab0") as NewHomeFragment

    private fun MainActivity.rows(): RecyclerView {
        val rows = home().requireView().findViewById<RecyclerView>(R.id.rvLogo)
        // The rows fill in after the catalogue loads, so this polls until the adapter holds at
        // least one item.
        waitFor("the template rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        // A manual layout 4000 px tall gives every row a view holder, because
        // findViewHolderForAdapterPosition only returns holders that are laid out.
        return rows.apply { measure(0, 0); layout(0, 0, 720, 4000) }
    }

    /**
     * The !! fails when position i has no laid-out holder.
     */
    private fun RecyclerView.item(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** Template [j] of row [i]: its thumbnail view's holder root. */
    private fun MainActivity.thumb(i: Int, j: Int): View =
        rows().item(i).findViewById<RecyclerView>(R.id.rvLogoTemplate).item(j)

    /**
     * Takes the next started intent off the shadow's queue, so each call consumes one; null when
     * nothing was started.
     */
    private fun started(main: MainActivity): String? = shadowOf(main).nextStartedActivity?.component?.className

    private fun seeMore(main: MainActivity) = main.home().requireView().findViewById<View>(R.id.layoutSeeMore)

    private fun openTemplate(row: Int, col: Int): LogoEditorActivity {
        val main = mainScreen()
        main.thumb(row, col).findViewById<View>(R.id.imgLogoTemplate).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The editor is launched from the very intent the click started, so it also carries the
        // click's extras.
        assertTrue(intent.getBooleanExtra(LogoEditorActivity.PARAM_FROM_HOME_TEMPLATE, false))
        return Screens.launch(intent)
    }

    /**
     * The editor adds its stickers asynchronously; this polls until the list holds exactly n.
     */
    private fun awaitStickers(n: Int) = waitFor("$n stickers") { LogoEditorActivity.listObject.size == n }

    @Test
    fun homeShowsARowPerCategoryWithThumbnailsAndTheVipBadgeWhileUnpaid() {
        val main = mainScreen()
        val rows = main.rows()
        // Three category rows, the size the default catalogue read gives in the last test.
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Business", rows.item(0).findViewById<TextView>(R.id.txtCategoryName).text.toString())
        // In the Business row, column 0 is a free template and column 1 a VIP one.
        val free = main.thumb(0, 0)
        val vip = main.thumb(0, 1)
        assertEquals(View.GONE, free.findViewById<View>(R.id.imgVip).visibility)
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.imgVip).visibility)
        waitFor("a thumbnail from the server") {
            // The thumbnail is looked up again on every poll because the holder can be rebound
            // while the image loads.
            main.thumb(0, 0).findViewById<android.widget.ImageView>(R.id.imgLogoTemplate).drawable != null
        }
    }

    @Test
    fun seeMoreShowsTheCategoryGridClosesByItsBackAndTheMainBackAndRefusesOffline() {
        val main = mainScreen()
        val seeMore = { main.rows().item(1).findViewById<View>(R.id.txtSeeMore).performClick(); settle() }
        // Read before the panel opens, so closing it can be checked to restore the status bar
        // colour.
        val homeBar = main.window.statusBarColor
        seeMore()
        val panel = seeMore(main)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("Community " + context.getString(R.string.theme_logo),
            panel.findViewById<TextView>(R.id.txtTemplateName).text.toString())
        // The Community category holds two templates.
        assertEquals(2, panel.findViewById<RecyclerView>(R.id.rvLogoTemplateMore).adapter!!.itemCount)
        (panel.findViewById<ViewGroup>(R.id.layoutTitle).getChildAt(0)).performClick(); settle()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(homeBar, main.window.statusBarColor)
        seeMore()
        main.onBackPressedDispatcher.onBackPressed(); settle()
        assertEquals(View.GONE, panel.visibility)
        // The main back closes the panel and leaves the activity running.
        assertTrue(!main.isFinishing)
        // With no active network the app treats itself as offline: see-more then keeps the panel
        // hidden and shows a toast.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        seeMore()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(context.getString(R.string.internet_connection_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFreeTemplateOpensInTheEditorWithItsIconAndTexts() {
        val editor = openTemplate(0, 0)
        assertEquals("b1", HomeFragment.templateObj!!.id)
        awaitStickers(3)
        val icon = LogoEditorActivity.listObject[0] as StickerImageView
        // The icon's svg path is the server base joined with the path the catalogue gives.
        assertEquals(content.server.url() + "logo/source/Business/12.svg", icon.svgPath)
        assertNotNull(icon.imageProperty.bitmap)
        // Index 0 is the icon; the two stickers after it are the name and the slogan text.
        val (name, slogan) = LogoEditorActivity.listObject.drop(1).map { (it as StickerTextView).getTextProperty()!! }
        assertEquals("ACME", name.text)
        assertEquals(100f, name.textSize)
        assertEquals(Color.parseColor("#FF222222"), name.textColor)
        assertTrue(name.bold)
        assertEquals(0.1f, name.spacing)
        assertNotNull(name.fontFamily!!.typeface)
        assertEquals("Company slogan here", slogan.text)
        assertEquals(Color.parseColor("#FF616161"), slogan.textColor)
        assertTrue(!editor.isFinishing)
    }

    @Test
    fun aVipTemplateWhileUnpaidOpensTheSubscriptionScreenInstead() {
        val main = mainScreen()
        val clicks = App.storageCommon.currentClickTemplate
        main.thumb(0, 1).findViewById<View>(R.id.imgLogoTemplate).performClick()
        assertEquals(SubscriptionActivity::class.java.name, started(main))
        assertNull(HomeFragment.templateObj)
        assertEquals(clicks, App.storageCommon.currentClickTemplate)
    }

    @Test
    fun eachIconAndTextIsPlacedByItsOwnCoordinatesScaledToTheEditor() {
        val editor = openTemplate(2, 0)
        awaitStickers(3)
        val template = HomeFragment.templateObj!!
        val canvas = editor.findViewById<View>(R.id.customLogoEditor)
        // Template units per editor pixel: a template 1000 wide on a 500 px canvas gives 2, so an
        // icon at x 300 lands at 150 minus half the padding.
        val ratio = template.widthTemplate.toFloat() / canvas.width
        // The editor places each sticker half of this padding before its scaled coordinate.
        val pad = context.resources.getDimension(R.dimen._14sdp).toInt()
        val icons = LogoEditorActivity.listObject.filterIsInstance<StickerImageView>()
        assertEquals(template.listIcon.map { it.svg }, icons.map { it.svgPath })
        template.listIcon.zip(icons).forEach { (o, s) ->
            assertEquals(o.coordinate.x / ratio - pad / 2, s.x, 1f)
            assertEquals(o.coordinate.y / ratio - pad / 2, s.y, 1f)
        }
        val text = LogoEditorActivity.listObject.last() as StickerTextView
        assertEquals(template.listText[0].coordinate.x / ratio - pad / 2, text.x, 1f)
        // The scaled text width must still end inside the canvas plus one padding.
        assertTrue(text.x + template.listText[0].width / ratio <= canvas.width + pad)
    }

    @Test
    fun bannerPagesWithDotsAutoAdvanceAndWrapSubscribeAndGameLinkOpen() {
        val main = mainScreen()
        val view = main.home().requireView()
        val pager = view.findViewById<ViewPager2>(R.id.vpHomeBanner)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, view.findViewById<TabLayout>(R.id.tlTabIndicator).tabCount)
        // Waiting for 1, then 2, then 0 shows the banner moves by itself and wraps from the last
        // page back to the first.
        for (page in listOf(1, 2, 0)) waitFor("banner page $page") { pager.currentItem == page }

        // The first page is the Upgrade one and opens the subscription screen; "Design your own logo" opens nothing.
        val pages = pager.getChildAt(0) as RecyclerView
        fun page(i: Int): View {
            // A jump without smooth scrolling, then idling, so page i's holder is laid out.
            pager.setCurrentItem(i, false); Screens.idle()
            return pages.findViewHolderForAdapterPosition(i)!!.itemView
        }
        assertTrue(page(0).findViewById<View>(R.id.txtUpgrade).isShown)
        page(0).performClick()
        assertEquals(SubscriptionActivity::class.java.name, started(main))
        val design = page(2).findViewById<TextView>(R.id.txtTitle3)
        assertTrue(design.isShown && design.text.toString() == "Design your own logo")
        page(2).performClick()
        // An empty queue: that banner page started nothing.
        assertEquals(null, started(main))

        view.findViewById<View>(R.id.llSubs).performClick()
        assertEquals(SubscriptionActivity::class.java.name, started(main))

        val game = Uri.parse("https://play4000.atmegame.com/start")
        // Registers a default browser activity for the game address's VIEW intent, so the click
        // resolves to it; the started intent must then name that package.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, game),
            ResolveInfo().apply {
                isDefault = true
                filter = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT) }
                activityInfo = ActivityInfo().apply { packageName = "test.browser"; name = "Browser" }
            }
        )
        view.findViewById<View>(R.id.imgGame).performClick()
        val tab = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(game, tab.data)
        assertEquals("test.browser", tab.`package`)
    }

    /** The reader on a given catalogue text, read as the raw resource. */
    private fun read(json: String): ArrayList<LogoTemplate> {
        val base = context
        // openRawResource hands back the given text for any id, so the reader parses it whatever
        // resource it asks for.
        val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun openRawResource(id: Int): InputStream = json.byteInputStream()
        }
        // The reader gets the fake resources only through this wrapper's getResources.
        return ReadJSONExample.readLogoTemplateJson(object : ContextWrapper(base) {
            override fun getResources(): Resources = res
        })
    }

    /**
     * One category holding one template; the caller splices in the template's remaining keys.
     */
    private fun catalogue(template: String) = """[{"category":"C","template":[{"id":"t","background":"bg.png",
        "thumbnail":"th.png","width_template":1000,"height_template":800,$template}]}]"""

    private val icon = """"width":10,"height":20,"icon_svg":"a.svg","icon_png":"a.png","icon_coordinate":{"x":1,"y":2}"""
    private val text = """"width":5,"height":6,"text":"T","text_size":30,"text_color":"#FF000000","text_font":"",
        "text_coordinate":{"x":3,"y":4},"isBold":false,"isItalic":true,"isUnderline":false,"spacing":"0.5""""

    @Test
    fun readerTakesOptionalVipAndRotateAndRejectsAMissingRequiredKey() {
        // This template has neither isVip nor rotate, so both fall back to false and 0.
        val plain = read(catalogue(""""list_icon":[{$icon}],"list_text":[{$text}]"""))[0].listTemplate[0]
        assertEquals(false, plain.isVip)
        assertEquals(0f, plain.listIcon[0].rotate)
        // The icon's relative svg path is prefixed with the server base.
        assertEquals(content.server.url() + "a.svg", plain.listIcon[0].svg)
        assertEquals("fonts/font_NotoSerifRegular.ttf", plain.listText[0].textFont)
        // rotate is read either as a quoted string or as a number.
        val set = read(catalogue(""""isVip":true,"list_icon":[{$icon,"rotate":"12.5"},{$icon,"rotate":-3}],
            "list_text":[{$text}]"""))[0].listTemplate[0]
        assertEquals(true, set.isVip)
        assertEquals(listOf(12.5f, -3f), set.listIcon.map { it.rotate })
        // A template without list_text, or a text without text_size, makes the reader throw
        // JSONException.
        assertThrows(JSONException::class.java) { read(catalogue(""""list_icon":[{$icon}]""")) }
        assertThrows(JSONException::class.java) {
            read(catalogue(""""list_icon":[{$icon}],"list_text":[{${text.replace("\"text_size\":30,", "")}}]"""))
        }
        // The stored pref picks the catalogue: the default reads logo_template_new, anything else logo_template.
        assertEquals(3, ReadJSONExample.readLogoTemplateJson(context).size)
        // Any stored value but the default switches to the two-category catalogue.
        SharePreferenceUtils.setUpdateTemplate(context, "old")
        assertEquals(2, ReadJSONExample.readLogoTemplateJson(context).size)
    }
}
