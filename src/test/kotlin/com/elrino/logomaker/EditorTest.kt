package com.elrino.logomaker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.elrino.logomaker.databinding.ActivityLogoEditorBinding
import com.elrino.logomaker.databinding.FragmentProjectBinding
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerTextView
import com.elrino.logomaker.utils.widget.editview.StickerView
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The logo editor, opened as the app opens it: History tab → create → editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class EditorTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(File("stubs/content"))
        com.elrino.logomaker.utils.Config.CONTENT_URL = server.url()
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun openEditor(): LogoEditorActivity {
        val main: MainActivity = Screens.launch(Intent(context, MainActivity::class.java))
        main.binding.tabHistory.performClick(); Screens.idle()
        val history = main.supportFragmentManager.findFragmentByTag("tab1")!!
        DataBindingUtil.getBinding<FragmentProjectBinding>(history.requireView())!!.button.performClick()
        val editor: LogoEditorActivity = Screens.next(main)
        waitFor("the demo logo") { LogoEditorActivity.listObject.size == 4 }
        return editor
    }

    private val LogoEditorActivity.b: ActivityLogoEditorBinding
        get() = DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The view a sticker draws its content in (the frame's third child, after its two borders). */
    private fun shown(sticker: StickerView): Drawable? =
        ((sticker.getChildAt(0) as ViewGroup).getChildAt(2) as ImageView).drawable

    private fun Drawable?.inked(): Boolean {
        val bitmap = (this as? BitmapDrawable)?.bitmap ?: return false
        for (x in 0 until bitmap.width step 2) for (y in 0 until bitmap.height step 2)
            if (bitmap.getPixel(x, y) ushr 24 != 0) return true
        return false
    }

    @Test
    fun opensWithTheDemoLogo() {
        val editor = openEditor()
        val texts = LogoEditorActivity.listObject.filterIsInstance<StickerTextView>()
        assertEquals(listOf("Eco", "Clean", "Company slogan here"), texts.map { it.getTextProperty()!!.text })
        val graphic = LogoEditorActivity.listObject.filterIsInstance<StickerImageView>().single()
        assertEquals(5, graphic.type)
        assertNotNull(graphic.getImageProperty().bitmap)
        waitFor("the texts and the graphic to show") { (texts + graphic).all { shown(it).inked() } }
        Screens.shot(editor, "editor-demo")
    }
}
