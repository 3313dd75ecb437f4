/*
 * Drives the app under Robolectric from the main screen's History tab into the editor, through its
 * Save dialog, to a result screen, and checks every place a saved logo ends up. Gallery writes
 * never reach a real MediaStore: setUp registers in-memory output streams on the shadow content
 * resolver, and galleryFile pairs the newest insert statement with the one stream opened since its
 * last call. Share copies are read back from filesDir and history records through HawkManager. The
 * helpers are meant to run in order, openEditor then save then galleryFile, and each test starts
 * with the screens' static hand-over fields cleared.
 */
package com.elrino.logomaker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import com.elrino.logomaker.Screens.tap
import com.elrino.logomaker.Screens.waitFor
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectFragment
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoNewActivity
import com.elrino.logomaker.ui.dialog.ConfirmDialog
import com.elrino.logomaker.ui.dialog.save.SaveAsDialog
import com.elrino.logomaker.utils.HawkManager
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

/** Save as PNG/JPG/PDF from the editor, the result screen's share and place-in, the History tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class SaveHistoryTest {
    /**
     * A getter, so each access returns the application Robolectric built for the test now running
     * rather than a value held across tests.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Before each test the rule starts a content server over stubs/content and points
     * Config.CONTENT_URL at it; it stops the server afterwards.
     */
    @get:Rule val content = ServedContent()

    /** What the result screens wrote into the gallery (MediaStore), by the Uri each insert got. */
    private val gallery = LinkedHashMap<Uri, ByteArrayOutputStream>()
    /**
     * The two collections whose insert Uris get capturing streams in setUp; a test's regexes show
     * images under Pictures/ and the PDF under Documents/.
     */
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val files = MediaStore.Files.getContentUri("external")

    /**
     * Runs before each test. The media-read permission is granted so that any permission check on
     * the save path finds it held.
     */
    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // As in a fresh process, the statics the screens hand things over in start empty.
        LogoEditorActivity.listObject.clear()
        SaveLogoNewActivity.bitmapLogo = null
        SaveLogoActivity.bitmapLogo = null
        // No MediaStore here: Robolectric answers an insert with <collection>/<n>; the gallery
        // keeps what the app writes there.
        for (collection in listOf(images, files)) for (n in 1..8) {
            // Numbers 1 to 8 are registered for each collection, so an insert that Robolectric
            // numbers beyond 8 gets no capturing stream.
            val uri = Uri.parse("$collection/$n")
            // The supplier records each stream under its Uri when the app opens it, so the map
            // holds one entry per file written since the last clear.
            shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { ByteArrayOutputStream().also { gallery[uri] = it } }
        }
    }

    /**
     * The click only queues the fragment switch; idling commits it before the fragment is looked
     * up by its "tab1" tag.
     */
    private fun historyTab(main: MainActivity): ProjectFragment {
        main.binding.tabHistory.performClick(); Screens.idle()
        return main.supportFragmentManager.findFragmentByTag("tab1") as ProjectFragment
    }

    /** Main screen → History (none saved yet) → its button → the editor with the demo logo. */
    private fun openEditor(): LogoEditorActivity {
        val main: MainActivity = Screens.launch(Intent(app, MainActivity::class.java))
        val history = historyTab(main)
        // A hidden list confirms that nothing has been saved yet, which the later count and
        // newest-first checks depend on.
        assertEquals(View.GONE, history.viewDataBinding!!.recyclerView.visibility)
        tap(history.requireView(), "Discover templates")
        val editor: LogoEditorActivity = Screens.next(main)
        // The demo logo loads off the main thread; waitFor keeps settling the looper until the
        // editor holds all four of its objects.
        waitFor("the demo logo") { LogoEditorActivity.listObject.size == 4 }
        return editor
    }

    /** The editor's Save with [format] picked in its dialog (null: the default), and the result screen once it saved. */
    private fun <T : Activity> save(editor: LogoEditorActivity, format: String?): T {
        // Idling lets the dialog fragment commit so it can be found by its tag.
        editor.getMViewDataBinding()!!.btnSave.performClick(); Screens.idle()
        val dialog = editor.supportFragmentManager.findFragmentByTag("SaveAsDialog") as SaveAsDialog
        // The dialog labels its formats in capitals, so "jpg" is tapped as "JPG"; with null
        // nothing is tapped and the dialog's preselected format is used.
        if (format != null) tap(dialog.binding!!.root, format.uppercase())
        tap(dialog.binding!!.root, "Save")
        // The count is taken before the result screen starts, so the wait ends on a new toast
        // rather than the success toast of an earlier save, which has the same text.
        val toasts = ShadowToast.shownToastCount()
        // The save itself runs on the result screen that the editor started, so its toast can only
        // follow this launch.
        val result: T = Screens.next(editor)
        waitFor("the save") { ShadowToast.shownToastCount() > toasts }
        assertEquals(app.getString(R.string.save_success_message), ShadowToast.getTextOfLatestToast())
        return result
    }

    /** The one gallery file written since the last call, with the values it was inserted with. */
    private fun galleryFile(): Pair<String, ByteArray> {
        // The newest insert statement holds the ContentValues of the file just written.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        // single() fails if no stream or more than one was opened since the last call, which is
        // this helper's precondition.
        val bytes = gallery.values.single().toByteArray()
        // Clearing here gives the next call only the files that are written after it.
        gallery.clear()
        val values = insert.contentValues
        val relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
        // For example "Pictures/Logo Maker/1712.png image/png", the shape the tests' regexes
        // expect.
        return "$relativePath/${values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)} ${values.getAsString(MediaStore.MediaColumns.MIME_TYPE)}" to bytes
    }

    /**
     * Searches depth first and returns the first ListView in child order, or null when there is
     * none.
     */
    private fun findList(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    /**
     * A decode that yields null becomes an AssertionError, so bytes that are not an image fail
     * with a clear message.
     */
    private fun image(bytes: ByteArray): Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        ?: throw AssertionError("not an image")

    /** The widths of the images the PDF's one page shows. */
    private fun pdfImageWidths(bytes: ByteArray): List<Int> {
        val reader = PdfReader(bytes)
        assertEquals(1, reader.numberOfPages)
        // Page 1's XObject dictionary holds the page's images by resource name.
        val images = reader.getPageResources(1).getAsDict(PdfName.XOBJECT)
        // Entries can be indirect references, so each one is resolved before its /Width is read.
        return images.keys.map { (PdfReader.getPdfObject(images.get(it)) as PdfDictionary).getAsNumber(PdfName.WIDTH).intValue() }
    }

    @Test
    fun anEmptyCanvasIsNotSaved() {
        val editor = openEditor()
        // Reset empties the canvas; Save must then show only the validation toast, with no dialog
        // and no result screen.
        editor.getMViewDataBinding()!!.txtReset.performClick(); Screens.idle()
        editor.getMViewDataBinding()!!.btnSave.performClick(); Screens.idle()
        assertEquals(app.getString(R.string.save_logo_validate), ShadowToast.getTextOfLatestToast())
        assertNull(editor.supportFragmentManager.findFragmentByTag("SaveAsDialog"))
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    @Test
    fun savesAsPngJpgAndPdfToTheGalleryTheShareCopyAndTheHistory() {
        val editor = openEditor()

        // A null format leaves the dialog's default, which gives the .png name checked below.
        val png: SaveLogoNewActivity = save(editor, null)
        // The editor captures the logo into this static, and every copy is compared against it.
        val logo = LogoEditorActivity.bitmapCaptureLogo!!
        val (pngName, pngBytes) = galleryFile()
        assertTrue(pngName, pngName.matches(Regex("Pictures/Logo Maker/\\d+\\.png image/png")))
        assertTrue(image(pngBytes).sameAs(logo))
        // logomaker.png in filesDir is the share copy that the result screen's share actions hand
        // out.
        assertTrue(image(File(app.filesDir, "logomaker.png").readBytes()).sameAs(logo))
        // The result screen loads its preview asynchronously.
        waitFor("the logo shown") { png.getMViewDataBinding()!!.imgSaveLogo.drawable != null }
        Screens.shot(png, "save-result")

        // JPG compression is lossy, so this file is compared by width only and not with sameAs.
        save<SaveLogoNewActivity>(editor, "jpg")
        val (jpgName, jpgBytes) = galleryFile()
        assertTrue(jpgName, jpgName.matches(Regex("Pictures/Logo Maker/\\d+\\.jpg image/jpeg")))
        assertEquals(logo.width, image(jpgBytes).width)
        assertEquals(logo.width, image(File(app.filesDir, "logomaker.jpg").readBytes()).width)

        val pdf: SaveLogoNewActivity = save(editor, "pdf")
        val (pdfName, pdfBytes) = galleryFile()
        assertTrue(pdfName, pdfName.matches(Regex("Documents/Logo Maker/\\d+\\.pdf application/pdf")))
        // The PDF is checked by the width of an embedded image, since its pixels cannot be
        // compared directly.
        assertTrue(logo.width in pdfImageWidths(pdfBytes))
        // The PDF share copy is written after the save toast, so its arrival is waited for.
        waitFor("the PDF share copy") { File(app.filesDir, "logomaker.pdf").length() > 0 }
        assertTrue(logo.width in pdfImageWidths(File(app.filesDir, "logomaker.pdf").readBytes()))

        // PNG and JPG go into the history, newest first, each with its own copy.
        val saved = HawkManager.getDataFromHawk()
        // Only the PNG and JPG saves are recorded; the PDF save adds no history entry.
        assertEquals(2, saved.size)
        assertTrue(saved[0].endsWith(".jpg") && saved[1].endsWith(".png"))
        // Entries are file names relative to filesDir.
        assertTrue(image(File(app.filesDir, saved[1]).readBytes()).sameAs(logo))

        // Gallery saves one more copy; Home goes back to the main screen.
        tap(pdf, "Gallery")
        // The extra copy is written asynchronously, so the wait ends when its stream opens.
        waitFor("the second copy") { gallery.isNotEmpty() }
        assertTrue(logo.width in pdfImageWidths(galleryFile().second))
        tap(pdf, "Home")
        // Home only starts MainActivity; the started intent is read rather than launched.
        assertEquals(MainActivity::class.java.name, shadowOf(pdf).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGalleryThatRefusesTheFileShowsTheError() {
        val editor = openEditor()
        // Registered after openEditor, these suppliers replace setUp's for the images Uris, so the
        // first write into the gallery throws.
        for (n in 1..8) shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.parse("$images/$n")) {
            throw FileNotFoundException("refused")
        }
        editor.getMViewDataBinding()!!.btnSave.performClick(); Screens.idle()
        tap((editor.supportFragmentManager.findFragmentByTag("SaveAsDialog") as SaveAsDialog).binding!!.root, "Save")
        val result: SaveLogoNewActivity = Screens.next(editor)
        // Toasts are counted from zero in each test, so the first toast shown is the outcome of
        // this save.
        waitFor("the outcome") { ShadowToast.shownToastCount() > 0 }
        assertEquals(app.getString(R.string.save_error_message), ShadowToast.getTextOfLatestToast())
        // The loading dialog must be dismissed on failure as well as on success.
        assertFalse(result.loadingDialog!!.isShowing)
    }

    @Test
    fun sharesTheSavedCopyOrOpensTheStorePageOfAMissingApp() {
        // Installs the one messaging app the device should have, a store that opens market pages,
        // and the system chooser; the second app tapped below is left uninstalled.
        Screens.installShareTargets()

        val editor = openEditor()
        val result: SaveLogoNewActivity = save(editor, null)
        // More wraps an ACTION_SEND with no package in a chooser, letting the user pick any app.
        tap(result, "More")
        val more = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, more.action)
        val send = more.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNull(send.`package`)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream is the FileProvider Uri of the share copy logomaker.png in filesDir.
        assertEquals("content://${BuildConfig.APPLICATION_ID}.fileprovider/files/logomaker.png", uri.toString())
        // Reading through the content resolver shows the provider serves the very logo the editor
        // captured.
        assertTrue(image(app.contentResolver.openInputStream(uri)!!.readBytes()).sameAs(LogoEditorActivity.bitmapCaptureLogo))

        // For an installed app the chooser's inner intent is bound to that package and carries the
        // same Uri.
        tap(result, "WhatsApp")
        val toWhatsapp = shadowOf(result).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", toWhatsapp.`package`)
        assertEquals(uri, toWhatsapp.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // This app is not installed, so the tap opens its store page instead of sharing.
        tap(result, "Telegram")
        val toStore = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, toStore.action)
        assertEquals("market://details?id=org.telegram.messenger", toStore.dataString)

        // The old result screen shares its copy the same way.
        SharePreferenceUtils.setShowNewResultUi(app, "old")
        val old: SaveLogoActivity = save(editor, null)
        tap(old, "More")
        val oldUri = shadowOf(old).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(image(app.contentResolver.openInputStream(oldUri)!!.readBytes()).sameAs(LogoEditorActivity.bitmapCaptureLogo))
    }

    @Test
    fun historyListsTheSavedLogosNewestFirstReopensAndDeletesThem() {
        val editor = openEditor()
        save<SaveLogoNewActivity>(editor, null)
        val jpg: SaveLogoNewActivity = save(editor, "jpg")
        // Clearing before the reopen lets the isEmpty check below see only what reopening writes.
        gallery.clear()
        // The list is newest first, so the JPG comes before the PNG.
        val (newest, older) = HawkManager.getDataFromHawk().toList()
        tap(jpg, "Home")
        val main: MainActivity = Screens.next(jpg)
        val history = historyTab(main)
        val list = history.viewDataBinding!!.recyclerView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        // Thumbnails are decoded off the main thread; both rows must show one before the
        // screenshot.
        waitFor("the thumbnails") {
            (0..1).all { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.thumbnailProject)?.drawable != null }
        }
        Screens.shot(main, "history")

        // A tap reopens the newest on the result screen, which saves no further copy.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); Screens.idle()
        val reopenIntent = shadowOf(main).nextStartedActivity
        // The result screen gets the absolute path of the history file rather than a bitmap.
        assertEquals(File(app.filesDir, newest).absolutePath, reopenIntent.getStringExtra(SaveLogoNewActivity.PATH_LOGO))
        // Launched directly, since the test only needs the reopened screen and not the main
        // screen's back stack.
        val reopened: SaveLogoNewActivity = Screens.launch(reopenIntent)
        waitFor("the logo") { reopened.getMViewDataBinding()!!.imgSaveLogo.drawable != null }
        assertTrue(gallery.isEmpty())

        // Its menu's Delete, confirmed, removes the file and the record.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMoreMenu).performClick(); Screens.idle()
        // Position 0 of the popup's list is the entry that leads to the confirm dialog.
        findList(shadowOf(app).latestPopupWindow!!.contentView)!!.performItemClick(null, 0, 0)
        Screens.idle()
        (main.supportFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialog).binding.btnYes.performClick()
        // The deletion runs asynchronously; the list shrinks from two rows to one.
        waitFor("the list to shrink") { list.adapter!!.itemCount == 1 }
        assertFalse(File(app.filesDir, newest).exists())
        assertEquals(listOf(older), HawkManager.getDataFromHawk())
    }

    @Test
    fun placeInPutsTheLogoJustSavedOnThePhotos() {
        val result: SaveLogoNewActivity = save(openEditor(), null)
        tap(result, "Place in")
        val pick = shadowOf(result).nextStartedActivity
        assertEquals(AddPictureActivity::class.java.name, pick.component!!.className)
        // PLACE_IN_KEY tells the picker it was opened to place the logo that was just saved.
        assertTrue(pick.getBooleanExtra(AddPictureActivity.PLACE_IN_KEY, false))
        // A photo picked there: its Next leaves the paths here and opens the placing screen.
        AddPictureActivity.listPathPhoto = arrayListOf(File(app.filesDir, "logomaker.png").absolutePath)
        val place: LogoOnPhotoActivity = Screens.launch(Intent(app, LogoOnPhotoActivity::class.java))
        waitFor("the photos") { place.listDataPhoto != null }
        // assertSame requires the placing screen to use the editor's captured bitmap object
        // itself, not a decoded copy.
        assertSame(LogoEditorActivity.bitmapCaptureLogo, place.listDataPhoto!!.logoBitmap)
    }

    @Test
    fun theOldResultScreenSavesAndPlacesTheLogoToo() {
        // With this preference set to "old", a save opens SaveLogoActivity instead of
        // SaveLogoNewActivity.
        SharePreferenceUtils.setShowNewResultUi(app, "old")
        val result: SaveLogoActivity = save(openEditor(), null)
        // The old screen writes the gallery file too, pixel for pixel the captured logo.
        assertTrue(image(galleryFile().second).sameAs(LogoEditorActivity.bitmapCaptureLogo))
        tap(result, "Place in")
        assertEquals(AddPictureActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        AddPictureActivity.listPathPhoto = arrayListOf(File(app.filesDir, "logomaker.png").absolutePath)
        val place: LogoOnPhotoActivity = Screens.launch(Intent(app, LogoOnPhotoActivity::class.java))
        waitFor("the photos") { place.listDataPhoto != null }
        assertSame(LogoEditorActivity.bitmapCaptureLogo, place.listDataPhoto!!.logoBitmap)
    }
}
