/*
 * Drives the logo editor under Robolectric with native graphics, so stickers really draw and their
 * bitmaps can be checked for ink and single pixels. Each test opens the editor with
 * Screens.openEditor and reads LogoEditorActivity.listObject, the static sticker list whose order
 * matches the canvas children after its first child. Tools are clicked in the text option menu or
 * the bottom bar, dialogs are found by fragment tag, and settle runs after each action so its
 * effects land before the asserts. The w360dp-h720dp-hdpi qualifier pins density at 1.5, which the
 * size, tick and dp figures below rely on.
 */
package com.elrino.logomaker

import android.app.Activity
import android.app.Dialog
import android.app.Instrumentation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.Screens.drag
import com.elrino.logomaker.Screens.inked
import com.elrino.logomaker.Screens.openEditor
import com.elrino.logomaker.Screens.send
import com.elrino.logomaker.Screens.b
import com.elrino.logomaker.Screens.select
import com.elrino.logomaker.Screens.settle
import com.elrino.logomaker.Screens.shown
import com.elrino.logomaker.Screens.shownView
import com.elrino.logomaker.Screens.waitFor
import com.elrino.logomaker.Screens.withText
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.layer.LayerActivity
import com.elrino.logomaker.ui.dialog.DiscardDialog
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.elrino.logomaker.ui.dialog.curvedtext.CurvedTextDialog
import com.elrino.logomaker.ui.dialog.edittext.DialogEditText
import com.elrino.logomaker.utils.FontsUtils
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerTextView
import com.elrino.logomaker.utils.widget.editview.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The logo editor, opened as the app opens it: History tab → create → editor, with the content server running. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class EditorTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    @get:Rule val content = ServedContent()

    @Before
    fun setUp() {
        // The list is static and outlives one activity, so stickers left by an earlier test would
        // otherwise be counted here.
        LogoEditorActivity.listObject.clear()
    }

    // ---- helpers ----

    private val stickers: List<StickerView> get() = LogoEditorActivity.listObject
    private val texts get() = stickers.filterIsInstance<StickerTextView>()
    private val images get() = stickers.filterIsInstance<StickerImageView>()

    /** A finger down in the middle of a sticker's frame. */
    private fun pressSticker(sticker: StickerView, rawX: Float = 500f, rawY: Float = 500f) {
        // Child 0 is the sticker's frame; the last two coordinates aim at its centre, while the
        // raw position defaults to 500, 500.
        val frame = sticker.getChildAt(0)
        send(sticker, MotionEvent.ACTION_DOWN, rawX, rawY, frame.left + frame.width / 2f, frame.top + frame.height / 2f)
    }

    /**
     * A down and an up at the same point, then settle so the tap's effects run.
     */
    private fun tap(view: View, x: Float, y: Float) {
        send(view, MotionEvent.ACTION_DOWN, x, y)
        send(view, MotionEvent.ACTION_UP, x, y)
        settle()
    }

    /**
     * T is reified so each call site names the dialog type it expects; a missing tag makes the
     * cast fail at once.
     */
    private inline fun <reified T : DialogFragment> Activity.dialog(tag: String): T =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as T

    /**
     * Tools are looked up inside the text option menu, so the menu must be showing, that is, a
     * text must be selected.
     */
    private fun LogoEditorActivity.tool(id: Int) {
        b.textOptionMenu.findViewById<View>(id).performClick(); settle()
    }

    // ---- jobs ----

    @Test
    fun opensWithTheDemoLogo() {
        val editor = openEditor()
        // The demo holds three texts in this order plus one graphic: four stickers in all.
        assertEquals(listOf("Eco", "Clean", "Company slogan here"), texts.map { it.getTextProperty()!!.text })
        val graphic = images.single()
        assertEquals(StickerImageView.TYPE_GRAPHIC_LOGO, graphic.type)
        assertNotNull(graphic.getImageProperty().bitmap)
        // The sticker views draw what they hold: each text's rendering and the served SVG.
        waitFor("the texts and the graphic to show") { stickers.all { inked(shown(it)) } }
        // Nothing drives an undo or a redo, so neither shows.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.imgUndo, R.id.imgRedo).map { editor.findViewById<View>(it).visibility })
        // Canvas child 0 is not a sticker; the stickers follow it in the same order as the list.
        assertEquals(stickers, (1 until editor.b.customLogoEditor.childCount).map { editor.b.customLogoEditor.getChildAt(it) })
        Screens.shot(editor, "editor-demo")
    }

    @Test
    fun aStickerIsSelectedMovedRotatedResizedAndDeselected() {
        val editor = openEditor()
        val b = editor.b
        val graphic = images.single()
        // Pressing the graphic selects it: its option bar, the flip button and its border all
        // show.
        pressSticker(graphic)
        assertEquals(View.VISIBLE, b.layoutGraphicOption.visibility)
        assertEquals(View.VISIBLE, b.imgFlip.visibility)
        assertEquals(View.VISIBLE, graphic.findViewWithTag<View>("iv_border").visibility)
        val x0 = graphic.x
        val y0 = graphic.y
        // The sticker follows raw coordinates: raw moves from 500, 500 to 530, 520, so it shifts
        // by 30 and 20 while the local coordinates stay at 10, 10.
        send(graphic, MotionEvent.ACTION_MOVE, 530f, 520f, 10f, 10f)
        send(graphic, MotionEvent.ACTION_UP, 530f, 520f, 10f, 10f)
        assertEquals(x0 + 30, graphic.x, 0.01f)
        assertEquals(y0 + 20, graphic.y, 0.01f)

        // The rotate handle, dragged to the right of the centre, turns the sticker a quarter turn.
        val rotate = graphic.findViewWithTag<View>("iv_scale")
        send(rotate, MotionEvent.ACTION_DOWN, 300f, 100f)
        // A point far to the right at the sticker's centre height sets the angle; it reads back as
        // -270°, a quarter turn.
        send(rotate, MotionEvent.ACTION_MOVE, 100_000f, graphic.y + graphic.height / 2f)
        send(rotate, MotionEvent.ACTION_UP, 100_000f, graphic.y + graphic.height / 2f)
        assertEquals(-270f, graphic.rotation, 1f)

        // A corner handle grows a text's frame, and the text menu shows the size that follows.
        val eco = texts.first()
        // Selecting a text swaps the graphic's options for the text menu and hides the graphic's
        // border.
        select(eco)
        assertEquals(View.VISIBLE, b.layoutTextOption.visibility)
        assertEquals(View.GONE, b.layoutGraphicOption.visibility)
        assertEquals(View.GONE, b.imgFlip.visibility)
        assertEquals(View.GONE, graphic.findViewWithTag<View>("iv_border").visibility)
        val w0 = eco.getWidthOfFrame()
        val h0 = eco.getHeightOfFrame()
        val corner = eco.findViewWithTag<View>("iv_selector_top_left")
        send(corner, MotionEvent.ACTION_DOWN, 100f, 500f)
        // The top-left corner dragged 160 px up, from 500 to 340, grows both the width and the
        // height by 160.
        send(corner, MotionEvent.ACTION_MOVE, 100f, 340f)
        settle()
        send(corner, MotionEvent.ACTION_UP, 100f, 340f)
        assertEquals(w0 + 160, eco.getWidthOfFrame())
        assertEquals(h0 + 160, eco.getHeightOfFrame())
        // 100 dp at density 1.5 is 150 px.
        val hundredDp = (100 * context.resources.displayMetrics.density).toInt()
        // Size comes from the larger frame side against 150 px: a larger side of 140 would become
        // 300, and 300 / 150 * 100 gives 200.
        val size = (maxOf(w0, h0) + 160).toFloat() / hundredDp * 100
        assertEquals("${size.toInt()}", b.textOptionMenu.findViewById<TextView>(R.id.tv_font_size).text.toString())
        // The dragged size holds through a style change: the frame is laid out again from it.
        editor.tool(R.id.iv_bold)
        assertEquals(size, eco.getTextProperty()!!.textSize, 0.01f)
        // The width is rebuilt from the size plus the part of w0 beyond 150 px: at size 200 that
        // is 300 + w0 - 150.
        assertEquals((hundredDp * size / 100).toInt() + w0 - hundredDp, eco.getWidthOfFrame())

        // A tap on the empty canvas deselects.
        val canvas = b.customLogoEditor
        // 3 px inside the canvas's bottom-left corner, a point no sticker covers.
        tap(b.layoutLogo, canvas.left + 3f, canvas.bottom - 3f)
        assertEquals(View.GONE, b.layoutTextOption.visibility)
        assertEquals(View.GONE, b.imgCopy.visibility)
        assertEquals(View.GONE, eco.findViewWithTag<View>("iv_border").visibility)
    }

    @Test
    fun textIsAddedRefusedWhenEmptyAndEdited() {
        val editor = openEditor()
        editor.b.btnText.performClick(); settle()
        val add: DialogEditText = editor.dialog("DialogEditText")
        // Whitespace only counts as empty: a toast shows, the dialog stays and the count stays at
        // four.
        add.binding!!.editTextContent.setText("   ")
        add.binding!!.btnSave.performClick(); settle()
        assertEquals(context.getString(R.string.text_is_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(add.isAdded)
        assertEquals(4, stickers.size)
        add.binding!!.editTextContent.setText("Acme")
        add.binding!!.btnSave.performClick(); settle()
        assertFalse(add.isAdded)
        val acme = stickers.last() as StickerTextView
        assertEquals("Acme", acme.getTextProperty()!!.text)
        waitFor("the new text to show") { inked(shown(acme)) }
        // Copied so the later comparison is against a snapshot that later drawing cannot change.
        val before = shown(acme)!!.copy(Bitmap.Config.ARGB_8888, false)

        select(acme)
        // Editing opens the same DialogEditText tag, this time titled edit_text and filled with
        // the current text.
        editor.tool(R.id.layoutTextContent)
        val edit: DialogEditText = editor.dialog("DialogEditText")
        assertEquals(context.getString(R.string.edit_text), edit.binding!!.textView2.text.toString())
        assertEquals("Acme", edit.binding!!.editTextContent.text.toString())
        edit.binding!!.editTextContent.setText("Acme Co")
        edit.binding!!.btnSave.performClick(); settle()
        assertEquals("Acme Co", acme.getTextProperty()!!.text)
        assertEquals("Acme Co", editor.b.textOptionMenu.findViewById<TextView>(R.id.tv_content).text.toString())
        waitFor("the edited text to show") { shown(acme).let { it != null && !it.sameAs(before) } }
    }

    @Test
    fun textStyleSizeSpacingAndOpacityChangeTheSelectedText() {
        val editor = openEditor()
        val eco = texts.first()
        val prop: TextProperty = eco.getTextProperty()!!
        waitFor("the text to show") { inked(shown(eco)) }
        val plain = shown(eco)!!
        select(eco)
        editor.tool(R.id.iv_bold)
        editor.tool(R.id.iv_italic)
        editor.tool(R.id.iv_underline)
        editor.tool(R.id.iv_align_left)
        // Each style tool toggles or sets one field on the shared TextProperty.
        assertTrue(prop.bold && prop.italic && prop.underline)
        assertEquals(TextProperty.Align.LEFT, prop.textAlign)
        waitFor("the styled text to show") { shown(eco).let { it != null && !it.sameAs(plain) } }

        editor.tool(R.id.layoutFontSize)
        // Each slider tool opens its own SeekbarDialog, so the bar is fetched again after every
        // tool.
        var seek = editor.findSeekBar()
        drag(seek, 0.8f)
        // The font size is the slider's progress, unscaled.
        assertEquals(seek.progress.toFloat(), prop.textSize)
        assertTrue(prop.textSize > 100f)
        assertEquals("${seek.progress}", editor.b.textOptionMenu.findViewById<TextView>(R.id.tv_font_size).text.toString())

        editor.tool(R.id.layoutTextSpacing)
        seek = editor.findSeekBar()
        drag(seek, 0.5f)
        assertTrue(seek.progress > 0)
        // Spacing is progress / 10: a progress of 50 gives 5.0.
        assertEquals(seek.progress / 10f, prop.spacing)

        editor.tool(R.id.layoutOpacityText)
        seek = editor.findSeekBar()
        drag(seek, 0.3f)
        assertTrue(seek.progress in 1..99)
        assertEquals(seek.progress, prop.opacity)
        // Opacity is kept as a percentage and the shown view's alpha is progress / 100: 30 gives
        // 0.3.
        assertEquals(seek.progress / 100f, shownView(eco).alpha, 0.001f)
        assertEquals("${seek.progress}%", editor.b.textOptionMenu.findViewById<TextView>(R.id.tvOpacityText).text.toString())
    }

    private fun LogoEditorActivity.findSeekBar(): SeekBar {
        val sheet = supportFragmentManager.findFragmentByTag("SeekbarDialog") as DialogFragment
        return sheet.requireView().findViewById(R.id.seekBar)
    }

    @Test
    fun textAndOutlineColoursComeFromThePicker() {
        val editor = openEditor()
        val eco = texts.first()
        val prop = eco.getTextProperty()!!
        select(eco)
        val before = prop.textColor
        // Both colour tools open the same picker tag and are checked one after the other.
        for (tool in listOf(R.id.layoutTextColor, R.id.layoutOutlineColor)) {
            editor.tool(tool)
            val picker: ColorPickerDialog = editor.dialog("ColorPickerDialogFragment")
            val wheel = picker.binding!!.cColorPicker!!
            // A touch at 80% of the width and half the height of the wheel picks a colour away
            // from the start.
            send(wheel, MotionEvent.ACTION_DOWN, wheel.width * 0.8f, wheel.height * 0.5f)
            send(wheel, MotionEvent.ACTION_UP, wheel.width * 0.8f, wheel.height * 0.5f)
            settle()
            // The picked colour is read from the preview swatch's background before Apply.
            val picked = (picker.binding!!.vCurrentColor!!.background as ColorDrawable).color
            withText(picker.requireView(), "Apply")!!.performClick(); settle()
            if (tool == R.id.layoutTextColor) assertEquals(picked, prop.textColor) else assertEquals(picked, prop.outlineColor)
        }
        assertNotEquals(before, prop.textColor)
        // Once an outline colour is set, the menu shows the outline indicator and hides the
        // no-outline one.
        assertEquals(View.VISIBLE, editor.b.textOptionMenu.findViewById<View>(R.id.outlineText).visibility)
        assertEquals(View.INVISIBLE, editor.b.textOptionMenu.findViewById<View>(R.id.noOutlineText).visibility)
    }

    @Test
    fun textIsCurvedWithTheRuler() {
        val editor = openEditor()
        val eco = texts.first()
        val prop = eco.getTextProperty()!!
        select(eco)
        editor.tool(R.id.layoutTextCurved)
        val curve: CurvedTextDialog = editor.dialog("CurvedTextDialog")
        val ruler = curve.binding!!.vRulerCurved
        // One ruler tick is 8 dp: 12 px at density 1.5.
        val tick = 8 * context.resources.displayMetrics.density
        send(ruler, MotionEvent.ACTION_DOWN, ruler.width / 2f, 5f)
        // The ruler is dragged left by 20.5 ticks (246 px) from its centre; the readout then shows
        // 20.0.
        send(ruler, MotionEvent.ACTION_MOVE, ruler.width / 2f - tick * 20.5f, 5f)
        send(ruler, MotionEvent.ACTION_UP, ruler.width / 2f - tick * 20.5f, 5f)
        assertEquals("20.0", curve.binding!!.txtCurvedValue.text.toString())
        curve.binding!!.btnDone.performClick(); settle()
        assertEquals(20f, prop.curved)
        assertEquals("20.0", editor.b.textOptionMenu.findViewById<TextView>(R.id.tv_curved).text.toString())
        // The underline background is hidden once the text is curved.
        assertEquals(View.GONE, editor.b.textOptionMenu.findViewById<View>(R.id.bg_underline).visibility)
        // A curved rendering is taller than a quarter of its width; a flat one-line text would not
        // be.
        waitFor("the curved text to show") { inked(shown(eco)) && shown(eco)!!.height > shown(eco)!!.width / 4 }
        // Reopened and closed with Done untouched, the curve stays.
        editor.tool(R.id.layoutTextCurved)
        editor.dialog<CurvedTextDialog>("CurvedTextDialog").binding!!.btnDone.performClick(); settle()
        assertEquals(20f, prop.curved)
        // A text of 26 letters still shows in the curve's preview.
        editor.tool(R.id.layoutTextContent)
        val edit: DialogEditText = editor.dialog("DialogEditText")
        edit.binding!!.editTextContent.setText("Eco friendly design studio")
        edit.binding!!.btnSave.performClick(); settle()
        editor.tool(R.id.layoutTextCurved)
        assertTrue(inked(editor.dialog<CurvedTextDialog>("CurvedTextDialog").binding!!.cTextCurved.getBitmapTrim()))
        // Brought back after the process died, with no text handed in, the open dialog closes.
        val state = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(editor, it) }
        // The dialog's static text property is cleared by reflection, so the restored dialog gets
        // no text.
        CurvedTextDialog::class.java.getDeclaredField("mTextProperty").apply { isAccessible = true }.set(null, null)
        LogoEditorActivity.listObject.clear()
        // A new editor is restored from that state with the same intent.
        val restored = Robolectric.buildActivity(LogoEditorActivity::class.java, editor.intent).setup(state).get(); settle()
        assertNull(restored.supportFragmentManager.findFragmentByTag("CurvedTextDialog"))
        // The restored editor loads its own demo: that load ends in this test, not in the next.
        waitFor("the restored demo logo") { stickers.size == 4 && stickers.all { it.parent === restored.b.customLogoEditor } }
    }

    @Test
    fun fontPickerListsEveryBundledFontAndSetsThePickedOne() {
        val editor = openEditor()
        val eco = texts.first()
        select(eco)
        editor.tool(R.id.layoutFont)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val groups = dialog.findViewById<RecyclerView>(R.id.recyclerViewFont)
        // The font picker lists one group, Technology, which has to be clicked to open its fonts.
        assertEquals(1, groups.adapter!!.itemCount)
        val group = groups.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Technology", group.findViewById<TextView>(R.id.textItem).text.toString())
        group.findViewById<View>(R.id.textItem).performClick(); settle()
        // The child list is fetched again after the click, from the same row.
        val fonts = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerViewFontChild)
        // Every font FontsUtils names loads from assets/fonts and is listed.
        val bundled = FontsUtils.getLisFontTech(context)
        // 26 fonts with 26 distinct names, and the picker lists every one of them.
        assertEquals(26, bundled.size)
        assertEquals(26, bundled.map { it.name }.toSet().size)
        assertEquals(26, fonts.adapter!!.itemCount)
        val row = fonts.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(bundled[3].name, row.findViewById<TextView>(R.id.txtFont).text.toString())
        row.findViewById<View>(R.id.txtFont).performClick()
        // Done applies the tapped font, closes the dialog and updates the menu's font label.
        dialog.findViewById<View>(R.id.btnDone).performClick(); settle()
        assertFalse(dialog.isShowing)
        assertEquals(bundled[3].name, eco.getTextProperty()!!.fontFamily!!.name)
        assertEquals(bundled[3].name, editor.b.textOptionMenu.findViewById<TextView>(R.id.tv_font_family).text.toString())
    }

    @Test
    fun stickersAreCopiedFlippedDeletedAndReset() {
        val editor = openEditor()
        val b = editor.b
        val graphic = images.single()
        val eco = texts.first()
        waitFor("the demo to show") { stickers.all { inked(shown(it)) } }

        select(graphic)
        // A copy is added at the end of the list, raising the count from four to five.
        b.imgCopy.performClick(); settle()
        val graphicCopy = stickers.last() as StickerImageView
        assertEquals(5, stickers.size)
        assertEquals(graphic.type, graphicCopy.type)
        waitFor("the copied graphic to show") { inked(shown(graphicCopy)) }

        select(eco)
        b.imgCopy.performClick(); settle()
        val ecoCopy = stickers.last() as StickerTextView
        assertEquals("Eco", ecoCopy.getTextProperty()!!.text)
        // The copied text gets its own TextProperty, so later edits to one do not change the
        // other.
        assertNotSame(eco.getTextProperty(), ecoCopy.getTextProperty())
        waitFor("the copied text to show") { inked(shown(ecoCopy)) }

        // Flip mirrors the graphic's bitmap.
        select(graphic)
        val original = graphic.getImageProperty().bitmap!!
        b.imgFlip.performClick(); settle()
        // The flip choices appear in a popup window, not a dialog.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        popup.contentView.findViewById<View>(R.id.ivFlipHorizontal).performClick(); settle()
        assertTrue(graphic.getFlipHorizontal())
        val flipped = graphic.getImageProperty().bitmap!!
        // A horizontal flip sends column x to width - 1 - x: column 10 lands at width - 11.
        assertEquals(original.getPixel(10, original.height / 2), flipped.getPixel(flipped.width - 11, flipped.height / 2))
        assertEquals(original.getPixel(original.width / 3, 40), flipped.getPixel(flipped.width - 1 - original.width / 3, 40))

        select(ecoCopy)
        // There are six stickers after the two copies; removal brings that back to five and
        // detaches the view from the canvas.
        b.imgRemove.performClick(); settle()
        assertEquals(5, stickers.size)
        assertFalse(ecoCopy in stickers)
        assertNull(ecoCopy.parent)

        // Reset empties the list and leaves the canvas with only its first child.
        b.txtReset.performClick(); settle()
        assertTrue(stickers.isEmpty())
        assertEquals(1, b.customLogoEditor.childCount)
    }

    @Test
    fun layersShowTopFirstAndBringBackOrderVisibilityAndLocks() {
        val editor = openEditor()
        // The texts come out in list order, bottom to top: Eco, Clean, slogan.
        val (eco, clean, slogan) = texts
        val graphic = images.single()
        editor.b.imgLayer.performClick(); settle()
        val forResult = shadowOf(editor).nextStartedActivityForResult
        // The editor starts the layer screen for a result with request code 2205.
        assertEquals(2205, forResult.requestCode)
        val layers: LayerActivity = Screens.launch(forResult.intent)
        settle()
        val list = layers.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Rows are top first: row 0 is the graphic, rows 1 to 3 are the slogan, Clean and Eco.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.ivImage).visibility)
        assertEquals("Company slogan here", row(1).findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("Eco", row(3).findViewById<TextView>(R.id.tvContent).text.toString())
        // Each text row is coloured with its text's own colour.
        val ecoColour = (row(3).findViewById<TextView>(R.id.tvContent).text as Spanned).getSpans(0, 3, ForegroundColorSpan::class.java).single()
        assertEquals(eco.getTextProperty()!!.textColor, ecoColour.foregroundColor)

        // Row 1 (the slogan) is hidden and row 2 (Clean) is locked.
        row(1).findViewById<View>(R.id.ivVisibility).performClick(); settle()
        row(2).findViewById<View>(R.id.ivStatusLock).performClick(); settle()
        // Drag "Eco" by its handle from the bottom row to the top.
        val handle = row(3).findViewById<View>(R.id.ivMoveLayer)
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val listAt = IntArray(2).also { list.getLocationInWindow(it) }
        // The handle's centre, taken in the list's own coordinates from both window positions.
        val x = at[0] - listAt[0] + handle.width / 2f
        var y = at[1] - listAt[1] + handle.height / 2f
        val rowHeight = row(0).height
        // A row swaps with the one above once its top passes that row's top.
        val top = y - 3 * rowHeight - rowHeight / 8f
        send(list, MotionEvent.ACTION_DOWN, x, y); settle()
        while (y > top) {
            // Quarter-row steps, clamped so the last move stops exactly at the target.
            y = maxOf(top, y - rowHeight / 4f)
            send(list, MotionEvent.ACTION_MOVE, x, y)
            // Above the list's top the helper keeps auto-scrolling frame after frame: let go there.
            if (y > top) settle()
        }
        send(list, MotionEvent.ACTION_UP, x, y); settle()
        assertEquals("Eco", row(0).findViewById<TextView>(R.id.tvContent).text.toString())

        withText(layers.window.decorView, "Save")!!.performClick(); settle()
        assertTrue(layers.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(layers).resultCode)
        // The layer screen's result is delivered to the editor by hand.
        shadowOf(editor).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(layers).resultIntent)
        settle()
        // Rows are top-first, so the editor's list (bottom to top) is their reverse, and so is the canvas.
        assertEquals(listOf(clean, slogan, graphic, eco), stickers)
        val canvas = editor.b.customLogoEditor
        assertEquals(stickers, (1 until canvas.childCount).map { canvas.getChildAt(it) })
        // A hidden layer is hidden on the canvas and marked not visible in its property.
        assertEquals(View.GONE, slogan.visibility)
        assertFalse(slogan.getTextProperty()!!.isVisible)
        // A locked sticker ignores touches.
        pressSticker(clean)
        assertEquals(View.GONE, editor.b.layoutTextOption.visibility)
        assertTrue(clean.getTextProperty()!!.isLock)

        // A second visit with no change keeps the order as it is.
        editor.b.imgLayer.performClick(); settle()
        val again = shadowOf(editor).nextStartedActivityForResult
        val layers2: LayerActivity = Screens.launch(again.intent)
        settle()
        withText(layers2.window.decorView, "Save")!!.performClick(); settle()
        shadowOf(editor).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(layers2).resultIntent)
        settle()
        assertEquals(listOf(clean, slogan, graphic, eco), stickers)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val editor = openEditor()
        // The back button opens the discard question under the ConfirmDialog tag.
        editor.findViewById<View>(R.id.imgBack).performClick(); settle()
        val ask: DiscardDialog = editor.dialog("ConfirmDialog")
        // No removes the dialog fragment and keeps the editor open.
        ask.binding.btnNo.performClick(); settle()
        assertFalse(editor.isFinishing)
        assertNull(editor.supportFragmentManager.findFragmentByTag("ConfirmDialog"))
        // The system back path asks the same question; Yes finishes the editor.
        editor.onBackPressed(); settle()
        editor.dialog<DiscardDialog>("ConfirmDialog").binding.btnYes.performClick(); settle()
        assertTrue(editor.isFinishing)
    }
}
