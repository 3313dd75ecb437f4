/*
 * Robolectric tests of the editor's photo jobs, each played out across the real screens: the
 * gallery picker, the camera, crop and eraser, and a photo used as the background. photo() writes
 * an image to the emulated storage and inserts its path and folder into DeviceMediaStore, which
 * setUp registers under the media store's authority, so the app's gallery query reads those rows.
 * started and deliver play the system's part in activity results: started takes the next
 * startActivityForResult, checks its request code and launches the target; deliver hands that
 * screen's result back to the caller once it has finished. The camera test feeds NV21 preview
 * frames through ShadowCamera, and the YuvImageJpeg shadow turns a frame into the JPEG snapshot.
 * Permissions are granted before the picker opens, except in the test where they start refused.
 */
package com.elrino.logomaker

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.Screens.b
import com.elrino.logomaker.Screens.centre
import com.elrino.logomaker.Screens.near
import com.elrino.logomaker.Screens.openEditor
import com.elrino.logomaker.Screens.send
import com.elrino.logomaker.Screens.waitFor
import com.elrino.logomaker.Screens.withText
import com.elrino.logomaker.model.FolderPicture
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.camera.CameraActivity
import com.elrino.logomaker.ui.activity.crop.CropPhotoActivity
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.eraser.EraserPhotoActivity
import com.elrino.logomaker.ui.adapter.GridPhotoAdapter
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.elrino.logomaker.utils.ColorMatrixMode
import com.elrino.logomaker.ui.adapter.HorizontalTitleFolderAdapter
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.GetAllPhoto
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.engine.Camera1Engine
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.io.OutputStream

