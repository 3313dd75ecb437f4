/*
 * Shows a finished logo, keeps a private copy of it for sharing, and writes a public copy once
 * when storage permission allows. initView reads an optional history path and wires up the view
 * model; its two LiveData values (bitmap and save type) feed the bitmapSave and saveType fields.
 * Each time either value arrives, the logo is saved to app storage through saveInternal, which
 * also sets currentPath, and savePublicOnce may run. savePublicOnce is guarded by the saved flag
 * and the write permission, and calls savePhoto, which builds a timestamped file and hands off to
 * saveToPDF or saveToPNGOrJPG. The share handlers send filesDir plus currentPath through a
 * FileProvider, and onStart and the permission result retry the public save.
 */
package com.elrino.logomaker.ui.activity.savelogo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivitySaveLogoBinding
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.ui.dialog.LoadingDialog
import com.elrino.logomaker.utils.AppDoAsync
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.FolderUtils
import com.elrino.logomaker.utils.NativeAdsUtil
import com.elrino.logomaker.utils.NetworkUtil
import com.elrino.logomaker.utils.PermissionUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.utils.ShareUtils
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.itextpdf.text.BadElementException
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.util.Calendar

/**
 * Receives the screen's button callbacks through SaveLogoNavigator; the view model is given this
 * activity as its navigator in initView.
 */
