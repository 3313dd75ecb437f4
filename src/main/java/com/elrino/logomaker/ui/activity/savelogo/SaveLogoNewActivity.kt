/*
 * Shows a finished logo, saves it to shared storage as JPG, PNG or PDF, and shares it to chosen
 * apps. The view model supplies the bitmap and the save type through LiveData. Each new bitmap is
 * first written to filesDir under a fixed name, which the share actions later send through a
 * FileProvider URI. The timestamped gallery copy is made at most once automatically, from the
 * save-type observer, onStart or the permission result, guarded by the shared saved flag. The
 * Gallery button can save again on request. A native ad is loaded unless the user has purchased,
 * and app-open ads are paused around the share chooser.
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
import com.elrino.logomaker.databinding.ActivityNewSaveLogoBinding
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
import com.itextpdf.text.BadElementException
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.util.Calendar

class SaveLogoNewActivity : BaseActivity<ActivityNewSaveLogoBinding, SaveLogoViewModel>(), SaveLogoNavigator {
    private val TAG = "SaveLogoNewActivity"
    /**
     * Extension of the output: "jpg", "png" or "pdf". It is set from the intent path, from the
     * view model, or defaulted to "png" in saveInternal.
     */
    private var saveType: String? = null
    private var bitmapSave: Bitmap? = null
    /**
     * Set once a gallery save has been started, or when the screen is opened from history, so
     * later triggers do not write a second timestamped copy.
     */
    private var saved: Boolean = false
    private var photoEditedUri: Uri? = null
    var file: File? = null
    companion object {
        const val SAVE_TYPE_KEY = "SAVE_TYPE_KEY"
        const val PATH_LOGO = "PATH_LOGO"
        /**
         * Static copy of the latest bitmap from the view model, replaced on every emission.
         */
        var bitmapLogo: Bitmap? = null
        /**
         * Opens the screen with no extras, so the save type comes only from the view model.
         */
        fun intentToSaveLogoActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SaveLogoNewActivity::class.java))
        }

        fun intentToSaveLogoActivity(activity: Activity, saveType: String) {
            val intent = Intent(activity, SaveLogoNewActivity::class.java)
            intent.putExtra(SAVE_TYPE_KEY, saveType)
            activity.startActivity(intent)
        }

        /**
         * Opens a logo already on disk; its path extension becomes the save type and no automatic
         * gallery save happens.
         */
        fun intentToSaveLogoActivityFromHistory(activity: Activity, pathLogo: String) {
            activity.startActivity(
                Intent(activity, SaveLogoNewActivity::class.java)
                    .putExtra(PATH_LOGO, pathLogo)
            )
        }

    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getViewModel(): SaveLogoViewModel = ViewModelProvider(this)[SaveLogoViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_new_save_logo

    override fun getRequestNoActionBar(): Boolean = false

    private var photoEditedPath: File? = null

    override fun initView() {
        // Asks for dark status-bar icons, suited to a light background.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        loadNative()
        setupLogoView()
        // When PATH_LOGO is present, the first let assigns the extension and returns Unit, which
        // is non-null. The second let therefore always runs and marks the logo as saved. For
        // "a/b/x.png", saveType becomes "png" and saved becomes true.
        intent.getStringExtra(PATH_LOGO)?.let { saveType = File(it).extension }?.let {
            if (it != null) saved = true
        }
        getViewModel().setNavigator(this)
        // The history path passed next is null for the other two launchers.
        getViewModel().getSaveType(this)
        getViewModel().getLogoSave(this, intent.getStringExtra(PATH_LOGO))
        // Glide's override(1000) only limits the decoded size of the two previews. The full bitmap
        // is kept for saving and is written to internal storage each time it arrives.
        getViewModel().bitmapSave.observe(this) {
            mViewDataBinding?.imgSaveLogo?.let { imageView ->
                Glide.with(this).load(it).override(1000).into(imageView)
            }

            mViewDataBinding?.imgSaveLogoFullScreen?.let { imageView ->
                Glide.with(this).load(it).override(1000).into(imageView)
            }
            bitmapSave = it
            bitmapLogo = it
            saveInternal()
        }
        getViewModel().saveType.observe(this) {
            saveType = it
            // Saves to the gallery automatically only if nothing has been saved yet and write
            // permission is already granted. Otherwise onStart, onRequestPermissionsResult or
            // onGallery handle it.
            if (!saved && saveType != null &&
                ActivityCompat.checkSelfPermission(this, PermissionUtil().permissionWrite) == PackageManager.PERMISSION_GRANTED) {
                savePhoto(saveType!!)
                saved = true
            }
        }

        // Tapping the save area shows the logo full screen and hides the controls. Tapping the
        // full-screen image restores them.
        mViewDataBinding?.layoutSave?.setOnClickListener {
            mViewDataBinding?.imgSaveLogoFullScreen?.visibility = View.VISIBLE
            mViewDataBinding?.clControl?.visibility = View.GONE
        }

        mViewDataBinding?.imgSaveLogoFullScreen?.setOnClickListener {
            mViewDataBinding?.imgSaveLogoFullScreen?.visibility = View.GONE
            mViewDataBinding?.clControl?.visibility = View.VISIBLE
        }
    }

    private fun loadNative() {
        // An ad is requested only for users who have not purchased, who have the native-result
        // preference on, and who are online. In every other case the ad area is hidden.
        if (!AppPurchase.getInstance().isPurchased(this) && SharePreferenceUtils.isShowNativeResult(this) && NetworkUtil.isOnline()) {
            NativeAdsUtil.loadNativeResult(
                this,
                R.layout.custom_native_admod_large,
                nativeAdCallback
            )

        } else {
            hideLayoutAds()
        }
    }

    private val nativeAdCallback = object : AperoAdCallback() {
        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
            super.onNativeAdLoaded(nativeAd)
            // Fills the loaded ad into flShimmer, using the shimmer view included in the layout.
            AperoAd.getInstance().populateNativeAdView(
                this@SaveLogoNewActivity,
                nativeAd,
                mViewDataBinding?.flShimmer,
                findViewById(R.id.shimmer)
            )

        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            hideLayoutAds()
        }

    }

    private fun hideLayoutAds() {
        // INVISIBLE rather than GONE, so the ad area keeps its space and the layout does not
        // shift.
        mViewDataBinding?.flShimmer?.visibility = View.INVISIBLE
        mViewDataBinding?.llAdNative?.visibility = View.INVISIBLE
        mViewDataBinding?.shimmer?.root?.visibility = View.INVISIBLE
    }

    /**
     * File name inside filesDir that the share actions send. It is set by saveToInternalStorage or
     * saveInternal and stays empty until one of them runs.
     */
    private var currentPath:String = ""

    /**
     * A specific package that is not installed is handed to ShareUtils.onGoToPackageName instead
     * of being shared. "More" skips both the install check and setPackage, so the chooser lists
     * every app that accepts the type.
     */
    private fun excuteShare(file: File, packageNamee:String) {
        if (packageNamee != "More" && packageManager.getLaunchIntentForPackage(packageNamee) == null) {
            ShareUtils.onGoToPackageName(this, packageNamee)
            return
        }
        try {
            // The authority must match the FileProvider declared by the app, or getUriForFile
            // throws and the catch shows the error toast.
            val uri: Uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            if(packageNamee != "More") shareIntent.setPackage(packageNamee)

            // The MIME type follows the current saveType, so it matches the file named by
            // currentPath when both were set in the same save.
            if (saveType == "pdf") {
                shareIntent.type = "application/pdf"
            } else {
                shareIntent.type = "image/*"
            }
            // App-open ads are disabled before leaving for the chooser. Clearing isFirstOpen lets
            // onResume turn them back on when the user returns.
            AppOpenManager.getInstance().disableAppResume()
            isFirstOpen = false
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT).show()
        }

    }

    var loadingDialog: Dialog? = null

    private fun setupLogoView() {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            resources.getDimension(R.dimen._14sdp),
            resources.displayMetrics
        )
    }

    /**
     * Writes a mutable copy of the bitmap to logo.png in the external cache, overwriting it each
     * time. It makes the file world-readable and then passes its path to the social or generic
     * share helper, depending on isOther.
     */
    private fun saveInCache(bitmap: Bitmap, packageName: String, isOther: Boolean) {
        val saveBitmap = bitmap.copy(bitmap.config, true)
        val out: FileOutputStream
        try {
            val imagePath = File(externalCacheDir.toString())
            val newFile = File(imagePath, "logo.png")
            out = FileOutputStream(newFile)
            saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            newFile.setReadable(true, false)
            val imagePath1 = File(externalCacheDir.toString())
            val newFile1 = File(imagePath1, "logo.png")
            if (isOther) {
                ShareUtils.shareOther(this, newFile1.absolutePath)
            } else {
                ShareUtils.shareSocial(this, packageName, newFile1.absolutePath)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Writes logomaker.jpg or logomaker.png at quality 100 into filesDir and points currentPath at
     * it. For any other saveType nothing is written and currentPath is unchanged. The return value
     * is the directory path, not the file path.
     */
    private fun saveToInternalStorage(bitmapImage: Bitmap): String {
        val directory = filesDir

        if (saveType == "jpg") {
            var fos: FileOutputStream? = null
            currentPath = "logomaker.jpg"
            try {
                fos = FileOutputStream(File(directory, "logomaker.jpg"))
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the stream even if compress throws. Errors are only
                // printed.
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (saveType == "png") {
            currentPath = "logomaker.png"
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(File(directory, "logomaker.png"))
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return directory.absolutePath
    }

    /**
     * The body runs through runOnUiThread, so the loading dialog, file creation, encoding and
     * toasts all happen on the main thread.
     */
    private fun savePhoto(saveType: String) {
        AppDoAsync { runOnUiThread {
            loadingDialog = LoadingDialog().loadingDialog(this)
            //get file
            val f = File(
                Environment.getExternalStorageDirectory(),
                getString(R.string.app_name)
            )
            f.mkdirs()
            if (!f.exists()) {
                f.mkdirs()
            }
            // The current time in milliseconds names the file, so repeated saves do not overwrite
            // each other. A value of 12345 with saveType "png" gives 12345.png.
            val timeInMillis = Calendar.getInstance().timeInMillis
            file = if (saveType == "jpg") {
                File(f, "$timeInMillis.jpg")
            } else if (saveType == "png") {
                File(f, "$timeInMillis.png")
            } else {
                File(f, "$timeInMillis.pdf")
            }
            if (saveType == "pdf") {
                saveToPDF(timeInMillis.toString())
            } else {
                saveToPNGOrJPG(file!!, timeInMillis.toString())
            }
        } }
    }

    /**
     * The actual output comes from FolderUtils.getOpenFileSaveImage. The second element of the
     * returned pair is the stream the bitmap is encoded into, and the first element is passed to
     * FolderUtils.scanFile once writing finishes.
     */
    private fun saveToPNGOrJPG(file: File, fileName: String) {
        try {
            // With no bitmap yet, the dialog is closed and an error is shown instead of writing an
            // empty file.
            if (bitmapSave == null) {
                loadingDialog?.dismiss()
                Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT).show()
                return
            }
            val openFileSaveImage = FolderUtils.getOpenFileSaveImage(this, fileName, saveType!!)
            when (saveType) {
                "jpg" -> {
                    bitmapSave?.compress(Bitmap.CompressFormat.JPEG, 100, openFileSaveImage?.second)

                }
                "png" -> {
                    bitmapSave?.compress(Bitmap.CompressFormat.PNG, 100, openFileSaveImage?.second)

                }
            }
            openFileSaveImage?.second?.flush()
            openFileSaveImage?.second?.close()
            Toast.makeText(this, getString(R.string.save_success_message), Toast.LENGTH_SHORT)
                .show()
            openFileSaveImage?.first?.let { FolderUtils.scanFile(this, it) }
            loadingDialog?.dismiss()
        } catch (e: IOException) {
            e.printStackTrace()
            loadingDialog?.dismiss()
            Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private var isFirstOpen = true
    /**
     * Refreshes the shareable copy in filesDir every time a bitmap arrives. A null save type falls
     * back to "png" here, and that default also applies to later gallery saves.
     */
    private fun saveInternal() {
        AppDoAsync { runOnUiThread {
            if (saveType == null) {
                saveType = "png"
            }
            if(saveType == "pdf") {
                savePdfToInternal()
                // currentPath is set after the PDF is written, because saveToInternalStorage only
                // handles jpg and png.
                currentPath = "logomaker.pdf"
            } else {
                try {
                    if (bitmapSave != null) {
                        try {
                            saveToInternalStorage(bitmapSave!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } }

    }

    /**
     * Builds a one-page PDF holding the logo in the stream from FolderUtils.getOpenFileSavePdf.
     * Only IOException is caught. A missing bitmap closes the dialog and shows the error toast.
     */
    private fun saveToPDF(fileName: String) {
        try {
            bitmapSave?.let {
                val document = Document()
                val openFileSavePdf = FolderUtils.getOpenFileSavePdf(this, fileName)
                // The writer must be attached to the document before open() for the content to be
                // written to the stream.
                PdfWriter.getInstance(document, openFileSavePdf?.second)
                document.open()
                if (addImage(document, it)) {
                    Toast.makeText(this, getString(R.string.save_success_message), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // An empty Chunk is added so the document is not closed with no content when
                    // the image could not be added.
                    document.add(Chunk())
                    Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT)
                        .show()
                }
                document.close()
                openFileSavePdf?.first?.let { uri -> FolderUtils.scanFile(this, uri) }
                loadingDialog?.dismiss()
            }
                ?: run {
                    loadingDialog?.dismiss()
                    Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT)
                        .show()
                }
        } catch (e: IOException) {
            loadingDialog?.dismiss()
            Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the same single-image PDF under the fixed name "logomaker" through
     * FolderUtils.getOpenFilePdfInternal. If the returned pair has no first element, the method
     * returns before scanFile.
     */
    private fun savePdfToInternal() {
        try {
            bitmapSave?.let {
                val document = Document()
                val openFilePdfInternal = FolderUtils.getOpenFilePdfInternal(this, "logomaker")
                PdfWriter.getInstance(document, openFilePdfInternal?.second)
                document.open()
                if (!addImage(document, it)) {
                    document.add(Chunk())
                }
                document.close()
                FolderUtils.scanFile(this, openFilePdfInternal?.first ?: return)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the bitmap to bytes with BitmapUtils.getBitmap2ByteArray and loads them as an iText
     * image. Decoding errors only leave the image null. It returns true after a successful add,
     * which also closes the loading dialog. Any exception from add leads to an empty Chunk and
     * false.
     */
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

        // The image is scaled to a square half the screen width. With Config.WIDTH_SCREEN at 1080,
        // it becomes 540 by 540 points whatever the bitmap's aspect ratio.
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

    override fun onBack() {
        onBackPressed()
    }

    override fun onGoHome() {
        // finishAffinity closes this task's activities before MainActivity is started, so Back
        // does not return to the editor.
        finishAffinity()
        MainActivity.intentToMainActivity(this)
    }

    override fun onEdit() {
        onBackPressed()
    }

    /**
     * An explicit user save, so it does not check or set saved. Each tap writes a new timestamped
     * copy. Nothing happens when PermissionUtil.checkWritePermission returns false or saveType is
     * still null.
     */
    override fun onGallery() {
        val permissionUtil = PermissionUtil()
        val isShow = permissionUtil.checkWritePermission(this)
        if (isShow) {
            savePhoto(saveType ?: return)
        }
    }

    override fun onPlaceIn() {
        AddPictureActivity.intentToAddPictureActivity(this, true)
    }

    /**
     * Shares the filesDir copy written by saveInternal, not the timestamped gallery file.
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
     * Covers the case where permission was granted outside the app. The return skips the save, and
     * leaves saved unset, while the save type has not arrived yet.
     */
    override fun onStart() {
        super.onStart()
        if (ActivityCompat.checkSelfPermission(this, PermissionUtil().permissionWrite) == PackageManager.PERMISSION_GRANTED &&
            !saved) {
            savePhoto(saveType ?: return)
            saved = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 1998 are handled. App-open ads are re-enabled if the
        // preference allows, and a denial shows PermissionUtil's alert.
        if (requestCode == 1998) {
            if (SharePreferenceUtils.isShowAdsResume(this)) AppOpenManager.getInstance().enableAppResume()
            if (ActivityCompat.checkSelfPermission(this, PermissionUtil().permissionWrite) == PackageManager.PERMISSION_GRANTED) {
                if (!saved) {
                    savePhoto(saveType ?: return)
                    saved = true
                }
            } else {
                PermissionUtil().showAlertPermission(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume. It runs only after a share has cleared isFirstOpen,
        // re-enabling the app-open ads that excuteShare disabled.
        if (!isFirstOpen) {
            if (SharePreferenceUtils.isShowAdsResume(this)) AppOpenManager.getInstance().enableAppResume()
        }
    }
}