/**
 * The editor's photos: pick from the gallery, take with the camera, crop, erase, replace,
 * and a photo as the background. The gallery is what MediaStore answers: each test writes a few
 * images on the emulated storage and lists them in the media store, as the device does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = [YuvImageJpeg::class])
class PhotoTest {
    /**
     * Getters, so every read sees the application and storage of the test now running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val storage: File get() = Environment.getExternalStorageDirectory()
    @get:Rule val content = ServedContent()

    @Before
    fun setUp() {
        // Re-registered before every test, so each test starts with a new provider whose row list
        // is empty.
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        // The sticker list is static and Robolectric keeps statics between tests; a fresh process has none.
        LogoEditorActivity.listObject.clear()
    }

    // ---- the device ----

    /** Writes a one-colour image into [folder] on the storage and lists it in the media store. */
    private fun photo(folder: String, name: String, color: Int, width: Int = 200, height: Int = 100): String {
        val file = File(storage, "$folder/$name")
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // The extension is matched case-insensitively, so "b.PNG" is written as PNG and anything
        // else as JPEG, at quality 100.
        val format = if (name.lowercase().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        file.outputStream().use { bitmap.compress(format, 100, it) }
        list(file)
        return file.path
    }

    private fun list(file: File) {
        // Only the path and the folder name are stored, the two columns DeviceMediaStore answers.
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DATA, file.path)
            put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
        })
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)


    // ---- the app's screens ----


    /** The screen [from] started for [request], started as the system would. */
    private fun <T : Activity> started(from: Activity, request: Int): Pair<Intent, T> {
        // The shadow removes the intent from its queue, so a second call finds the next one; with
        // nothing queued, the test fails here.
        val forResult = shadowOf(from).nextStartedActivityForResult
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing for a result")
        assertEquals(request, forResult.requestCode)
        // The intent is returned as well, so deliver can later match the result to this request.
        return forResult.intent to Screens.launch(forResult.intent)
    }

    /** Hands the result [from] finished with back to [to], as the system does. */
    private fun deliver(to: Activity, intent: Intent, from: Activity) {
        // A result is only handed back once the screen has finished.
        assertTrue(from.isFinishing)
        // receiveResult matches the intent to the earlier start to recover its request code, then
        // calls the caller's onActivityResult with the finished screen's code and data.
        shadowOf(to).receiveResult(intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        Screens.idle()
    }

    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // Idling first runs any pending layout, so the holder at position exists.
        Screens.idle()
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun AddPictureActivity.grid(): RecyclerView = getMViewDataBinding()!!.rvPicture

    private fun AddPictureActivity.loaded() =
        waitFor("the gallery") { getMViewDataBinding()!!.pbLoading.visibility == View.GONE && grid().adapter!!.itemCount > 0 }

    private fun AddPictureActivity.tabs(): List<String> {
        val list = getMViewDataBinding()!!.rvTitleFolder
        return (0 until list.adapter!!.itemCount).map {
            (list.row(it) as HorizontalTitleFolderAdapter.HorizontalTitleFolderHolder).txtTitleName.text.toString()
        }
    }

    private fun AddPictureActivity.tile(position: Int) = grid().row(position) as GridPhotoAdapter.GridPhotoHolder

    /**
     * Read through each tile; the camera tile at position 0 has an empty path.
     */
    private fun AddPictureActivity.paths(): List<String> = (0 until grid().adapter!!.itemCount).map { tile(it).pathPhoto }

    /** The picker opened for [request]: the photo at [path] is tapped and handed back to the editor. */
    private fun pick(editor: LogoEditorActivity, request: Int, path: String) {
        val (intent, picker) = started<AddPictureActivity>(editor, request)
        picker.loaded()
        // An unlisted path gives index -1, whose holder lookup then fails.
        picker.tile(picker.paths().indexOf(path)).photoItem.performClick()
        deliver(editor, intent, picker)
    }

    /**
     * Photo stickers are the image stickers whose type is 1; icon stickers from the template are
     * left out.
     */
    private fun photoStickers() = LogoEditorActivity.listObject.filterIsInstance<StickerImageView>().filter { it.type == 1 }

    /** Adds the photo at [path] as the editor's txtPicture does and selects it, which shows the photo bar. */
    private fun addPhotoSticker(editor: LogoEditorActivity, path: String): StickerImageView {
        editor.b.txtPicture.performClick()
        // txtPicture opens the picker with request code 1234.
        pick(editor, 1234, path)
        waitFor("the photo sticker") { photoStickers().isNotEmpty() }
        val sticker = photoStickers().single()
        Screens.idle()
        val frame = sticker.getChildAt(0)
        // A down and an up at the centre of the sticker's first child count as a tap, which
        // selects it.
        send(sticker, MotionEvent.ACTION_DOWN, frame.left + frame.width / 2f, frame.top + frame.height / 2f)
        send(sticker, MotionEvent.ACTION_UP, frame.left + frame.width / 2f, frame.top + frame.height / 2f)
        Screens.idle()
        assertEquals(View.VISIBLE, editor.b.layoutPhotoOption.visibility)
        return sticker
    }

    private fun LogoEditorActivity.photoBar(label: String) {
        val found = ArrayList<View>()
        // Matches by content description inside the photo bar; single() fails on no match or
        // several.
        b.includePhotoLayout.root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
    }

    // ---- jobs ----

    @Test
    fun aPhotoPickedFromTheGalleryGoesOnTheLogo() {
        val beach = photo("Pictures/Holidays", "beach.jpg", Color.rgb(0, 160, 255))
        val dog = photo("DCIM/Camera", "dog.png", Color.rgb(200, 120, 0))
        // The Holidays folder gets the later time, so its tab comes before Camera's.
        File(storage, "DCIM/Camera").setLastModified(1_600_000_000_000)
        File(storage, "Pictures/Holidays").setLastModified(1_700_000_000_000)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val editor = openEditor()

        editor.b.txtPicture.performClick()
        val (intent, picker) = started<AddPictureActivity>(editor, 1234)
        picker.loaded()
        // "All photos" comes first, then the folders from newest to oldest.
        assertEquals(listOf(app.getString(R.string.all_photo), "Holidays", "Camera"), picker.tabs())
        assertEquals(4, (picker.grid().layoutManager as GridLayoutManager).spanCount)
        // The empty path is the camera tile, which only the all-photos list has at its head.
        assertEquals(listOf("", beach, dog), picker.paths())
        assertEquals(View.VISIBLE, picker.tile(0).vCamera.visibility)
        // Row 2 is the Camera tab, which narrows the grid to that folder, with no camera tile.
        picker.getMViewDataBinding()!!.rvTitleFolder.row(2).itemView.performClick()
        assertEquals(listOf(dog), picker.paths())
        picker.tile(0).photoItem.performClick()
        // The picker's result carries the tapped path under PATH_PHOTO_KEY.
        assertEquals(dog, shadowOf(picker).resultIntent.getStringExtra(AddPictureActivity.PATH_PHOTO_KEY))

        deliver(editor, intent, picker)
        waitFor("the photo sticker") { photoStickers().isNotEmpty() }
        assertTrue(near(Color.rgb(200, 120, 0), photoStickers().single().getImageProperty().bitmap!!.centre()))
        Screens.shot(editor, "photo-added")
    }

    @Test
    fun anEmptyGalleryShowsNoPhotosAndStopsLoading() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // Launched directly, with PLACE_IN_KEY false, and no photos written.
        val picker: AddPictureActivity = Screens.launch(Intent(app, AddPictureActivity::class.java).putExtra(AddPictureActivity.PLACE_IN_KEY, false))
        waitFor("the loading to stop") { picker.getMViewDataBinding()!!.pbLoading.visibility == View.GONE }
        assertEquals(0, picker.grid().adapter!!.itemCount)
        assertEquals(0, picker.getMViewDataBinding()!!.rvTitleFolder.adapter!!.itemCount)
    }

    @Test
    fun galleryGroupsImagesByFolderNewestFirstWithAllPhotosAhead() {
        val older = photo("Pictures/Trip", "a.jpg", Color.RED)
        val newer = photo("Pictures/Trip", "b.PNG", Color.GREEN)
        // Setup for what the gallery drops: a dot-named file, an empty file, text files, and a
        // store row whose file does not exist.
        photo("Pictures/Trip", ".hidden.png", Color.BLUE)
        File(storage, "Pictures/Trip/empty.png").apply { createNewFile(); list(this) }
        File(storage, "Pictures/Trip/notes.txt").apply { writeText("x"); list(this) }
        val camera = photo("DCIM/Camera", "c.jpg", Color.BLUE)
        File(storage, "Download/notes.txt").apply { parentFile!!.mkdirs(); writeText("x"); list(this) }
        list(File(storage, "Pictures/Gone/deleted.jpg"))
        // Times: newer at 1.6e12 ms sorts before older at 1.5e12, and the Trip folder at 1.7e12
        // before Camera at 1.65e12.
        File(older).setLastModified(1_500_000_000_000)
        File(newer).setLastModified(1_600_000_000_000)
        File(storage, "Pictures/Trip").setLastModified(1_700_000_000_000)
        File(storage, "DCIM/Camera").setLastModified(1_650_000_000_000)

        // The loader runs directly against a bare activity, without the picker screen.
        val albums = GetAllPhoto().execute(Robolectric.setupActivity(Activity::class.java))
        fun paths(album: FolderPicture) = album.listItem.map { it.pathFile }
        assertEquals(listOf(app.getString(R.string.all_photo), "Trip", "Camera"), albums.map { it.name })
        assertEquals(listOf(newer, older), paths(albums[1]))
        assertEquals(listOf(camera), paths(albums[2]))
        // "All photos" lists the folders in their own order and keeps each folder's newest-first
        // order inside it.
        assertEquals(listOf(newer, older, camera), paths(albums[0]))
        assertEquals(newer, albums[0].pathFile)
        // parentFile holds the folder's name, not its path.
        assertEquals(listOf("Trip", "Trip", "Camera"), albums[0].listItem.map { it.parentFile })
    }

    @Test
    fun galleryAndCameraAreRefusedWithoutTheirPermissions() {
        photo("Pictures/Holidays", "beach.jpg", Color.BLUE)
        val picker: AddPictureActivity = Screens.launch(Intent(app, AddPictureActivity::class.java).putExtra(AddPictureActivity.PLACE_IN_KEY, false))
        val asked = shadowOf(picker).lastRequestedPermission
        // The picker asks for READ_MEDIA_IMAGES with request 1996 as soon as it opens.
        assertEquals(1996, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        assertEquals(0, picker.grid().adapter!!.itemCount)
        // A refusal shows the request_permission alert and leaves the grid empty.
        picker.onRequestPermissionsResult(1996, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.request_permission), shadowOf(alert).message)
        assertEquals(0, picker.grid().adapter!!.itemCount)
        alert.dismiss()

        // Granted in the end, the photos load; the camera tile then asks for the camera, and a refusal opens nothing.
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // Once the permission is granted, the same callback loads the photos.
        picker.onRequestPermissionsResult(1996, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        picker.loaded()
        picker.tile(0).photoItem.performClick()
        // The camera tile asks for the camera with request 1997 instead of opening it.
        assertEquals(1997, shadowOf(picker).lastRequestedPermission.requestCode)
        picker.onRequestPermissionsResult(1997, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A camera refusal shows a new alert, not the one dismissed earlier.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== alert)
        // Drains every intent the picker started; none may be the camera screen.
        assertTrue(generateSequence { shadowOf(picker).nextStartedActivity }.none { it.component?.className == CameraActivity::class.java.name })
    }

    @Test
    fun aPhotoTakenWithTheCameraGoesOnTheLogo() {
        photo("Pictures/Holidays", "beach.jpg", Color.BLUE)
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // One camera and a camcorder profile for each quality 0 to 8, so the camera library's
        // Camera1 engine finds a camera and sizes to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        for (quality in 0..8) ShadowCamcorderProfile.addProfile(0, quality,
            ShadowCamcorderProfile.createProfile(30, quality, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
        val editor = openEditor()
        editor.b.txtPicture.performClick()
        val (pickIntent, picker) = started<AddPictureActivity>(editor, 1234)
        picker.loaded()
        picker.tile(0).photoItem.performClick()
        val (cameraIntent, camera) = started<CameraActivity>(picker, 5678)
        val c = camera.getMViewDataBinding()!!
        waitFor("the camera to open") { c.progressBar.visibility == View.GONE }

        // The device: the preview surface comes up and the sensor streams frames of one colour.
        val surface = c.cameraView.findViewById<SurfaceView>(com.otaliastudios.cameraview.R.id.surface_view)
        val holder = shadowOf(surface).fakeSurfaceHolder
        // The fake holder reports the preview surface as created and then as 640x480, which lets
        // the preview start.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.emitSurfaceChanged(0, 640, 480)
        // Reflection reaches the engine inside CameraView, then its platform Camera, whose shadow
        // receives the frames.
        val engine = CameraView::class.java.getDeclaredField("mCameraEngine").apply { isAccessible = true }.get(c.cameraView)
        val sensor = shadowOf(Camera1Engine::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(engine) as Camera)
        waitFor("the preview") { sensor.isPreviewing }
        // ShadowCamera's stored preview callback, read to tell when the snapshot has installed its
        // own.
        val installed = ShadowCamera::class.java.getDeclaredField("previewCallback").apply { isAccessible = true }
        fun shoot(y: Int, u: Int, v: Int) {
            val before = c.imagePreview.drawable
            val stale = installed.get(sensor)
            c.imageShutterView.performClick()
            // One NV21 frame: 640*480 luma bytes of y, then 153600 interleaved chroma bytes, V at
            // even indexes and U at odd.
            val frame = ByteArray(640 * 480 * 3 / 2) { i -> (if (i < 640 * 480) y else if (i % 2 == 0) v else u).toByte() }
            // The snapshot hooks its own preview callback on the camera thread and takes one frame.
            waitFor("the snapshot") { installed.get(sensor).let { it != null && it !== stale } }
            sensor.invokePreviewCallback(frame)
            waitFor("the picture") { c.imagePreview.drawable.let { it != null && it !== before } }
            assertEquals(View.VISIBLE, c.layoutConfirm.visibility)
            assertEquals(View.VISIBLE, c.btnConfirm.visibility)
        }
        shoot(128, 128, 128)
        c.btnRetake.performClick()
        assertEquals(View.VISIBLE, c.layoutCamera.visibility)
        assertEquals(View.INVISIBLE, c.layoutConfirm.visibility)
        // Through YuvImageJpeg, y 82, u 90, v 240 give v 112 and u -38, so R = 82 + 1.402*112 =
        // 239, G = 82 + 13.1 - 80.0 = 15 and B = 82 - 67.3 = 14, near the red asserted below.
        shoot(82, 90, 240)
        c.btnConfirm.performClick()

        val path = shadowOf(camera).resultIntent.getStringExtra(CameraActivity.TAKE_PHOTO_CAMERA_KEY)!!
        // The photo is saved under the app's "photo" album directory.
        assertTrue(path.startsWith(BitmapUtils.getAlbumStorageDir(app, "photo").path))
        assertTrue(path.endsWith(".jpg") && near(Color.rgb(239, 15, 15), File(path).inputStream().use { BitmapFactory.decodeStream(it) }.centre()))
        // The result travels back in two steps: camera to picker, which forwards the path under
        // TAKE_CAMERA_KEY, then picker to editor.
        deliver(picker, cameraIntent, camera)
        assertEquals(path, shadowOf(picker).resultIntent.getStringExtra(AddPictureActivity.TAKE_CAMERA_KEY))
        deliver(editor, pickIntent, picker)
        waitFor("the photo sticker") { photoStickers().isNotEmpty() }
        assertTrue(near(Color.rgb(239, 15, 15), photoStickers().single().getImageProperty().bitmap!!.centre()))
    }

    @Test
    fun aPhotoStickerIsCroppedByEachRatio() {
        // A 300x200 photo, so Fit and each fixed ratio give visibly different rectangles.
        val path = photo("Pictures/Holidays", "wide.png", Color.rgb(0, 160, 255), 300, 200)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val editor = openEditor()
        val sticker = addPhotoSticker(editor, path)
        // A sticker before the photo is deleted first; the photo is still the one cropped.
        Screens.select(LogoEditorActivity.listObject.first())
        editor.b.imgRemove.performClick(); Screens.settle()
        Screens.select(sticker)
        editor.photoBar("Crop")
        // Request 1101; the photo reaches the crop screen through the static bitmapView, the
        // sticker's own bitmap object.
        val (intent, crop) = started<CropPhotoActivity>(editor, 1101)
        val view = crop.getMViewDataBinding()!!.imgCrop
        val input = LogoEditorActivity.bitmapView!!
        assertSame(sticker.getImageProperty().bitmap, input)
        val ratios = crop.getMViewDataBinding()!!.rvRatio
        fun ratio(position: Int) = ratios.row(position).itemView
        val names = (0 until ratios.adapter!!.itemCount).map { ratio(it).findViewById<TextView>(R.id.txtRatioName).text.toString() }
        assertEquals(listOf("Free", "Fit", "1:1", "2:3", "3:4", "4:5", "16:9", "5:7", "3:1"), names)
        val initial = view.cropRect!!
        // Positions 1 to 8 first and Free last, so Free is checked after other ratios have changed
        // the rectangle: it must bring back the initial one.
        for (position in (1 until 9) + 0) {
            val name = names[position]
            ratio(position).findViewById<View>(R.id.itemRatio).performClick()
            val rect = view.cropRect!!
            when (name) {
                "Free" -> assertEquals(initial, rect)
                "Fit" -> assertEquals(Rect(0, 0, input.width, input.height), rect)
                else -> {
                    val (w, h) = name.split(":").map { it.toFloat() }
                    // Width over height within 0.02 of the ratio: for 16:9 that is about 1.778.
                    assertEquals(name, w / h, rect.width().toFloat() / rect.height(), 0.02f)
                }
            }
        }
        val chosen = view.cropRect!!
        withText(crop.window.decorView, "Done")!!.performClick()
        waitFor("the crop") { crop.isFinishing }
        deliver(editor, intent, crop)
        val shown = sticker.getImageProperty().blendingBitmap!!
        // After Done, both the shown bitmap and the stored one take the chosen rectangle's size.
        assertEquals(chosen.width() to chosen.height(), shown.width to shown.height)
        assertEquals(chosen.width() to chosen.height(), sticker.getImageProperty().bitmap!!.let { it.width to it.height })
    }

    @Test
    fun aPhotoStickersBackgroundIsErasedWithSizeUndoAndRedo() {
        val path = photo("Pictures/Holidays", "portrait.png", Color.rgb(0, 160, 255), 200, 300)
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val editor = openEditor()
        val sticker = addPhotoSticker(editor, path)
        editor.photoBar("Eraser")
        val (intent, eraser) = started<EraserPhotoActivity>(editor, 2202)
        val e = eraser.getMViewDataBinding()!!
        val view = e.customEraserPhoto
        waitFor("the photo") { view.getCurrentBitmap() != null }
        val (w, h) = view.getCurrentBitmap()!!.let { it.width to it.height }
        // The eraser's working bitmap is scaled so its height equals Config.WIDTH_SCREEN.
        assertEquals(com.elrino.logomaker.utils.Config.WIDTH_SCREEN, h)

        e.layoutOptionWidth.performClick(); Screens.idle()
        assertEquals(View.VISIBLE, e.layoutEraserOption.visibility)
        val bar = e.sbEraserSize
        val track = bar.width - bar.paddingLeft - bar.paddingRight
        // A tap 40% along the track between the paddings; the asserted progress is 40, within 2.
        send(bar, MotionEvent.ACTION_DOWN, bar.paddingLeft + track * 0.4f, bar.height / 2f)
        send(bar, MotionEvent.ACTION_UP, bar.paddingLeft + track * 0.4f, bar.height / 2f)
        val size = bar.progress
        assertEquals(40f, size.toFloat(), 2f)
        assertEquals(size.toString(), e.txtEraserSize.text.toString())
        // A tap on the root hides the size options again.
        e.layoutRoot.performClick()
        assertEquals(View.GONE, e.layoutEraserOption.visibility)

        // A stroke across the middle; the display draws a frame after each touch.
        fun frame() = view.draw(Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)))
        fun stroke() {
            // One stroke at mid height, from 20% to 80% of the width.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to w * 0.2f, MotionEvent.ACTION_MOVE to w * 0.8f, MotionEvent.ACTION_UP to w * 0.8f)) {
                send(view, action, x, h / 2f); frame()
            }
        }
        stroke()
        // The top byte of the ARGB pixel is its alpha.
        fun alpha(y: Int) = view.getCurrentBitmap()!!.getPixel(w / 2, y) ushr 24
        // Erased at the stroke line and 3 px inside half the brush size, opaque 5 px beyond it:
        // with size 40, rows h/2+17 and h/2+25.
        assertEquals(listOf(0, 0, 255), listOf(alpha(h / 2), alpha(h / 2 + size / 2 - 3), alpha(h / 2 + size / 2 + 5)))
        e.imgUndo.performClick(); frame()
        assertEquals(255, alpha(h / 2))
        e.imgRedo.performClick(); frame()
        assertEquals(0, alpha(h / 2))
        // A stroke after an undo leaves nothing to redo: redo keeps it, and one undo takes it back.
        e.imgUndo.performClick(); frame()
        stroke()
        e.imgRedo.performClick(); frame()
        e.imgUndo.performClick(); frame()
        assertEquals(255, alpha(h / 2))
        e.imgRedo.performClick(); frame()
        assertEquals(0, alpha(h / 2))

        withText(eraser.window.decorView, "Done")!!.performClick()
        deliver(editor, intent, eraser)
        val shown = sticker.getImageProperty().blendingBitmap!!
        val origin = sticker.getImageProperty().bitmap!!
        // The erased centre is transparent in both bitmaps, while the corner at (5,5) stays opaque
        // and keeps the photo's colour.
        assertEquals(listOf(0, 255), listOf(shown.centre() ushr 24, shown.getPixel(5, 5) ushr 24))
        assertEquals(listOf(0, 255), listOf(origin.centre() ushr 24, origin.getPixel(5, 5) ushr 24))
        assertTrue(near(Color.rgb(0, 160, 255), origin.getPixel(5, 5)))
    }

    @Test
    fun aPickedPhotoReplacesTheStickerAndFillsTheBackground() {
        val first = photo("Pictures/Holidays", "first.jpg", Color.rgb(0, 160, 255))
        val second = photo("Pictures/Holidays", "second.jpg", Color.rgb(230, 120, 0))
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val editor = openEditor()
        val sticker = addPhotoSticker(editor, first)
        editor.photoBar("Replace")
        // Replace opens the picker with request 91011.
        pick(editor, 91011, second)
        waitFor("the new photo") { near(Color.rgb(230, 120, 0), sticker.getImageProperty().bitmap!!.centre()) }
        // Still one photo sticker, and the same object, now showing the second photo.
        assertEquals(listOf(sticker), photoStickers())

        // Blend and opacity from the photo bar.
        val bar = editor.b.includePhotoLayout
        (bar.txtBlendingMode.parent as View).performClick(); Screens.idle()
        // Position 5 in the blending list is the invert mode.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBlendingMode).findViewHolderForAdapterPosition(5)!!
            .itemView.findViewById<View>(R.id.itemMode).performClick(); Screens.idle()
        assertEquals(ColorMatrixMode.INVERT, bar.txtBlendingMode.text.toString())
        // Inverting (230, 120, 0) gives (25, 135, 255).
        assertTrue(near(Color.rgb(25, 135, 255), sticker.getImageProperty().blendingBitmap!!.centre()))
        // Polls until the sticker as drawn shows the inverted colour.
        waitFor("the inverted photo to show") { Screens.shown(sticker)?.let { near(Color.rgb(25, 135, 255), it.centre()) } == true }
        (bar.txtOpacity.parent as View).performClick(); Screens.idle()
        val seekBar = (editor.supportFragmentManager.findFragmentByTag("SeekbarDialog") as DialogFragment)
            .requireView().findViewById<SeekBar>(R.id.seekBar)
        // A drag to 40% of the bar sets the sticker's opacity to 0.4, within 0.02.
        Screens.drag(seekBar, 0.4f)
        assertEquals(0.4f, sticker.getOpacity(), 0.02f)
        assertEquals("${seekBar.progress}%", bar.txtOpacity.text.toString())

        editor.b.txtBackground.performClick(); Screens.idle()
        editor.b.backgroundOptionMenu.findViewById<View>(R.id.layoutFillBackground).performClick(); Screens.idle()
        val picker = editor.supportFragmentManager.findFragmentByTag("ColorPickerDialogFragment") as ColorPickerDialog
        // The colour picker's add-photo button opens the picker with request 1213.
        picker.binding!!.imgbAddPhoto.performClick(); Screens.idle()
        pick(editor, 1213, first)
        val background = editor.b.customLogoEditor.backgroundView!!.backgroundProperty
        waitFor("the background photo") { background.bitmap != null }
        assertTrue(near(Color.rgb(0, 160, 255), background.bitmap!!.centre()))
        Screens.shot(editor, "photo-background")
    }
}

