/*
 * Drives the Place in flow under Robolectric, from the main screen through the editor, the save
 * dialog, the result screen, the photo picker and the placing screen to the save progress and
 * multi-photo result screens. It checks what each screen draws and what each save writes by
 * comparing pixels. PlaceInMediaStore stands in for the media store authority. Rows inserted by
 * photo() carry DATA, so the picker's query lists them, while each row the app inserts gets a
 * numbered Uri whose output stream setUp captures into written. setUp must run before any photo or
 * save, because row ids count from 1 across both kinds of insert and only ids 1 to 20 have a
 * stream supplier. Colours are compared loosely with near because the photos go through JPEG.
 */
package com.elrino.logomaker

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.Screens.near
import com.elrino.logomaker.Screens.tap
import com.elrino.logomaker.Screens.waitFor
import com.elrino.logomaker.Screens.withText
import com.elrino.logomaker.databinding.FragmentProjectBinding
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.download.ProgressDownloadActivity
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.activity.save_multi_photo.SaveMultiPhotoActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoNewActivity
import com.elrino.logomaker.ui.adapter.GridPhotoAdapter
import com.elrino.logomaker.ui.dialog.save.SaveAsDialog
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

/**
 * Place in: the result screen's Place in picks several photos, lays the logo on them
 * free, repeated or crossed, and saves them all. The gallery is what MediaStore answers and keeps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class PlaceInTest {
    /**
     * Read from RuntimeEnvironment on every access, so each test sees its own application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    @get:Rule val content = ServedContent()
    /**
     * Assigned in setUp; the save test reads its rows to find what the app inserted.
     */
    private lateinit var media: PlaceInMediaStore
    /**
     * Base Uri for the photos inserted here, for the app's own inserts, and for the Uris the
     * stream suppliers are registered on.
     */
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /** Bytes the app wrote into the gallery, by the Uri its insert got. */
    private val written = LinkedHashMap<Uri, ByteArrayOutputStream>()

    /**
     * Three colours far apart, so sampling one pixel of a cell tells which photo it shows.
     */
    private val blue = Color.rgb(0, 90, 200)
    private val orange = Color.rgb(230, 120, 0)
    private val green = Color.rgb(40, 170, 60)

    @Before
    fun setUp() {
        // Registering under MediaStore.AUTHORITY makes the app's queries and inserts reach this
        // provider rather than a real media store.
        media = Robolectric.setupContentProvider(PlaceInMediaStore::class.java, MediaStore.AUTHORITY)
        // The picker can list the gallery only with this permission granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // These are static and outlive a test. openPicker waits for four editor objects and for a
        // non-null bitmapLogo, so stale values would end those waits early. A stale photo list
        // would also spoil the order the first test checks.
        LogoEditorActivity.listObject.clear()
        SaveLogoNewActivity.bitmapLogo = null
        AddPictureActivity.listPathPhoto.clear()
        // insert hands out ids equal to the row count, shared by listed photos and saved ones.
        // With two photos and then two saves, the saves get ids 3 and 4 and the gallery copy gets
        // 5; a row past 20 would have no supplier.
        for (n in 1..20) {
            val uri = ContentUris.withAppendedId(images, n.toLong())
            // written only gains an entry when the app opens a stream. Reopening the same Uri
            // replaces its bytes but keeps its place in the map's order.
            shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { ByteArrayOutputStream().also { written[uri] = it } }
        }
    }

    /** A one-colour photo on the storage, listed in the media store. */
    private fun photo(name: String, color: Int, width: Int = 300, height: Int = 300): String {
        // The returned path is what the picker's tiles carry as pathPhoto, so tests find a photo's
        // tile by it.
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/Trip/$name")
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // JPEG at quality 100 still shifts colours slightly, which is why pixels are matched with
        // near rather than equality.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // Only DATA and the bucket name are stored, and these are the columns the provider's query
        // can hand back.
        app.contentResolver.insert(images, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DATA, file.path)
            put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "Trip")
        })
        return file.path
    }

    // ---- from the app's start to each screen ----

    /** Main screen → History → create: the editor with its demo logo → Save → the result screen → Place in. */
    private fun openPicker(): AddPictureActivity {
        val main: MainActivity = Screens.launch(Intent(app, MainActivity::class.java))
        main.binding.tabHistory.performClick(); Screens.idle()
        val history = main.supportFragmentManager.findFragmentByTag("tab1")!!
        DataBindingUtil.getBinding<FragmentProjectBinding>(history.requireView())!!.button.performClick()
        val editor: LogoEditorActivity = Screens.next(main)
        // Four objects is the demo logo's count; before that the editor has nothing to save.
        waitFor("the demo logo") { LogoEditorActivity.listObject.size == 4 }
        editor.getMViewDataBinding()!!.btnSave.performClick(); Screens.idle()
        val dialog = editor.supportFragmentManager.findFragmentByTag("SaveAsDialog") as SaveAsDialog
        withText(dialog.binding!!.root, "Save")!!.performClick(); Screens.idle()
        val result: SaveLogoNewActivity = Screens.next(editor)
        // Both the logo bitmap and a toast must appear before the result screen's save counts as
        // finished.
        waitFor("the result screen's save") { SaveLogoNewActivity.bitmapLogo != null && ShadowToast.shownToastCount() > 0 }
        var placeIn = withText(result.window.decorView, "Place in")!!
        // The label itself may not take clicks, so the search climbs to the first clickable
        // ancestor and clicks that.
        while (!placeIn.isClickable) placeIn = placeIn.parent as View
        placeIn.performClick(); Screens.idle()
        val picker: AddPictureActivity = Screens.next(result)
        // The grid is ready only once the loading bar is gone and the adapter has items; laying it
        // out then gives every position a holder.
        waitFor("the gallery") { picker.getMViewDataBinding()!!.pbLoading.visibility == View.GONE && picker.grid().adapter!!.itemCount > 0 }
        picker.grid().laidOut()
        return picker
    }

    /**
     * Idles the main looper and returns the list, so layout can be forced inside a call chain.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { Screens.idle() }

    private fun AddPictureActivity.grid(): RecyclerView = getMViewDataBinding()!!.rvPicture

    private fun AddPictureActivity.tile(path: String): GridPhotoAdapter.GridPhotoHolder {
        val grid = grid().laidOut()
        // Every adapter position must already be laid out, or the cast of a null holder throws.
        // single throws unless exactly one tile carries the path.
        return (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it) as GridPhotoAdapter.GridPhotoHolder }
            .single { it.pathPhoto == path }
    }

    /**
     * A tile counts as ticked when its tick view's background has this exact fill colour.
     */
    private fun AddPictureActivity.picked(path: String) =
        (tile(path).vPickPhoto.background as GradientDrawable).color!!.defaultColor == 0xFF2EAF62.toInt()

    /** The picker's photos at [paths] ticked, then Next: the placing screen with its pager built. */
    private fun place(picker: AddPictureActivity, vararg paths: String): LogoOnPhotoActivity {
        // Each click toggles a tile, so listing a path twice leaves it unticked.
        paths.forEach { picker.tile(it).photoItem.performClick() }
        picker.getMViewDataBinding()!!.txtNextPlaceIn.performClick(); Screens.idle()
        val screen: LogoOnPhotoActivity = Screens.next(picker)
        // The placing screen builds its pager asynchronously, and page() needs an adapter.
        waitFor("the pager") { screen.getMViewDataBinding()!!.vpMainEdit.adapter != null }
        return screen
    }

    // ---- what the placing screen shows ----

    private fun LogoOnPhotoActivity.page(): View {
        val pager = getMViewDataBinding()!!.vpMainEdit
        Screens.idle()
        // FragmentStateAdapter tags each page fragment with f followed by its item id, which here
        // is taken to equal the current position.
        return supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    }

    /** The photos of the page showing, each drawn as it is on screen. */
    private fun LogoOnPhotoActivity.cells(): List<Bitmap> {
        val list = page().findViewById<RecyclerView>(R.id.rvPhotoEdit)
        // Cells are drawn only after every photo view holds a drawable, or the capture would show
        // empty cells.
        waitFor("the photos drawn") {
            (0 until list.adapter!!.itemCount).all {
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.imgTest)?.drawable != null
            }
        }
        Screens.idle()
        return (0 until list.adapter!!.itemCount).map {
            val cell = list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.layoutPhoto)
            // Drawing the layoutPhoto container rather than the image view also captures the logo,
            // the guides and any tint laid over the photo.
            Bitmap.createBitmap(cell.width, cell.height, Bitmap.Config.ARGB_8888).also { b -> cell.draw(Canvas(b)) }
        }
    }

    /** Pixels in the part [x0, x1) x [y0, y1) (fractions of the size) that are not the photo's colour. */
    private fun Bitmap.marks(photo: Int, x0: Float, y0: Float, x1: Float, y1: Float): Int {
        var n = 0
        // Fractions become pixel bounds by truncation. For width 300, x0 0.4 and x1 1 cover
        // columns 120 to 299.
        for (y in (height * y0).toInt() until (height * y1).toInt()) for (x in (width * x0).toInt() until (width * x1).toInt()) {
            if (!near(photo, getPixel(x, y))) n++
        }
        return n
    }

    /**
     * Samples one pixel at fractional coordinates; with width 300, x 0.12 reads column 36.
     */
    private fun Bitmap.isWhite(x: Float, y: Float) = near(Color.WHITE, getPixel((width * x).toInt(), (height * y).toInt()))

    private fun photoViews(screen: LogoOnPhotoActivity): List<ImageView> {
        val list = screen.page().findViewById<RecyclerView>(R.id.rvPhotoEdit)
        // Returns the image view of every cell on the showing page, so scale types can be checked
        // across all photos.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.imgTest) }
    }

    @Test
    fun severalPhotosArePickedWithTicksAndNoneIsRefused() {
        val a = photo("a.jpg", blue)
        val b = photo("b.jpg", orange)
        val c = photo("c.jpg", green)
        val picker = openPicker()
        assertEquals(app.getString(R.string.select_photo), picker.getMViewDataBinding()!!.txtTitleName.text.toString())
        assertEquals(View.VISIBLE, picker.tile(a).vPickPhoto.visibility)
        assertEquals(View.GONE, picker.tile(a).vCamera.visibility)

        // Next with nothing ticked must refuse with a toast and start nothing.
        picker.getMViewDataBinding()!!.txtNextPlaceIn.performClick(); Screens.idle()
        assertEquals("You must choose at least 1 photo", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(picker).nextStartedActivity)

        // Clicking b twice leaves it unticked, so only a and c remain picked.
        for (path in listOf(a, b, c, b)) picker.tile(path).photoItem.performClick()
        assertEquals(listOf(true, false, true), listOf(a, b, c).map { picker.picked(it) })
        Screens.shot(picker, "placein-picked")
        picker.getMViewDataBinding()!!.txtNextPlaceIn.performClick(); Screens.idle()
        assertEquals(LogoOnPhotoActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        // The list holds c before a, the reverse of the tick order.
        assertEquals(listOf(c, a), AddPictureActivity.listPathPhoto)
    }

    @Test
    fun theLogoIsLaidFreeRepeatedAndCrossedOnEachPhoto() {
        val paths = listOf(photo("a.jpg", blue), photo("b.jpg", orange), photo("c.jpg", green))
        val screen = place(openPicker(), *paths.toTypedArray())
        val b = screen.getMViewDataBinding()!!
        // All three loaded before the grid was chosen.
        val grid = screen.page().findViewById<RecyclerView>(R.id.rvPhotoEdit)
        // Three picked photos give a grid of three columns.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)

        // Free: the logo in the top left corner of each photo, then where the position dialog puts it.
        val free = screen.cells()
        // The right edge at mid height lies away from the top-left logo, so it gives each cell's
        // photo colour. Each colour found exactly once means each photo appears once.
        val colors = free.map { it.getPixel(it.width - 3, it.height / 2) }
        assertEquals(listOf(1, 1, 1), listOf(blue, orange, green).map { c -> colors.count { near(c, it) } })
        free.forEachIndexed { i, cell ->
            assertTrue(cell.marks(colors[i], 0f, 0f, 0.34f, 0.34f) > 0)
            assertEquals(0, cell.marks(colors[i], 0.4f, 0.4f, 1f, 1f))
        }
        withText(screen.page(), "Position")!!.let { (it.parent as View).performClick() }; Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val positions = dialog.findViewById<RecyclerView>(R.id.rvPosition).laidOut()
        val names = (0 until 9).map { positions.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtPositionName).text.toString() }
        assertEquals(listOf("Top Left", "Top Middle", "Top Right", "Left", "Middle", "Right", "Bottom Left", "Bottom Middle", "Bottom Right"), names)
        // Position 8 is Bottom Right in the list checked above.
        positions.findViewHolderForAdapterPosition(8)!!.itemView.findViewById<View>(R.id.layoutPosition).performClick()
        dialog.findViewById<View>(R.id.txtOK).performClick()
        screen.cells().forEachIndexed { i, cell ->
            assertEquals(0, cell.marks(colors[i], 0f, 0f, 0.6f, 0.6f))
            assertTrue(cell.marks(colors[i], 0.66f, 0.66f, 1f, 1f) > 0)
        }
        // At opacity 0, no pixel of any cell may differ from its photo colour.
        screen.page().findViewById<SeekBar>(R.id.sbOpacity).progress = 0
        screen.cells().forEachIndexed { i, cell -> assertEquals(0, cell.marks(colors[i], 0f, 0f, 1f, 1f)) }
        Screens.shot(screen, "placein-free")

        // Repeat: the logo tiled over the whole photo.
        b.repeatBar.performClick()
        // Marks in each of the four quadrants show the logo tiled across the whole photo rather
        // than placed once.
        screen.cells().forEachIndexed { i, cell ->
            for ((x, y) in listOf(0f to 0f, 0.5f to 0f, 0f to 0.5f, 0.5f to 0.5f)) assertTrue(cell.marks(colors[i], x, y, x + 0.5f, y + 0.5f) > 0)
        }
        Screens.shot(screen, "placein-repeat")

        // Cross: the logo in the middle, white guides from the corners, or from the edges with plus.
        b.crossBar.performClick()
        // Kept as the reference that the swatch and None steps are compared against pixel by
        // pixel.
        val cross = screen.cells()
        cross.forEachIndexed { i, cell ->
            assertTrue(cell.marks(colors[i], 0.4f, 0.4f, 0.6f, 0.6f) > 0)
            // Points at 0.12 and 0.88 on the diagonal fall on the corner guides and must be white.
            assertTrue(cell.isWhite(0.12f, 0.12f) && cell.isWhite(0.88f, 0.88f))
        }

        // The scale panel: a colour swatch darkens the logo (black), none gives it back; centre crops the photos.
        withText(screen.page(), "Scale type")!!.let { (it.parent as View).performClick() }; Screens.idle()
        assertEquals(View.VISIBLE, b.layoutScale.visibility)
        val swatches = b.layoutScale.findViewById<RecyclerView>(R.id.rvColor).laidOut()
        // The swatch at position 1 is the one clicked; the test then expects only darkening.
        swatches.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgColor).performClick()
        screen.cells().forEachIndexed { i, cell ->
            var changed = 0
            // Every pixel that changed must, in each of red, green and blue, be no brighter than
            // the photo colour plus 8. For blue rgb(0,90,200) that means red at most 8, green at
            // most 98 and blue at most 208.
            for (y in 0 until cell.height) for (x in 0 until cell.width) {
                val was = cross[i].getPixel(x, y)
                val now = cell.getPixel(x, y)
                if (was != now) {
                    changed++
                    assertTrue(listOf(16, 8, 0).all { (now shr it and 0xff) <= (colors[i] shr it and 0xff) + 8 })
                }
            }
            assertTrue(changed > 0)
        }
        withText(b.layoutScale, "None")!!.let { (it.parent as View).performClick() }
        // sameAs demands identical pixels, so None must restore the cross drawing exactly.
        screen.cells().forEachIndexed { i, cell -> assertTrue(cell.sameAs(cross[i])) }
        withText(b.layoutScale, "Center")!!.performClick(); Screens.idle()
        // distinct leaving one entry means every photo view took the same scale type.
        assertEquals(listOf(ImageView.ScaleType.CENTER_CROP), photoViews(screen).map { it.scaleType }.distinct())
        withText(b.layoutScale, "Fill")!!.performClick(); Screens.idle()
        assertEquals(listOf(ImageView.ScaleType.CENTER_INSIDE), photoViews(screen).map { it.scaleType }.distinct())
        b.layoutScale.findViewById<View>(R.id.imgClose).performClick()
        assertEquals(View.GONE, b.layoutScale.visibility)

        // With plus, the guides run from the edge midpoints, so the middle of the top and left
        // edges is white and the diagonal point is not.
        screen.page().findViewById<View>(R.id.imbPlus).performClick()
        screen.cells().forEachIndexed { i, cell ->
            assertTrue(cell.isWhite(0.5f, 0.05f) && cell.isWhite(0.05f, 0.5f))
            assertFalse(cell.isWhite(0.12f, 0.12f))
        }
        Screens.shot(screen, "placein-cross")
    }

    @Test
    fun saveWritesEveryPhotoWithTheLogoAsTheTabLaysItOut() {
        // A 300×150 photo under Center should save as its centred 150×150 square.
        val paths = listOf(photo("a.jpg", blue), photo("c.jpg", green, 300, 150))
        val screen = place(openPicker(), *paths.toTypedArray())
        val b = screen.getMViewDataBinding()!!
        b.crossBar.performClick(); Screens.idle()
        withText(screen.page(), "Scale type")!!.let { (it.parent as View).performClick() }; Screens.idle()
        withText(b.layoutScale, "Center")!!.performClick()
        // The row count before saving, so rows added by the save can be told from the listed
        // photos.
        val before = media.rows.size

        b.txtNextPlaceIn.performClick(); Screens.idle()
        val progress: ProgressDownloadActivity = Screens.next(screen)
        Screens.shot(progress, "placein-progress")
        var resultIntent: Intent? = null
        // The started intent is kept so the result screen can be launched from it later.
        waitFor("the result screen") { shadowOf(progress).nextStartedActivity?.also { resultIntent = it } != null }
        assertEquals("2/2", progress.getMViewDataBinding()!!.txtProgress.text.toString())
        assertTrue(progress.isFinishing)

        // Two jpgs in the gallery: each photo's centred square with the logo in the middle and the cross guides.
        val saved = media.rows.drop(before)
        assertEquals(2, saved.size)
        saved.forEach {
            assertEquals("Pictures/Logo Maker", it.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            assertEquals("image/jpeg", it.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        }
        // Only the app opens output streams, so the last two entries are the two saved photos.
        val files = written.entries.toList().takeLast(2).map { it.value.toByteArray().let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } }
        assertEquals(setOf(300 to 300, 150 to 150), files.map { it.width to it.height }.toSet())
        files.forEach { photo ->
            val color = photo.getPixel(photo.width - 3, photo.height / 2)
            assertTrue(near(blue, color) || near(green, color))
            assertTrue(photo.marks(color, 0.4f, 0.4f, 0.6f, 0.6f) > 0)
            assertTrue(photo.isWhite(0.12f, 0.12f) && photo.isWhite(0.88f, 0.88f))
        }

        val result: SaveMultiPhotoActivity = Screens.launch(resultIntent!!)
        assertEquals("jpg", resultIntent!!.getStringExtra(SaveMultiPhotoActivity.SAVE_TYPE_KEY))
        val shown = (result.getMViewDataBinding()!!.imgSaveLogo.drawable as BitmapDrawable).bitmap
        // assertSame checks identity: the screen shows the static bitmap itself, not a copy.
        assertSame(SaveMultiPhotoActivity.bitmapLogo, shown)
        assertTrue(shown.width to shown.height in files.map { it.width to it.height })
        Screens.shot(result, "placein-result")

        // Its buttons: Gallery saves one more jpg of the photo shown.
        val toasts = ShadowToast.shownToastCount()
        tap(result, "Gallery")
        waitFor("the gallery copy") { ShadowToast.shownToastCount() > toasts }
        assertEquals(app.getString(R.string.save_success_message), ShadowToast.getTextOfLatestToast())
        // single requires exactly one new row after the two saves.
        assertEquals("image/jpeg", media.rows.drop(before + 2).single().getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The last written stream holds the gallery copy.
        val copy = written.values.last().toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(shown.width to shown.height, copy.width to copy.height)

        // WhatsApp gets the photo; Facebook and Telegram, not installed, open their store pages; More, the chooser.
        Screens.installShareTargets()
        tap(result, "WhatsApp")
        val send = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", send.action to send.`package`)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading the shared Uri back through the resolver must decode to the very pixels shown.
        assertTrue(BitmapFactory.decodeStream(app.contentResolver.openInputStream(stream)).sameAs(shown))
        for ((button, target) in listOf("Facebook" to "com.facebook.katana", "Telegram" to "org.telegram.messenger")) {
            tap(result, button)
            // The market URI is built from the package of the app that is absent.
            assertEquals("market://details?id=$target", shadowOf(result).nextStartedActivity.dataString)
        }
        tap(result, "More")
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent carrying the same stream Uri given to WhatsApp.
        assertEquals(stream, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // Place in opens the photo picker; Home the main screen; Edit and the back arrow leave.
        tap(result, "Place in")
        assertTrue(shadowOf(result).nextStartedActivity.getBooleanExtra(AddPictureActivity.PLACE_IN_KEY, false))
        tap(result, "Home")
        assertEquals(MainActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        for (button in listOf("Edit", "Back")) {
            // Each button finishes its screen, so a fresh one is launched for each.
            val again: SaveMultiPhotoActivity = Screens.launch(resultIntent!!)
            tap(again, button)
            assertTrue(again.isFinishing)
        }
    }

    @Test
    fun aGalleryThatRefusesThePhotosShowsTheError() {
        val path = photo("a.jpg", blue)
        val screen = place(openPicker(), path)
        // Registering again replaces the suppliers, so every stream the save opens fails with
        // FileNotFoundException.
        for (n in 1..20) shadowOf(app.contentResolver).registerOutputStreamSupplier(ContentUris.withAppendedId(images, n.toLong())) {
            throw FileNotFoundException("refused")
        }
        screen.getMViewDataBinding()!!.txtNextPlaceIn.performClick(); Screens.idle()
        val progress: ProgressDownloadActivity = Screens.next(screen)
        // The progress screen finishes whether the save succeeds or fails, so finishing marks the
        // outcome.
        waitFor("the outcome") { progress.isFinishing }
        assertEquals(app.getString(R.string.save_error_message), ShadowToast.getTextOfLatestToast())
        // No result screen may follow a failed save.
        assertNull(shadowOf(progress).nextStartedActivity)
    }
}

/** The device's media store as the app uses it: rows it lists (DATA, BUCKET_DISPLAY_NAME) and rows it inserts. */
class PlaceInMediaStore : ContentProvider() {
    /**
     * Holds listed photos and app inserts alike; a row's id is its index plus 1.
     */
    val rows = ArrayList<ContentValues>()
    override fun onCreate() = true
    /**
     * Appends the values and returns the passed Uri with the new count as id, so the third row
     * gets id 3. Null values throw here.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(values!!)
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }
    /**
     * Selection, arguments and order are ignored, so every row with DATA is returned in insertion
     * order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply {
            // Rows the app inserts lack DATA, so saved photos never show up in the picker. Each
            // requested column is read by name; a column the row lacks gives null, and a null
            // projection throws.
            rows.filter { it.containsKey(MediaStore.Images.ImageColumns.DATA) }.forEach { row -> addRow(projection!!.map { row.get(it) }) }
        }
    /**
     * No MIME type is reported, and delete and update change nothing and report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
