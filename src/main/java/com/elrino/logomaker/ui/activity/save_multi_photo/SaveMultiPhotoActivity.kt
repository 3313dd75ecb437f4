/*
 * Shows a finished bitmap and lets the user save it to storage or share it. Callers must set the
 * bitmap in the static bitmapLogo before starting the screen; initView copies it into bitmapSave,
 * which every save and share path reads. Saving runs from onGallery to savePhoto, which picks
 * JPEG, PNG or a PDF from the saveType extra, writes through FolderUtils streams and then has the
 * file scanned. Without write permission, the same path resumes from onRequestPermissionsResult.
 * Sharing writes a PNG copy to the external cache and hands its path to ShareUtils, while the
 * screen drives SaveLogoViewModel and answers both navigator interfaces.
 */
package com.elrino.logomaker.ui.activity.save_multi_photo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.elrino.logomaker.MainActivity
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivitySaveLogoBinding
import com.elrino.logomaker.ui.activity.addpicture.AddPictureActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoNavigator
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoViewModel
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.ui.dialog.LoadingDialog
import com.elrino.logomaker.utils.AppDoAsync
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.FolderUtils
import com.elrino.logomaker.utils.PermissionUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.utils.ShareUtils
import com.itextpdf.text.BadElementException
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

class SaveMultiPhotoActivity :
    BaseActivity<ActivitySaveLogoBinding, SaveLogoViewModel>(),
    SaveLogoNavigator, SaveMultiPhotoNavigator {
    /**
     * Format chosen through SAVE_TYPE_KEY: "jpg", "png", or anything else for PDF. It is null when
     * the screen was opened without that extra, and then saving does nothing.
     */
    private var saveType: String? = null
    var file: File? = null
    /**
     * Created when a save starts, and dismissed once the write succeeds or fails.
     */
    var loadingDialog: Dialog? = null
    override fun getViewModel(): SaveLogoViewModel {
        return ViewModelProvider(this).get(SaveLogoViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_save_logo
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    override fun initView() {
        getViewModel().setNavigator(this)
        saveType = intent.getStringExtra(SAVE_TYPE_KEY)
        // bitmapLogo is read only here, so replacing it later does not change what this screen
        // saves.
        bitmapSave = bitmapLogo
        mViewDataBinding?.imgSaveLogo?.setImageBitmap(bitmapSave)
    }

    /**
     * Writes the bitmap as a PNG to one fixed name in the external cache, so each share overwrites
     * the previous file. It then passes the path to ShareUtils; failures are only logged, with no
     * message to the user.
     */
    private fun saveInCache(bitmap: Bitmap, packageName: String, isOther: Boolean) {
        val bitmapCopy = bitmap.copy(bitmap.config, true)

        try {
            val cachePath = File(externalCacheDir.toString())
            val file = File(cachePath, "adu.png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmapCopy.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            // Readable by every user, not only the owner, so the receiving app can open the file.
            file.setReadable(true, false)

            // Rebuilds the same path as file above.
            val newFile = File(externalCacheDir.toString())
            val myFile = File(newFile, "adu.png")

            // When isOther is true, packageName is not used; onShareMore passes an empty one.
            if(isOther){
                ShareUtils.shareOther(this, myFile.absolutePath)
            }
            else{
                ShareUtils.shareSocial(this, packageName, myFile.absolutePath)
            }
        } catch (e : FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Creates the loading dialog and makes sure the app-named folder exists at the external
     * storage root. It names the file from the current time in milliseconds; for example, a time
     * of 123456789 with "png" gives 123456789.png.
     */
    private fun savePhoto(saveType: String) {
        AppDoAsync {
            runOnUiThread {
                loadingDialog = LoadingDialog().loadingDialog(this)

                val fileFolder =
                    File(Environment.getExternalStorageDirectory(), this.getString(R.string.app_name))
                fileFolder.mkdirs()

                // mkdirs returns false when the folder already exists, so this second call runs
                // only if the folder is still missing.
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs()
                }

                val currentTime = Calendar.getInstance().timeInMillis
                if (saveType == "jpg") {
                    file = File(fileFolder, "$currentTime.jpg")
                } else if (saveType == "png") {
                    file = File(fileFolder, "$currentTime.png")
                } else {
                    file = File(fileFolder, "$currentTime.pdf")
                }

                // Any type other than exactly "jpg" or "png" goes to PDF.
                if (saveType != "jpg" && saveType != "png") {
                    saveToPDF("$currentTime")
                } else {
                    saveToPNGOrJPG(file!!, "$currentTime")
                }
            }
        }

    }

    /**
     * Encodes bitmapSave into the stream that FolderUtils opens for fileName and saveType. The
     * pair's second element is that stream, and its first, when non-null, is scanned after
     * writing. saveType must be non-null here, which holds because savePhoto is only reached
     * through saveType?.let.
     */
    private fun saveToPNGOrJPG(file: File, fileName: String) {
        try {

            val outputStream =
                FolderUtils.getOpenFileSaveImage(this, fileName, saveType!!)

            if (saveType == "jpg") {
                    bitmapSave?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream?.second ?: null)

            } else if (saveType == "png") {
                bitmapSave?.compress(Bitmap.CompressFormat.PNG, 100, outputStream?.second ?: null)
            }

            // close runs in finally so the stream is released even if flush throws; that
            // IOException then reaches the catch below.
            try {
                outputStream?.second?.flush()
            } finally {
                outputStream?.second?.close()
            }

            Toast.makeText(
                this,
                getString(R.string.save_success_message),
                Toast.LENGTH_SHORT
            ).show()

            outputStream?.first?.let { FolderUtils.scanFile(this, it) }
            loadingDialog?.dismiss()

        } catch (e: IOException) {
            e.printStackTrace()
            loadingDialog?.dismiss()
            Toast.makeText(
                this,
                getString(R.string.save_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }

    }


    /**
     * Writes bitmapSave as one image into a PDF on the stream from FolderUtils.getOpenFileSavePdf.
     * The writer must be attached before open, and close finishes writing the document, so these
     * calls keep this order. iText exceptions are not caught in this method.
     */
    private fun saveToPDF(fileName: String) {
        val doc = Document()

        val outputStream =
            FolderUtils.getOpenFileSavePdf(this, fileName)

        PdfWriter.getInstance(doc, outputStream?.second)

        doc.open()

        bitmapSave?.let { addImage(doc, it) }

        doc.close()
        // The scan runs after close so that the finished file is what gets indexed.
        outputStream?.first?.let { FolderUtils.scanFile(this, it) }

        // Dismissed here as well as in addImage, so the dialog also closes when adding the image
        // threw.
        loadingDialog?.dismiss()
    }

    /**
     * Converts the bitmap through BitmapUtils.getBitmap2ByteArray into an iText Image. A
     * conversion error is only logged and leaves image null.
     */
    private fun addImage(doc: Document, bitmap: Bitmap) {
        var image: Image? = null
        try {
            image = Image.getInstance(BitmapUtils.getBitmap2ByteArray(bitmap))
        } catch (e: BadElementException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // A square of half the screen width in PDF units; for example, a Config.WIDTH_SCREEN of
        // 1080 gives 540 by 540.
        image?.scaleAbsolute(Config.WIDTH_SCREEN.toFloat() / 2, Config.WIDTH_SCREEN.toFloat() / 2)

        try {
            doc.add(image)
            Toast.makeText(
                this,
                getString(R.string.save_success_message),
                Toast.LENGTH_SHORT
            ).show()
            loadingDialog?.dismiss()
        } catch (e: DocumentException) {
            e.printStackTrace()
        }

    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onGoHome() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, then the main screen is started.
        this.finishAffinity()
        MainActivity.intentToMainActivity(this)
    }

    override fun onEdit() {
        onBackPressed()
    }

    override fun onGallery() {
        // Without the permission, saving continues in onRequestPermissionsResult once it is granted.
        if (PermissionUtil().checkWritePermission(this)) {
            saveType?.let { savePhoto(it) }
        }
    }

    override fun onPlaceIn() {
        AddPictureActivity.intentToAddPictureActivity(this, true)
    }

    override fun onShareWhatsapp() {
        // Each social share passes the target app's package id to saveInCache, and nothing happens
        // while bitmapSave is null.
        bitmapSave?.let { saveInCache(it,"com.whatsapp", false) }
    }

    override fun onShareFacebook() {
        bitmapSave?.let { saveInCache(it,"com.facebook.katana", false) }
    }

    override fun onShareTelegram() {
        bitmapSave?.let { saveInCache(it,"org.telegram.messenger", false) }
    }

    override fun onShareMore() {
        bitmapSave?.let { saveInCache(it,"",true) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // request code of the write permission request
        if (requestCode == 1998) {
            // App-open ads on resume are enabled again only when the stored preference allows
            // them.
            if (SharePreferenceUtils.isShowAdsResume(this)) {
                AppOpenManager.getInstance().enableAppResume()
            }
            // Reads the current permission state rather than grantResults.
            if (ActivityCompat.checkSelfPermission(this, PermissionUtil().permissionWrite)
                == PackageManager.PERMISSION_GRANTED
            ) {
                saveType?.let { savePhoto(it) }
            }
        }
    }

    companion object {
        const val SAVE_TYPE_KEY = "SAVE_TYPE_KEY"
        const val PATH_LOGO = "PATH_LOGO"
        /**
         * Static handoff: callers assign the bitmap here before starting the activity, and it
         * stays referenced until it is replaced.
         */
        var bitmapLogo : Bitmap? = null
        /**
         * Opens without SAVE_TYPE_KEY, so saveType stays null and onGallery saves nothing.
         */
        fun intentToSaveLogoActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SaveMultiPhotoActivity::class.java))
        }

        fun intentToSaveLogoActivity(activity: Activity, saveType :String) {
            val intent = Intent(activity, SaveMultiPhotoActivity::class.java)
            intent.putExtra(SAVE_TYPE_KEY, saveType)
            activity.startActivity(intent)
        }
        fun intentToSaveLogoActivityFromHistory(activity: Activity, pathLogo :String) {
            val intent = Intent(activity, SaveMultiPhotoActivity::class.java)
            intent.putExtra(PATH_LOGO, pathLogo)
            activity.startActivity(intent)
        }

    }

    /**
     * Bitmap read by every save and share path; while it is null, sharing is skipped.
     */
    private var bitmapSave: Bitmap? = null
    private var photoEditedPath: File? = null
    private var photoEditedUri: Uri? = null
}