/** The device's media store, as far as the app reads it: rows of DATA and BUCKET_DISPLAY_NAME. */
class DeviceMediaStore : ContentProvider() {
    /**
     * Rows are kept in insertion order; query answers them all in that order, whatever the
     * selection or sort order.
     */
    private val rows = ArrayList<ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(values!!)
        // The id is the new row count, starting at 1.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row.get(it) }) } }
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * Robolectric has no JPEG encoder behind YuvImage (compressToJpeg answers false); the camera library
 * turns a preview frame into its snapshot with it. This does what the platform does: NV21 to RGB, then JPEG.
 */
@Implements(YuvImage::class)
class YuvImageJpeg {
    /**
     * The YuvImage this shadow stands in for, whose data and size the method reads.
     */
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        // An NV21 buffer: width*height luma bytes, then one V,U pair for each 2x2 block of pixels.
        val data = image.yuvData
        val width = image.width
        // One ARGB pixel for each point of rect, in rows, left to right.
        val pixels = IntArray(rect.width() * rect.height()) { i ->
            val x = rect.left + i % rect.width()
            val y = rect.top + i / rect.width()
            val luma = data[y * width + x].toInt() and 0xff
            // The chroma pair for (x, y): the row is y/2 and x is rounded down to even; for x 3, y
            // 5, width 640, height 480 that is 307200 + 1280 + 2 = 308482.
            val chroma = width * image.height + y / 2 * width + (x and 1.inv())
            val v = (data[chroma].toInt() and 0xff) - 128
            val u = (data[chroma + 1].toInt() and 0xff) - 128
            // Full-range conversion; each channel is truncated by toInt and clamped to 0..255.
            Color.rgb((luma + 1.402 * v).toInt().coerceIn(0, 255), (luma - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255),
                (luma + 1.772 * u).toInt().coerceIn(0, 255))
        }
        // Returns whatever the bitmap's JPEG compression returns, so a failed write shows up as
        // false.
        return Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
