/*
 * Robolectric tests that drive the logo editor through its own screens and check the stickers,
 * bitmaps and properties that result. Each test opens the editor and clicks its menu entries. The
 * graphic and draw screens are launched from the intent the editor starts for a result, and their
 * result intent is handed back with receiveResult. Outcomes are read from
 * LogoEditorActivity.listObject, the static DrawActivity fields and each sticker's image property.
 * Every action is followed by settle() before anything is asserted, and waitFor polls for work
 * that finishes later, such as SVG loading and re-rendering. The last test calls ParseSvgTask
 * directly with no UI.
 */
package com.elrino.logomaker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrino.draw.DrawingView
import com.elrino.logomaker.Screens.drag
import com.elrino.logomaker.Screens.inked
import com.elrino.logomaker.Screens.openEditor
import com.elrino.logomaker.Screens.select
import com.elrino.logomaker.Screens.send
import com.elrino.logomaker.Screens.b
import com.elrino.logomaker.Screens.centre
import com.elrino.logomaker.Screens.near
import com.elrino.logomaker.Screens.outline
import com.elrino.logomaker.Screens.settle
import com.elrino.logomaker.Screens.shown
import com.elrino.logomaker.Screens.shownView
import com.elrino.logomaker.Screens.waitFor
import com.elrino.logomaker.Screens.withText
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.task.ParseSvgTask
import com.elrino.logomaker.ui.activity.draw.DrawActivity
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.graphic.GraphicActivity
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.elrino.logomaker.ui.dialog.sort.DialogSortLogo
import com.elrino.logomaker.utils.ColorMatrixMode
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Graphics, background and drawing in the editor, reached as the app reaches them: History → create → editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class GraphicsDrawTest {
    /**
     * Read fresh on each access. It is used for the ConnectivityManager shadow and for resolving
     * the expected toast string.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    @get:Rule val content = ServedContent()

    @Before
    fun setUp() {
        // listObject is reached through the class rather than an instance, so its entries outlive
        // the activity. Without this clear, stickers from an earlier test would skew counts such
        // as the expected total of 5.
        LogoEditorActivity.listObject.clear()
    }

    /**
     * A getter that re-reads the live list, so stickers added after a result is delivered show up
     * on the next read.
     */
    private val stickers: List<StickerView> get() = LogoEditorActivity.listObject
    /**
     * A fresh editor is expected to hold exactly one StickerImageView, because the tests call
     * images.single().
     */
    private val images get() = stickers.filterIsInstance<StickerImageView>()

    /**
     * Fills a row-major ARGB array with stride equal to the width, so pixel (x, y) is at index y *
     * width + x. For example, a 4×3 bitmap gives 12 ints, and pixel (1, 2) sits at index 9.
     */
    private fun pixels(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    /**
     * The picker is found by its fragment tag, and the cast throws if no such fragment is added.
     * Call it only while the picker is open.
     */
    private fun Activity.picker(): ColorPickerDialog =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag("ColorPickerDialogFragment") as ColorPickerDialog

    /** Picks a colour on the open picker's wheel and applies it; returns the colour. */
    private fun Activity.pickOnWheel(across: Float = 0.8f): Int {
        // Looked up once. The same instance is read again after the touch so the preview reflects
        // the picked point.
        val picker = picker()
        val wheel = picker.binding!!.cColorPicker!!
        // Presses and releases at one point: a fraction across the wheel's width, at half its
        // height. With a 300px wheel and the default 0.8, x is 240.
        send(wheel, MotionEvent.ACTION_DOWN, wheel.width * across, wheel.height * 0.5f)
        send(wheel, MotionEvent.ACTION_UP, wheel.width * across, wheel.height * 0.5f)
        settle()
        // The picked colour is read from the preview swatch's background before Apply is pressed,
        // so the returned value is exactly what the picker is about to apply.
        val picked = (picker.binding!!.vCurrentColor!!.background as ColorDrawable).color
        // The Apply button is found by its visible text rather than an id.
        withText(picker.requireView(), "Apply")!!.performClick(); settle()
        return picked
    }

    private fun Activity.seekTo(fraction: Float) {
        // The seekbar sheet is found by its fragment tag, so the matching menu entry must have
        // been clicked and settled first.
        val sheet = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag("SeekbarDialog") as DialogFragment
        // The tests expect a drag to 0.4 to land on a value within 2 of 40.
        drag(sheet.requireView().findViewById(R.id.seekBar), fraction)
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the !!
     * then throws. That is why the swatch list is scrolled to a row before it is used.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** The editor's graphic request, started on the graphic screen. */
    private fun openGraphics(editor: LogoEditorActivity): Pair<Intent, GraphicActivity> {
        // The editor's graphic entry is expected to start its screen for a result. The request
        // code is pinned to the value asserted below.
        editor.b.txtGraphic.performClick(); settle()
        val forResult = shadowOf(editor).nextStartedActivityForResult
        assertEquals(2206, forResult.requestCode)
        // The original intent is returned with the screen so the caller can later deliver the
        // graphic's result back to the editor against that same request.
        return forResult.intent to Screens.launch<GraphicActivity>(forResult.intent).also { settle() }
    }

    private fun GraphicActivity.page(i: Int): View {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which here equals the
        // position. The settle lets the page fragment be created before it is looked up.
        findViewById<ViewPager2>(R.id.viewPager).currentItem = i; settle()
        return supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    private fun View.grid() = findViewById<RecyclerView>(R.id.recyclerView)

    // ---- jobs ----

    @Test
    fun aGraphicIsPickedFromItsTabAndAddedAsASticker_offlineItIsRefused() {
        // The tab labels and item counts checked below come from the served content: 3 logos, 2
        // shapes and 2 icons.
        val editor = openEditor()
        val (intent, graphics) = openGraphics(editor)
        val tabs = graphics.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Icon", "Shape", "Logo"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(3, graphics.page(2).grid().adapter!!.itemCount)
        assertEquals(2, graphics.page(1).grid().adapter!!.itemCount)
        val icons = graphics.page(0).grid()
        assertEquals(2, icons.adapter!!.itemCount)
        // Tapping the second icon finishes the graphic screen with a result carrying the icon's
        // URL and a type of 3.
        icons.row(1).performClick(); settle()
        assertTrue(graphics.isFinishing)
        val result = shadowOf(graphics).resultIntent
        assertTrue(result.getStringExtra("url")!!.endsWith("icon/source/2.svg"))
        assertEquals(3, result.getIntExtra("type", 0))

        // Delivering the result adds a fifth sticker, and the test waits until that sticker has
        // ink on screen.
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, result); settle()
        waitFor("the icon sticker") { stickers.size == 5 && inked((stickers.last() as? StickerImageView)?.let(::shown)) }
        val icon = stickers.last() as StickerImageView
        assertEquals(3, icon.type)
        // The SVG text arrives asynchronously, so it is polled for separately from the drawn
        // image.
        waitFor("the icon's SVG") { icon.getImageProperty().svgString.contains("<svg") }

        // Clearing the active network makes the editor see no connection. The same result is then
        // delivered again and must only produce the connection-error toast.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, result); settle()
        assertEquals(context.getString(R.string.internet_connection_error), ShadowToast.getTextOfLatestToast())
        // The sleep and settle give any load that might still start a chance to finish, so the
        // unchanged count of 5 shows nothing was added.
        Thread.sleep(300); settle()
        assertEquals(5, stickers.size)
    }

    @Test
    fun theLogoTabKeepsTheChosenCategory() {
        val editor = openEditor()
        val (_, graphics) = openGraphics(editor)
        val logos = graphics.page(2)
        val sort = logos.findViewById<TextView>(R.id.tvSelectedSort)
        // The sort label opens a DialogSortLogo. Row 3 of its list is expected to be the Business
        // category.
        sort.performClick(); settle()
        val dialog = ShadowDialog.getLatestDialog() as DialogSortLogo
        dialog.binding!!.recyclerViewSort.row(3).findViewById<View>(R.id.textItem).performClick()
        settle()
        // Choosing a category closes the dialog and shows the category name on the label.
        assertFalse(dialog.isShowing)
        assertEquals("Business", sort.text.toString())
        // The list is filtered asynchronously down to the one served Business logo.
        waitFor("the Business logos alone") { logos.grid().adapter!!.itemCount == 1 }
        sort.performClick(); settle()
        // Reopening the dialog must show Business as the selected type, so the choice is kept
        // rather than reset.
        assertEquals(Sort.Type.BUSINESS, (ShadowDialog.getLatestDialog() as DialogSortLogo).sortByAdapter!!.selectedType)
        ShadowDialog.getLatestDialog().dismiss()
        // The URL path carries the category, and logos come back with type 5, unlike icons, which
        // use 3.
        logos.grid().row(0).performClick(); settle()
        assertTrue(shadowOf(graphics).resultIntent.getStringExtra("url")!!.contains("/Business/"))
        assertEquals(5, shadowOf(graphics).resultIntent.getIntExtra("type", 0))
    }

    @Test
    fun aGraphicColourIsReplacedInItsSvgAndReRendered() {
        val editor = openEditor()
        val logo = images.single()
        val prop = logo.getImageProperty()
        // The palette is parsed from the logo's SVG in the background, and the served logo has two
        // colours.
        waitFor("the logo's palette") { prop.listColor?.size == 2 }
        select(logo)
        val palette = editor.b.graphicOptionMenu.findViewById<RecyclerView>(R.id.rvColorPixelGraphic)
        settle()
        val old = prop.listColor!![0]
        // The first palette swatch targets the colour at index 0, which is captured beforehand as
        // old.
        palette.row(0).findViewById<View>(R.id.imgColor).performClick(); settle()
        val before = prop.bitmap
        val picked = editor.pickOnWheel()
        // The new bitmap is detected by identity, since re-rendering replaces the bitmap rather
        // than mutating it.
        waitFor("the re-rendered logo") { prop.bitmap !== before }
        // The alpha byte is masked off to build a lowercase six-digit hex string. For example,
        // 0xFF3366CC becomes "#3366cc", which is then looked for in the lower-cased SVG.
        val hex = "#%06x".format(picked and 0xFFFFFF)
        assertTrue(prop.svgString.lowercase().contains(hex))
        assertFalse(prop.svgString.lowercase().contains("#%06x".format(old and 0xFFFFFF)))
        val drawn = pixels(prop.bitmap!!)
        // Picked colours are compared with alpha forced to opaque, because the rendered pixels are
        // full ARGB.
        assertTrue(drawn.any { it == (picked or 0xFF000000.toInt()) })
        assertFalse(drawn.any { it == old })
    }

    @Test
    fun aGraphicIsBlendedFadedAndOutlined() {
        val editor = openEditor()
        val logo = images.single()
        val prop = logo.getImageProperty()
        select(logo)
        val menu = editor.b.graphicOptionMenu
        menu.findViewById<View>(R.id.layoutBlendGraphic).performClick(); settle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBlendingMode)
        // The blending dialog must list every mode of ColorMatrixMode.LIST_MODE in the same order.
        assertEquals(ColorMatrixMode.LIST_MODE, (0 until rows.adapter!!.itemCount).map {
            rows.row(it).findViewById<TextView>(R.id.txtNameMode).text.toString()
        })
        // Row 5 is expected to be INVERT. Both the stored index and the menu label are checked.
        rows.row(5).findViewById<View>(R.id.itemMode).performClick(); settle()
        assertEquals(5, prop.selectedBlending)
        assertEquals(ColorMatrixMode.INVERT, menu.findViewById<TextView>(R.id.modeBlendingGraphic).text.toString())
        val base = prop.bitmap!!
        val x = base.width / 2
        val y = base.height / 2
        // Inversion subtracts each RGB channel from 255, so a centre pixel of 0x1E88E5 becomes
        // 0xE1771A in the blended bitmap.
        assertEquals(0xFFFFFF - (base.getPixel(x, y) and 0xFFFFFF), prop.blendingBitmap!!.getPixel(x, y) and 0xFFFFFF)
        // The on-screen image is compared with the blended bitmap by their centre colours through
        // near, which allows a tolerance.
        waitFor("the inverted logo to show") { shown(logo)?.let { near(prop.blendingBitmap!!.centre(), it.centre()) } == true }

        menu.findViewById<View>(R.id.layoutOpacityGraphic).performClick(); settle()
        editor.seekTo(0.4f)
        // The opacity is stored as a percentage, and the view's alpha must equal that value
        // divided by 100.
        assertEquals(40f, prop.opacity.toFloat(), 2f)
        assertEquals(prop.opacity / 100f, shownView(logo).alpha, 0.001f)

        menu.findViewById<View>(R.id.layoutOutlineGraphic).performClick(); settle()
        // The outline colour must equal the wheel pick, and the outline drawn on the sticker must
        // match it.
        assertEquals(editor.pickOnWheel(), prop.outlineColor)
        assertEquals(prop.outlineColor, outline(logo))
    }

    @Test
    fun theBackgroundTakesColoursSwatchesSolidPhotosGradientsCornerOpacityAndOutline() {
        val editor = openEditor()
        // The background's property object is held directly, so the assertions below see each
        // change as it is made.
        val background = editor.b.customLogoEditor.backgroundView!!.backgroundProperty
        editor.b.txtBackground.performClick(); settle()
        assertEquals(View.VISIBLE, editor.b.layoutBackgroundOption.visibility)
        val menu = editor.b.backgroundOptionMenu
        // The local fill() helper reopens the fill picker and settles. Every section below starts
        // a new picker this way.
        fun fill() { menu.findViewById<View>(R.id.layoutFillBackground).performClick(); settle() }

        // A quick second tap opens no second picker.
        menu.findViewById<View>(R.id.layoutFillBackground).performClick()
        // Two taps without a settle in between must still leave only one ColorPickerDialog in the
        // fragment manager.
        fill()
        assertEquals(1, editor.supportFragmentManager.fragments.count { it is ColorPickerDialog })
        val picked = editor.pickOnWheel()
        assertEquals(picked, background.colorBackground)
        // A plain colour clears any background bitmap.
        assertNull(background.bitmap)

        // The default solid photos reach the picker; one of them fills the background.
        fill()
        val photos = editor.picker().binding!!.rvSolidPhoto!!
        assertEquals(3, photos.adapter!!.itemCount)
        // Choosing a solid photo sets the background bitmap and resets the colour to 0. The centre
        // pixel is compared with LogoEditorActivity.listSolidPhoto at the same index.
        photos.row(1).findViewById<View>(R.id.imgSolidPhoto).performClick(); settle()
        withText(editor.picker().requireView(), "Apply")!!.performClick(); settle()
        val photo = LogoEditorActivity.listSolidPhoto[1]
        assertEquals(photo.getPixel(photo.width / 2, photo.height / 2), background.bitmap!!.let { it.getPixel(it.width / 2, it.height / 2) })
        assertEquals(0, background.colorBackground)

        // A saved swatch: the wheel colour picked first.
        fill()
        val saved = editor.picker().binding!!.rvColorSaved!!
        // The wheel colour picked earlier is expected among the saved swatches. If it is absent,
        // indexOfFirst gives -1 and row(at) fails.
        val at = LogoEditorActivity.listColorPicker.indexOfFirst { it.singleColor == picked }
        saved.scrollToPosition(at); settle()
        saved.row(at).findViewById<View>(R.id.cCircleColor).performClick(); settle()
        withText(editor.picker().requireView(), "Apply")!!.performClick(); settle()
        assertEquals(picked, background.colorBackground)

        // Each gradient style is picked on its radio button before a wheel colour is applied. Both
        // styles must produce a bitmap that has ink.
        for (style in listOf(R.id.rbLinear, R.id.rbRadial)) {
            fill()
            val picker = editor.picker()
            picker.binding!!.root.findViewById<View>(style).performClick(); settle()
            // For the linear style, the value field is set to 90 before applying.
            if (style == R.id.rbLinear) picker.binding!!.edtUnitValue!!.setText("90")
            editor.pickOnWheel()
            assertNotNull(background.bitmap)
            assertTrue(inked(background.bitmap))
        }

        menu.findViewById<View>(R.id.layoutCornerBackground).performClick(); settle()
        editor.seekTo(0.4f)
        // The drags map to corner 40 and opacity 50, each within a tolerance of 2.
        assertEquals(40f, background.corner, 2f)
        menu.findViewById<View>(R.id.layoutOpacityBackground).performClick(); settle()
        editor.seekTo(0.5f)
        assertEquals(50f, background.opacity.toFloat(), 2f)
        menu.findViewById<View>(R.id.layoutOutlineBackground).performClick(); settle()
        assertEquals(editor.pickOnWheel(), background.outlineColor)
    }

    /**
     * Walks the bottom menu depth-first and collects every AppCompatImageView in layout order. The
     * destructuring below relies on that order: pen, palm, fat and eraser first, with the colour
     * tool at index 4.
     */
    private fun DrawActivity.tools(): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v is AppCompatImageView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(findViewById(R.id.bottom_menu))
        return found
    }

    /**
     * A stroke is a DOWN, ten evenly spaced MOVEs and an UP, followed by a settle. From (0,0) to
     * (100,50), the moves land at (10,5), (20,10) and so on up to (100,50).
     */
    private fun stroke(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        send(view, MotionEvent.ACTION_DOWN, x0, y0)
        for (i in 1..10) send(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        send(view, MotionEvent.ACTION_UP, x1, y1)
        settle()
    }

    @Test
    fun aDrawingIsMadeAddedCroppedAndEditedAgain() {
        val editor = openEditor()
        editor.b.txtDraw.performClick(); settle()
        val forResult = shadowOf(editor).nextStartedActivityForResult
        assertEquals(2203, forResult.requestCode)
        val draw: DrawActivity = Screens.launch(forResult.intent)
        settle()
        val canvas = draw.findViewById<DrawingView>(R.id.drawingView)
        val (pen, palm, fat, eraser) = draw.tools()
        val colour = draw.tools()[4]

        // The selected brush tapped again opens its size popup.
        pen.performClick(); settle()
        assertEquals(View.VISIBLE, draw.findViewById<View>(R.id.popup_size).visibility)
        draw.findViewById<View>(R.id.popup_size).visibility = View.GONE
        colour.performClick(); settle()
        assertTrue(draw.picker().isAdded)
        val ink = draw.pickOnWheel()
        // The wheel colour becomes the brush colour before any stroke is drawn.
        assertEquals(ink, canvas.brushSettings.color)
        stroke(canvas, canvas.width * 0.3f, canvas.height * 0.45f, canvas.width * 0.5f, canvas.height * 0.5f)
        assertFalse(canvas.isUndoStackEmpty)
        for (brush in listOf(palm, fat, eraser)) {
            brush.performClick(); settle()
            // Each brush tool selects a fixed brush id: palm 5, fat 6 and eraser 4.
            assertEquals(mapOf(palm to 5, fat to 6, eraser to 4)[brush], canvas.brushSettings.selectedBrush)
        }
        fat.performClick(); settle()
        stroke(canvas, canvas.width * 0.4f, canvas.height * 0.5f, canvas.width * 0.6f, canvas.height * 0.55f)
        // Undo moves the fat stroke onto the redo stack. Redo then empties that stack again.
        draw.findViewById<View>(R.id.imgUndo).performClick(); settle()
        assertFalse(canvas.isRedoStackEmpty)
        draw.findViewById<View>(R.id.imgRedo).performClick(); settle()
        assertTrue(canvas.isRedoStackEmpty)

        draw.findViewById<View>(R.id.btnDone).performClick(); settle()
        assertEquals(Activity.RESULT_OK, shadowOf(draw).resultCode)
        // Done stores the crop rectangle and the exported canvas statically on DrawActivity, where
        // the editor reads them.
        val rect = DrawActivity.rect!!
        // Cropped to the strokes: far smaller than the exported canvas.
        assertTrue(rect.width() < DrawActivity.bitmapOutput!!.width / 2 && rect.height() < DrawActivity.bitmapOutput!!.height / 2)
        shadowOf(editor).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(draw).resultIntent); settle()
        val drawing = stickers.last() as StickerImageView
        assertEquals(5, stickers.size)
        // A drawing comes back as the fifth sticker with type 2, sized to the crop within 2px.
        assertEquals(2, drawing.type)
        val drawn = drawing.getImageProperty().bitmap!!
        assertEquals(rect.width().toFloat(), drawn.width.toFloat(), 2f)
        assertEquals(rect.height().toFloat(), drawn.height.toFloat(), 2f)

        // Edit it again: the drawing comes back on the draw screen and returns to the same sticker.
        select(drawing)
        assertEquals(View.VISIBLE, editor.b.layoutDrawOption.visibility)
        editor.b.drawOptionMenu.findViewById<View>(R.id.imgEditDraw).performClick(); settle()
        val again = shadowOf(editor).nextStartedActivityForResult
        // Editing starts the draw screen under a different request code from creating one. The old
        // drawing is handed over in DrawActivity.bitmapDraw.
        assertEquals(2204, again.requestCode)
        assertNotNull(DrawActivity.bitmapDraw)
        val redraw: DrawActivity = Screens.launch(again.intent)
        settle()
        val canvas2 = redraw.findViewById<DrawingView>(R.id.drawingView)
        // The redraw screen starts with the earlier ink colour.
        assertEquals(ink, canvas2.brushSettings.color)
        // This stroke reaches 0.65 of the height, beyond the first strokes' 0.55, so the
        // re-cropped drawing comes back taller.
        stroke(canvas2, canvas2.width * 0.3f, canvas2.height * 0.5f, canvas2.width * 0.7f, canvas2.height * 0.65f)
        redraw.findViewById<View>(R.id.btnDone).performClick(); settle()
        shadowOf(editor).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(redraw).resultIntent); settle()
        assertEquals(5, stickers.size)
        // The edit updates the same sticker in place: the count stays at 5 and the bitmap is
        // replaced.
        assertSame(drawing, stickers.last())
        assertNotSame(drawn, drawing.getImageProperty().bitmap)
        assertTrue(drawing.getImageProperty().bitmap!!.height > drawn.height)

        // The drawing's own colours: the ink recoloured in place, then a blend mode.
        val prop = drawing.getImageProperty()
        waitFor("the drawing's palette") { prop.listColor?.contains(ink) == true }
        select(drawing)
        val menu = editor.b.drawOptionMenu
        val palette = menu.findViewById<RecyclerView>(R.id.rvColorPixelDraw)
        palette.row(prop.listColor!!.indexOf(ink)).findViewById<View>(R.id.imgColor).performClick(); settle()
        val inked = prop.bitmap
        // Picking at 0.3 rather than the default 0.8 touches a different point on the wheel, so
        // the recoloured value is expected to differ from the ink.
        val recoloured = editor.pickOnWheel(0.3f)
        waitFor("the recoloured drawing") { prop.bitmap !== inked }
        assertTrue(pixels(prop.bitmap!!).any { it == recoloured } && pixels(prop.bitmap!!).none { it == ink })
        waitFor("the recoloured drawing to show") { shown(drawing)?.let { pixels(it).any { p -> near(p, recoloured) } } == true }
        menu.findViewById<View>(R.id.layoutBlendingMode).performClick(); settle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBlendingMode).row(5)
            .findViewById<View>(R.id.itemMode).performClick(); settle()
        assertEquals(ColorMatrixMode.INVERT, menu.findViewById<TextView>(R.id.modeBlending).text.toString())
        // The inverted pixel is checked at the position of the first recoloured pixel in the
        // source bitmap, since both bitmaps share that index.
        assertEquals(0xFFFFFF - (recoloured and 0xFFFFFF), pixels(prop.blendingBitmap!!)[pixels(prop.bitmap!!).indexOf(recoloured)] and 0xFFFFFF)
        waitFor("the inverted drawing to show") { shown(drawing)?.let { pixels(it).any { p -> near(p, 0xFFFFFF - (recoloured and 0xFFFFFF)) } } == true }
        menu.findViewById<View>(R.id.layoutOpacityDraw).performClick(); settle()
        editor.seekTo(0.4f)
        // The opacity label shows the stored percentage followed by " %".
        assertEquals("${prop.opacity} %", menu.findViewById<TextView>(R.id.opacityDraw).text.toString())
        assertEquals(40f, prop.opacity.toFloat(), 2f)
        assertEquals(prop.opacity / 100f, shownView(drawing).alpha, 0.001f)
        menu.findViewById<View>(R.id.layoutOutlineDraw).performClick(); settle()
        assertEquals(editor.pickOnWheel(), prop.outlineColor)
        assertEquals(prop.outlineColor, outline(drawing))
        // Setting an outline colour also makes the outline row visible in the draw menu.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.outlineDraw).visibility)
    }

    /**
     * A local identity check, so two bitmaps that are equal in content but distinct objects still
     * count as different.
     */
    private fun assertNotSame(a: Any?, b: Any?) = assertFalse(a === b)

    // ---- rules ----

    @Test
    fun parseSvgTaskReadsFillAndStopColoursAndReplacesOne() {
        // The SVG mixes a gradient stop, hex fills in both cases, a three-digit hex, a named
        // colour, "none", a url() reference and a style attribute, so that each parsing rule is
        // exercised at once.
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="10" height="10"><defs><linearGradient id="g">""" +
            """<stop stop-color="#00ff00"/></linearGradient></defs><rect fill="#1E88E5"/><rect fill="none"/>""" +
            """<rect fill="url(#g)"/><circle fill="red"/><rect fill="#1e88e5" style="fill:#123456"/><rect fill="#FA0"/></svg>"""
        val orange = Color.parseColor("#ffaa00")
        // The expected list has four colours in document order. "none" and url(#g) add nothing,
        // #1E88E5 appears once although two fills use it in different case, "red" gives Color.RED,
        // and #FA0 expands to #ffaa00.
        assertEquals(listOf(Color.GREEN, Color.parseColor("#1E88E5"), Color.RED, orange), ParseSvgTask.parseSvgToColor(svg))
        // After replacing #1e88e5, the upper-case #1E88E5 is gone too, and replacing #ffaa00 also
        // reaches the short form #FA0. The style value #123456 is still present afterwards.
        val replaced = ParseSvgTask.replaceColor(ParseSvgTask.replaceColor(svg, "#1e88e5", "#abcdef"), "#ffaa00", "#fedcba")
        assertEquals(listOf(Color.GREEN, Color.parseColor("#abcdef"), Color.RED, Color.parseColor("#fedcba")), ParseSvgTask.parseSvgToColor(replaced))
        assertTrue(replaced.contains("#123456"))
    }
}
