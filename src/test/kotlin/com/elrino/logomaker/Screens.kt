package com.elrino.logomaker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elrino.logomaker.databinding.ActivityLogoEditorBinding
import com.elrino.logomaker.databinding.FragmentProjectBinding
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.widget.editview.StickerView
import contentserver.ContentServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** Follows the app from screen to screen as a user would, and photographs what it shows. */
object Screens {
    /** Starts the activity an intent names, through its whole start-up, and lets the UI settle. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The next activity [from] started, started in its turn. */
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        return launch(intent)
    }

    fun idle() {
        repeat(3) { ShadowLooper.idleMainLooper() }
    }

    /** Runs the main looper's work, moving its clock on 100 ms. */
    fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Settles until [done] holds, for work on other threads; fails after 20 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            settle()
        }
    }

    /** Main screen → History → its create button → the editor, once the demo logo is loaded. */
    fun openEditor(): LogoEditorActivity {
        val main: MainActivity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        main.binding.tabHistory.performClick(); idle()
        val history = main.supportFragmentManager.findFragmentByTag("tab1")!!
        val empty = DataBindingUtil.getBinding<FragmentProjectBinding>(history.requireView())!!
        // The create button of whichever empty-state layout the UI prefs show.
        (if (empty.llEmpty.visibility == View.VISIBLE) empty.button else empty.txtDiscover).performClick()
        val editor: LogoEditorActivity = next(main)
        waitFor("the demo logo") {
            LogoEditorActivity.listObject.size == 4 && editor.getMViewDataBinding()!!.loadingView.visibility == View.GONE
        }
        return editor
    }

    /** Dispatches one touch event at ([x], [y]) in [view]; raw coordinates can differ, for views that read them. */
    fun send(view: View, action: Int, rawX: Float, rawY: Float, x: Float = rawX, y: Float = rawY): Boolean {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, rawX, rawY, 0)
        event.offsetLocation(x - rawX, y - rawY)
        return view.dispatchTouchEvent(event).also { event.recycle() }
    }

    /** Drags a seek bar from its start to [fraction] of its track and lets go. */
    fun drag(seekBar: SeekBar, fraction: Float) {
        val y = seekBar.height / 2f
        val start = seekBar.paddingLeft.toFloat()
        val end = start + (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight) * fraction
        send(seekBar, MotionEvent.ACTION_DOWN, start, y)
        send(seekBar, MotionEvent.ACTION_MOVE, (start + end) / 2, y)
        send(seekBar, MotionEvent.ACTION_MOVE, end, y)
        send(seekBar, MotionEvent.ACTION_UP, end, y)
        settle()
    }

    /** The text view under [root] that shows exactly [text]. */
    fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view showing [text] (its words or its description), or its clickable parent. */
    fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        var view = found.firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }
            ?: throw AssertionError("no \"$text\" shown")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The device's apps: WhatsApp installed, a store that opens market:// pages, the system chooser. */
    fun installShareTargets() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        fun add(component: ComponentName, filter: IntentFilter) {
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, filter)
        }
        add(ComponentName("com.whatsapp", "com.whatsapp.Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        add(ComponentName("com.android.vending", "com.android.vending.Details"), IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market")
        })
        add(ComponentName("android", "com.android.internal.app.ChooserActivity"), IntentFilter(Intent.ACTION_CHOOSER).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    /** The editor's views. */
    val LogoEditorActivity.b: ActivityLogoEditorBinding get() = getMViewDataBinding()!!

    /** A tap in the middle of a sticker's frame, which selects it. */
    fun select(sticker: StickerView) {
        val frame = sticker.getChildAt(0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            send(sticker, action, 500f, 500f, frame.left + frame.width / 2f, frame.top + frame.height / 2f)
        }
        settle()
    }

    /** The view a sticker draws its content in (its frame's third child, after the two borders). */
    fun shownView(sticker: StickerView) = (sticker.getChildAt(0) as ViewGroup).getChildAt(2) as ImageView

    fun shown(sticker: StickerView): Bitmap? = (shownView(sticker).drawable as? BitmapDrawable)?.bitmap

    /** The colour a sticker's outline border draws along its left edge. */
    fun outline(sticker: StickerView): Int {
        val border = (sticker.getChildAt(0) as ViewGroup).getChildAt(0)
        val bitmap = Bitmap.createBitmap(border.width, border.height, Bitmap.Config.ARGB_8888)
        border.draw(Canvas(bitmap))
        return bitmap.getPixel(1, border.height / 2)
    }

    fun near(expected: Int, actual: Int) =
        listOf(16, 8, 0).all { abs((expected shr it and 0xff) - (actual shr it and 0xff)) < 24 }

    fun Bitmap.centre() = getPixel(width / 2, height / 2)

    /** Whether the bitmap has any pixel that is not fully transparent. */
    fun inked(bitmap: Bitmap?): Boolean {
        bitmap ?: return false
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.any { it ushr 24 != 0 }
    }

    /** Draws the activity's window into target/screens/[name].png. */
    fun shot(activity: Activity, name: String): File {
        idle()
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 720
        val height = view.height.takeIf { it > 0 } ?: 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** For each test, the content server stand-in on this machine, with the app's setting pointed at it. */
class ServedContent : ExternalResource() {
    lateinit var server: ContentServer
        private set

    override fun before() {
        server = ContentServer.start(File("stubs/content"))
        Config.CONTENT_URL = server.url()
    }

    override fun after() = server.stop()
}