class SaveLogoActivity : BaseActivity<ActivitySaveLogoBinding, SaveLogoViewModel>(),
    SaveLogoNavigator {

    /**
     * Created in savePhoto and dismissed by whichever PDF or image writer finishes, including on
     * their IOException paths.
     */
    var loadingDialog: Dialog? = null

    /**
     * bitmapSave is the last bitmap the view model emitted. saveType is "jpg", "png", "pdf" or
     * null, and saveInternal turns null into "png". saved stops savePublicOnce once a public copy
     * exists.
     */
    private var bitmapSave: Bitmap? = null
    private var saveType: String? = null
    private var saved = false

    override fun getViewModel(): SaveLogoViewModel {
        return ViewModelProvider(this).get(SaveLogoViewModel::class.java)
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_save_logo

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    private val TAG = "SaveLogoActivity"

    /**
     * Set in savePhoto to the app-named folder plus "<millis>.<ext>".
     */
    var file: File? = null

    override fun initView() {
        val insetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        insetsController?.isAppearanceLightStatusBars = true
        loadNative()
        setupLogoView()
        // A logo opened from history takes its type from the path's extension (for example
        // ".../123.jpg" gives "jpg"). It is also marked saved, so no new public copy is written
        // automatically.
        val pathLogo = intent.getStringExtra(PATH_LOGO)
        pathLogo?.let {
            val originalFile = File(it)
            saveType = originalFile.extension

        }
        pathLogo?.let {
            saved = true
        }

        getViewModel().setNavigator(this)
        // Both loads report back only through the LiveData observers below, and either one may
        // arrive first.
        getViewModel().getSaveType(this)
        getViewModel().getLogoSave(this, intent.getStringExtra(PATH_LOGO))
        // Each emitted bitmap goes into both previews, capped at 1000 px by Glide. It is kept in
        // the field and in the companion bitmapLogo, then saved privately and, if allowed,
        // publicly.
        getViewModel().bitmapSave.observe(this, { bitmap ->
            mViewDataBinding?.imgSaveLogo?.let {
                Glide.with(this).load(bitmap).override(1000).into(it)
            }
            mViewDataBinding?.imgSaveLogoFullScreen?.let {
                Glide.with(this).load(bitmap).override(1000).into(it)
            }

            bitmapSave = bitmap
            bitmapLogo = bitmap
            saveInternal()
            savePublicOnce()
        })
        // A private save needs the bitmap, so it is skipped until one exists. savePublicOnce
        // checks both values itself, so whichever observer fires second performs the public write.
        getViewModel().saveType.observe(this, {
            saveType = it
            if (bitmapSave != null) {
                saveInternal()
            }
            savePublicOnce()
        })

        // Tapping the preview swaps the controls for the full-screen image, and tapping that image
        // swaps them back.
        mViewDataBinding?.layoutSave?.setOnClickListener {
            mViewDataBinding?.imgSaveLogoFullScreen?.visibility = View.VISIBLE
            mViewDataBinding?.clControl?.visibility = View.GONE
        }
        mViewDataBinding?.imgSaveLogoFullScreen?.setOnClickListener {
            mViewDataBinding?.imgSaveLogoFullScreen?.visibility = View.GONE
            mViewDataBinding?.clControl?.visibility = View.VISIBLE
        }
    }

    /**
     * All four conditions must hold. saved is set right after savePhoto schedules its work, so
     * later calls from the observers, onStart or the permission result do nothing.
     */
    private fun savePublicOnce() {
        if (!saved && saveType != null && bitmapSave != null &&
            ActivityCompat.checkSelfPermission(
                this,
                PermissionUtil().permissionWrite
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            savePhoto(saveType!!)
            saved = true
        }
    }

    /**
     * On load, the ad is placed into flShimmer alongside the shimmer placeholder. On failure, the
     * same three views that loadNative hides are hidden.
     */
    private val nativeAdCallback = object : AperoAdCallback() {
        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
            super.onNativeAdLoaded(nativeAd)
            AperoAd.getInstance().populateNativeAdView(
                this@SaveLogoActivity,
                nativeAd,
                mViewDataBinding?.flShimmer,
                findViewById<ShimmerFrameLayout>(R.id.shimmer)
            )
        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            mViewDataBinding?.flShimmer?.visibility = View.GONE
            mViewDataBinding?.llAdNative?.visibility = View.GONE
            mViewDataBinding?.shimmer?.root?.visibility = View.GONE
        }
    }

    /**
     * An ad is requested only when nothing is purchased, the preference allows result-screen
     * natives, and the device is online; otherwise the ad area is hidden at once.
     */
    private fun loadNative() {
        if (!AppPurchase.getInstance().isPurchased(this) && SharePreferenceUtils.isShowNativeResult(
                this
            ) && NetworkUtil.isOnline()
        ) {
            NativeAdsUtil.loadNativeResult(this, R.layout.custom_native_admod_medium, nativeAdCallback)
        } else {
            mViewDataBinding?.llAdNative?.visibility = View.GONE
            mViewDataBinding?.flShimmer?.visibility = View.GONE
            mViewDataBinding?.shimmer?.root?.visibility = View.GONE
        }
    }


    /**
     * Cleared when a share chooser opens, so onResume knows to re-enable the app-open ad that
     * excuteShare disabled.
     */
    private var isFirstOpen: Boolean = true

    /**
     * currentPath is the file name under filesDir that the share handlers send. It is set by
     * saveToInternalStorage for jpg and png, and by saveInternal for pdf.
     */
    private var photoEditedPath: File? = null
    private var photoEditedUri: Uri? = null
    private var currentPath = ""
    /**
     * If a named target app has no launch intent, ShareUtils.onGoToPackageName handles it and
     * nothing is sent; "More" skips that check and the package restriction. Any exception from
     * building the URI or starting the chooser is only printed.
     */
    private fun excuteShare(file: File, packageNamee: String) {
        if (packageNamee != "More" && packageManager.getLaunchIntentForPackage(packageNamee) == null) {
            ShareUtils.onGoToPackageName(this, packageNamee)
            return
        }
        try {
            // The authority must match "<applicationId>.fileprovider" as declared for the
            // FileProvider; getUriForFile throws IllegalArgumentException for files outside its
            // configured paths.
            val uriForFile =
                FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
            if (packageNamee != "More") {
                intent.setPackage(packageNamee)
            }
            // The MIME type follows saveType, not the file's actual extension, so it relies on
            // currentPath having been written for the same type.
            if (saveType == "pdf") {
                intent.type = "application/pdf"
            } else {
                intent.type = "image/*"
            }

            // App-open ads are switched off before leaving for the chooser, so returning from the
            // share does not trigger one; onResume switches them back on.
            AppOpenManager.getInstance().disableAppResume()
            isFirstOpen = false
            this.startActivity(
                Intent.createChooser(
                    intent,
                    "Share"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Computes a dp-scaled dimension but does not store or apply the result.
     */
    private fun setupLogoView() {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(R.dimen._14sdp),
            resources.displayMetrics
        )
    }

    /**
     * Writes a mutable copy of the bitmap as PNG to externalCacheDir/logo.png and makes it
     * world-readable. It then shares that path through ShareUtils, either to a chosen package or
     * to any app.
     */
    private fun saveInCache(bitmap: Bitmap, packageName: String, isOther: Boolean) {

        val bmp: Bitmap = bitmap.copy(bitmap.config, true)

        try {
            val cachePath = File(externalCacheDir.toString())
            val file = File(cachePath, "logo.png")
            val fileOutputStream = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            file.setReadable(true, false)
            val cachePath2 = File(externalCacheDir.toString())

            val file2 = File(cachePath2, "logo.png")

            if (isOther) {
                ShareUtils.shareOther(this, file2.absolutePath)
            } else {
                ShareUtils.shareSocial(this, packageName, file2.absolutePath)
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes to filesDir/logomaker.jpg or logomaker.png depending on saveType, overwriting the
     * previous copy and setting currentPath to match. For "pdf" or any other type nothing is
     * written. The return value is the directory, not the file.
     */
    private fun saveToInternalStorage(bitmapImage: Bitmap): String {
        val directory = filesDir
        var fos: FileOutputStream? = null
        if (saveType == "jpg") {
            currentPath = "logomaker.jpg"
            try {
                fos = FileOutputStream(File(directory, "logomaker.jpg"))
                // Quality 100 matters only for JPEG; Android ignores the quality value for PNG.
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (saveType == "png") {
            currentPath = "logomaker.png"
            try {
                fos = FileOutputStream(File(directory, "logomaker.png"))
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return directory.absolutePath
    }

    /**
     * The body runs inside runOnUiThread, so folder creation, encoding and writing all happen on
     * the main thread. The timestamp in milliseconds names the file. Any type other than "jpg" or
     * "png" gets a .pdf name.
     */
    private fun savePhoto(saveType: String) {
        AppDoAsync {
            runOnUiThread {
                loadingDialog = LoadingDialog().loadingDialog(this@SaveLogoActivity)
                val folder = File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
                folder.mkdirs()
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val timeStamp = Calendar.getInstance().timeInMillis
                file = when (saveType) {
                    "jpg" -> {
                        File(folder, "$timeStamp.jpg")
                    }
                    "png" -> {
                        File(folder, "$timeStamp.png")
                    }
                    else -> {
                        File(folder, "$timeStamp.pdf")
                    }
                }
                // For PDF the timestamp string is passed as the name; the image path also passes
                // the File built above.
                if (saveType == "pdf") {
                    saveToPDF(timeStamp.toString())
                } else {
                    saveToPNGOrJPG(file!!, timeStamp.toString())
                }
            }
        }
    }

    /**
     * Writes to the stream pair from FolderUtils, not to the file parameter. Success shows a
     * toast, scans the written file and dismisses the loading dialog; an IOException dismisses the
     * dialog and shows the error toast.
     */
    private fun saveToPNGOrJPG(file: File, fileName: String) {
        try {
            // first is handed to the media scanner and second is the stream the bitmap is written
            // to.
            val outputFileSaveImage =
                FolderUtils.getOpenFileSaveImage(this, fileName, saveType!!)
            if (saveType == "jpg") {
                bitmapSave?.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputFileSaveImage?.second
                )
            } else if (saveType == "png") {
                bitmapSave?.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    outputFileSaveImage?.second
                )
            }
            // The stream is flushed and closed before scanning, so the media scanner sees the
            // complete file.
            outputFileSaveImage?.second?.flush()
            outputFileSaveImage?.second?.close()
            Toast.makeText(
                this, getString(R.string.save_success_message),
                Toast.LENGTH_SHORT
            ).show()
            outputFileSaveImage?.first?.let { FolderUtils.scanFile(this, it) }
            loadingDialog?.let {
                it.dismiss()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            loadingDialog?.dismiss()
            Toast.makeText(
                this, getString(R.string.save_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Scheduled the same way as savePhoto, so it also runs on the main thread. A null type becomes
     * "png" here, which also affects later public saves and the share MIME type.
     */
    private fun saveInternal() {
        AppDoAsync {
            runOnUiThread {
                if (saveType == null) {
                    saveType = "png"
                }

                // The PDF branch sets currentPath itself; the image branch leaves that to
                // saveToInternalStorage.
                if (saveType == "pdf") {
                    savePdfToInternal()
                    currentPath = "logomaker.pdf"
                } else {
                    try {
                        bitmapSave?.let { saveToInternalStorage(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap into a new iText document over a FolderUtils stream named after the
     * timestamp. If the image cannot be added, an empty Chunk is added so the document still holds
     * an element when closed.
     */
    private fun saveToPDF(fileName: String) {
        try {
            var isSuccess = false
            if (bitmapSave != null) {
                val document = Document()
                val outputFileSavePdf = FolderUtils.getOpenFileSavePdf(this, fileName)
                PdfWriter.getInstance(document, outputFileSavePdf?.second)
                document.open()
                if (addImage(document, bitmapSave!!)) {
                    Toast.makeText(
                        this, getString(R.string.save_success_message),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    document.add(Chunk())
                    Toast.makeText(
                        this, getString(R.string.save_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                document.close()
                outputFileSavePdf?.first?.let { FolderUtils.scanFile(this, it) }
                // isSuccess becomes true only when a loading dialog exists; if it stays false, the
                // error toast below is shown as well.
                if (loadingDialog != null) {
                    loadingDialog?.dismiss()
                    isSuccess = true
                }
            }
            if (!isSuccess) {
                Toast.makeText(
                    this, getString(R.string.save_error_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: IOException) {
            loadingDialog?.dismiss()
            Toast.makeText(
                this, getString(R.string.save_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same as saveToPDF but targets the internal "logomaker" PDF, with no toasts or dialog;
     * IOExceptions are only printed.
     */
    private fun savePdfToInternal() {
        try {
            if (bitmapSave != null) {
                val document = Document()
                val outputFilePdfInternal =
                    FolderUtils.getOpenFilePdfInternal(this, "logomaker")
                PdfWriter.getInstance(document, outputFilePdfInternal?.second)
                document.open()
                if (!addImage(document, bitmapSave!!)) {
                    document.add(Chunk())
                }
                document.close()
                outputFilePdfInternal?.first?.let { FolderUtils.scanFile(this, it) }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the bitmap's bytes from BitmapUtils into an iText Image; any load error leaves image
     * null. On success it dismisses the loading dialog and returns true. If add throws, it adds an
     * empty Chunk and returns false.
     */
    @Throws(DocumentException::class)
    private fun addImage(document: Document, bitmapSave: Bitmap): Boolean {
        var image: Image? = null
        try {
            image = Image.getInstance(BitmapUtils.getBitmap2ByteArray(bitmapSave))
        } catch (e: BadElementException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Scaled to a square of half the screen width regardless of the bitmap's shape; for
        // example, WIDTH_SCREEN 1080 gives 540 × 540 points.
        image?.scaleAbsolute(Config.WIDTH_SCREEN / 2f, Config.WIDTH_SCREEN / 2f)
        return try {
            document.add(image)
            loadingDialog?.dismiss()
            true
        } catch (e: Exception) {
            document.add(Chunk())
            e.printStackTrace()
            false
        }
    }

    companion object {

        const val SAVE_TYPE_KEY = "SAVE_TYPE_KEY"
        const val PATH_LOGO = "PATH_LOGO"

        /**
         * Shared across instances and overwritten on every bitmap emission, so it outlives this
         * activity.
         */
        var bitmapLogo: Bitmap? = null

        fun intentToSaveLogoActivity(activity: Activity) {
            val intent = Intent(activity, SaveLogoActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Passes the save type under SAVE_TYPE_KEY.
         */
        fun intentToSaveLogoActivity(activity: Activity, saveType: String) {
            val intent = Intent(activity, SaveLogoActivity::class.java)
            intent.putExtra(SAVE_TYPE_KEY, saveType)
            activity.startActivity(intent)
        }

        /**
         * Opening with PATH_LOGO sets saved in initView, so this entry never triggers an automatic
         * public save.
         */
        fun intentToSaveLogoActivityFromHistory(activity: Activity, pathLogo: String) {
            val intent = Intent(activity, SaveLogoActivity::class.java)
            intent.putExtra(PATH_LOGO, pathLogo)
            activity.startActivity(intent)
        }
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * finishAffinity clears this task's activities before MainActivity is started fresh.
     */
    override fun onGoHome() {
        finishAffinity()
        MainActivity.intentToMainActivity(this)
    }

    override fun onEdit() {
        onBackPressed()
    }

    /**
     * Calls savePhoto directly and bypasses the saved flag, so each tap with permission writes
     * another timestamped copy.
     */
    override fun onGallery() {
        val permissionUtil = PermissionUtil()
        if (permissionUtil.checkWritePermission(this)) {

            if (saveType != null) {
                savePhoto(saveType!!)
            }
        }
    }

    override fun onPlaceIn() {
        AddPictureActivity.intentToAddPictureActivity(this, true)
    }

    /**
     * All share targets send the private copy from saveInternal, named by currentPath.
     */
    override fun onShareWhatsapp() {
        excuteShare(File(filesDir, currentPath), "com.whatsapp")
    }

    override fun onShareFacebook() {
        excuteShare(File(filesDir, currentPath), "com.facebook.katana")
    }

    override fun onShareTelegram() {
        excuteShare(File(filesDir, currentPath), "org.telegram.messenger")
    }

    override fun onShareMore() {
        excuteShare(File(filesDir, currentPath), "More")
    }

    /**
     * Retries the public save when the screen becomes visible again, for example after permission
     * is granted in system settings.
     */
    override fun onStart() {
        super.onStart()
        if (ActivityCompat.checkSelfPermission(
                this,
                PermissionUtil().permissionWrite
            ) == PackageManager.PERMISSION_GRANTED &&
            !saved
        ) {

            savePublicOnce()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1998 is handled. App-open ads are re-enabled per preference, then the
        // public save is retried if permission is now granted, or a permission alert is shown if
        // not.
        when (requestCode) {
            1998 -> {
                if (SharePreferenceUtils.isShowAdsResume(this)) {
                    AppOpenManager.getInstance().enableAppResume()
                }
                if (ActivityCompat.checkSelfPermission(
                        this,
                        PermissionUtil().permissionWrite
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    savePublicOnce()
                } else {
                    val permissionUtil = PermissionUtil()
                    permissionUtil.showAlertPermission(this)
                }
            }
        }
    }

    /**
     * Re-enables app-open ads only after a share has run and isFirstOpen has been cleared, and
     * only if the preference allows them.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstOpen && SharePreferenceUtils.isShowAdsResume(this)) {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

}
