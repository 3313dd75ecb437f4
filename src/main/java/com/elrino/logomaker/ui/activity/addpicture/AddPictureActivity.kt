/*
 * Shows the device's photos grouped by folder and lets the user either pick one photo, whose path
 * is returned to the caller, or collect several photos and move on to the logo-on-photo screen.
 * initView sets up the folder strip and the photo grid, then observes the view model's album list,
 * which fills both. When read permission is held, the view model reads the launch extra into
 * isPlaceIn. Its observer sets the title and starts the photo load, and the same block also runs
 * from onStart and after a storage permission grant. Camera captures come back through
 * onActivityResult and are returned under TAKE_CAMERA_KEY. The selected paths are handed to the
 * next screen through the shared listPathPhoto.
 */
package com.elrino.logomaker.ui.activity.addpicture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityAddPictureBinding
import com.elrino.logomaker.model.FolderPicture
import com.elrino.logomaker.ui.activity.camera.CameraActivity
import com.elrino.logomaker.ui.activity.logo_on_photo.LogoOnPhotoActivity
import com.elrino.logomaker.ui.adapter.GridPhotoAdapter
import com.elrino.logomaker.ui.adapter.HorizontalTitleFolderAdapter
import com.elrino.logomaker.ui.adapter.IHorizontalTitleFolder
import com.elrino.logomaker.ui.adapter.IPhotoItemListener
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.utils.PermissionUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AddPictureActivity :
    BaseActivity<ActivityAddPictureBinding, AddPictureViewModel>(),
    AddPictureNavigator {

    /**
     * Ties the layout's viewModel variable to the view model returned by getViewModel.
     */
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_picture
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance for repeated calls, so
     * every observer here works on one view model.
     */
    override fun getViewModel(): AddPictureViewModel {
        return ViewModelProvider(this).get(AddPictureViewModel::class.java)
    }


    companion object {
        /**
         * Extra keys: PATH_PHOTO_KEY carries a gallery pick in the result, TAKE_CAMERA_KEY carries
         * a camera capture, and PLACE_IN_KEY is the launch flag selecting multi-select mode.
         */
        const val PATH_PHOTO_KEY = "PATH_PHOTO_KEY"
        const val TAKE_CAMERA_KEY = "TAKE_CAMERA_KEY"
        const val PLACE_IN_KEY = "PLACE_IN_KEY"

        /**
         * Lives in the companion, so it outlasts this activity; onNextPlaceIn clears and refills
         * it just before starting LogoOnPhotoActivity, which can then read the selection.
         */
        var listPathPhoto: MutableList<String> = arrayListOf()

        /**
         * Use this variant when the caller needs the chosen path; the variant below starts without
         * a request code, so the result set by returnIntent has no receiver.
         */
        fun intentToAddPictureActivity(activity: Activity, requestCode: Int, isPlaceIn:Boolean) {
            val intent = Intent(activity, AddPictureActivity::class.java)
            intent.putExtra(PLACE_IN_KEY, isPlaceIn)
            activity.startActivityForResult(intent, requestCode)
        }

        fun intentToAddPictureActivity(activity: Activity, isPlaceIn: Boolean) {
            val intent = Intent(activity, AddPictureActivity::class.java)
            intent.putExtra(PLACE_IN_KEY, isPlaceIn)
            activity.startActivity(intent)
        }
    }

    private val photoColumn = 4
    private var gridPhotoAdapter: GridPhotoAdapter? = null
    private var horizontalTitleFolderAdapter: HorizontalTitleFolderAdapter? = null
    private var pathPhotoCapture = ""
    private var isPlaceIn = false

    //list photo selected
    private var listPhotoSelected: MutableList<FolderPicture> = arrayListOf()
    /**
     * The adapters must exist before the album observer is attached, because the observer writes
     * into them.
     */
    override fun initView() {
        setupRecyclerViewFolder()
        viewModel.setNavigator(this)
        // The first album is shown in the grid by default; an empty list (no photos) leaves the
        // grid empty. This observer also hides the spinner that the load step shows.
        viewModel.listDataAlbum.observe(this, { itList ->
            getMViewDataBinding()?.pbLoading?.visibility = View.GONE
            horizontalTitleFolderAdapter?.setData(itList)
            if (itList.isEmpty()) return@observe
            // The second argument is true only in single-pick mode, the same rule onSelectTitle
            // applies to the first folder.
            if (isPlaceIn) {
                gridPhotoAdapter?.setData(itList[0].listItem, false, isPlaceIn)
            } else {
                gridPhotoAdapter?.setData(itList[0].listItem, true, isPlaceIn)
            }
        })
        // Without permission nothing loads here; the identical block in onRequestPermissionsResult
        // (request code 1996) or onStart loads once permission is granted.
        if (PermissionUtil().checkReadWritePermission(this)) {
            // getExtra fills the isPlaceIn LiveData from the launch intent, and the observer below
            // turns that value into the title text and the photo load.
            viewModel.getExtra(this)
            viewModel.isPlaceIn.observe(this) {
                isPlaceIn = it
                if (it) {
                    getMViewDataBinding()?.txtNextPlaceIn?.visibility = View.VISIBLE
                    getMViewDataBinding()?.txtTitleName?.text =
                        this.resources.getText(R.string.select_photo)
                } else {
                    getMViewDataBinding()?.txtNextPlaceIn?.visibility = View.GONE
                    getMViewDataBinding()?.txtTitleName?.text =
                        this.resources.getText(R.string.add_picture)
                }
                // Shown here and hidden again by the listDataAlbum observer once the albums
                // arrive.
                getMViewDataBinding()?.pbLoading?.visibility = View.VISIBLE
                viewModel.getAllPhotoFromDevice(this, isPlaceIn)
            }
        }

    }

    private fun setupRecyclerViewFolder() {
        horizontalTitleFolderAdapter = HorizontalTitleFolderAdapter(this)
        getMViewDataBinding()?.rvTitleFolder?.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        getMViewDataBinding()?.rvTitleFolder?.adapter = horizontalTitleFolderAdapter
        horizontalTitleFolderAdapter?.iHorizontalTitleFolder = object :
            IHorizontalTitleFolder {
            override fun onSelectTitle(position: Int, folder: FolderPicture) {
                horizontalTitleFolderAdapter?.setCurrentPosition(position)
                // Example: in single-pick mode, tapping folder 0 passes true and tapping folder 2
                // passes false; in place-in mode every folder passes false.
                if (position == 0 && !isPlaceIn) {
                    gridPhotoAdapter?.setData(folder.listItem, true, isPlaceIn)
                } else {
                    gridPhotoAdapter?.setData(folder.listItem, false, isPlaceIn)
                }
            }

        }

        gridPhotoAdapter = GridPhotoAdapter(this)
        getMViewDataBinding()?.rvPicture?.setHasFixedSize(true)
        getMViewDataBinding()?.rvPicture?.layoutManager = GridLayoutManager(this, photoColumn)
        getMViewDataBinding()?.rvPicture?.adapter = gridPhotoAdapter
        gridPhotoAdapter?.iPhotoItemListener = object : IPhotoItemListener {
            override fun onSelectPhoto(photo: FolderPicture) {
                // In place-in mode a tap only updates the selection, and isPick holds the photo's
                // new picked state. New picks go to the front, so picking A then B gives [B, A].
                if (isPlaceIn) {
                    if (photo.isPick) {
                        // if photo already selected before then return
                        if (listPhotoSelected.contains(photo)) return

                        // select the first item then add on first position of arraylist selected item
                        listPhotoSelected.add(0, photo)
                    } else {
                        // remove photo from list photo selected
                        if (listPhotoSelected.isNotEmpty()) {
                            // Matching is by pathFile rather than object equality, so an unpicked
                            // photo is removed even if it is a different FolderPicture instance
                            // with the same path.
                            try {
                                for (index in listPhotoSelected.indices) {
                                    if (listPhotoSelected[index].pathFile == photo.pathFile) {
                                        listPhotoSelected.remove(listPhotoSelected[index])
                                        // Stopping right after the removal keeps the index loop
                                        // from running over the shortened list.
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                Log.v("Remove exception: ", e.toString())
                            }
                        }
                    }

                } else {
                    // Single-pick mode ends the screen at once with the chosen path as the result.
                    returnIntent(photo.pathFile, PATH_PHOTO_KEY)
                }
            }

            override fun onPickCamera() {
                // When camera permission is missing, the camera is opened from
                // onRequestPermissionsResult with request code 1997 once granted.
                if (PermissionUtil().checkCameraPermission(this@AddPictureActivity)) {
                    CameraActivity.intentToCameraActivity(
                        this@AddPictureActivity,
                        5678
                    )
                }
            }


        }
    }

    /**
     * Result data holds one string under the given key; RESULT_OK is set before finish so the
     * caller receives it.
     */
    private fun returnIntent(pathPhoto: String, key: String) {
        val intent = Intent()
        intent.putExtra(key, pathPhoto)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * If no app handles image capture, or the file cannot be created (the IOException is swallowed
     * and photoFile stays null), nothing is launched.
     */
    private fun takePhoto() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (captureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {

            }

            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.logomaker.designer.create.logo.app.fileprovider",
                    photoFile
                )

                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(captureIntent, 5678)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp only prefixes the name; createTempFile appends its own unique part, so two
        // captures in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir can return null, in which case createTempFile falls back to the
        // default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)

        // Records the absolute path of the newly created file before it is handed back.
        pathPhotoCapture = image.absolutePath
        return image
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onNextPlaceIn() {
        // An empty selection only shows a toast and keeps the user on this screen.
        if (listPhotoSelected.size > 0) {
            listPathPhoto.clear()
            // Copies paths in selection order, most recent pick first.
            for (index in listPhotoSelected) {
                listPathPhoto.add(index.pathFile)
            }
            LogoOnPhotoActivity.intentToAddLogoOnPhotoActivity(this)
        } else {
            Toast.makeText(this, "You must choose at least 1 photo", Toast.LENGTH_LONG).show()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5678 is the request code used for every camera launch here. A cancelled capture, or a
        // result without the TAKE_PHOTO_CAMERA_KEY string, leaves this screen open.
        if (requestCode == 5678 && resultCode == Activity.RESULT_OK) {
            data?.extras?.getString("TAKE_PHOTO_CAMERA_KEY")?.let { returnIntent(it, TAKE_CAMERA_KEY) }

        }

    }

    override fun onStart() {
        super.onStart()
        // Reruns the extra read and photo load each time the activity becomes visible while read
        // permission is held.
        if (ActivityCompat.checkSelfPermission(
                this,
                PermissionUtil().permissionRead
            ) == PackageManager.PERMISSION_GRANTED) {
            viewModel.getExtra(this)
            viewModel.isPlaceIn.observe(this) {
                isPlaceIn = it
                if (it) {
                    getMViewDataBinding()?.txtNextPlaceIn?.visibility = View.VISIBLE
                    getMViewDataBinding()?.txtTitleName?.text =
                        this.resources.getText(R.string.select_photo)
                } else {
                    getMViewDataBinding()?.txtNextPlaceIn?.visibility = View.GONE
                    getMViewDataBinding()?.txtTitleName?.text =
                        this.resources.getText(R.string.add_picture)
                }
                getMViewDataBinding()?.pbLoading?.visibility = View.VISIBLE
                viewModel.getAllPhotoFromDevice(this, isPlaceIn)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1996 is the storage permission request handled here; 1997 below is the camera request.
        if (requestCode == 1996) {
            // Re-enables app-open ads on resume after the permission dialog, but only when the
            // stored preference allows it.
            if (SharePreferenceUtils.isShowAdsResume(this)) {
                AppOpenManager.getInstance().enableAppResume()
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    PermissionUtil().permissionRead
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.getExtra(this)
                viewModel.isPlaceIn.observe(this) {
                    isPlaceIn = it
                    if (it) {
                        getMViewDataBinding()?.txtNextPlaceIn?.visibility = View.VISIBLE
                        getMViewDataBinding()?.txtTitleName?.text =
                            this.resources.getText(R.string.select_photo)
                    } else {
                        getMViewDataBinding()?.txtNextPlaceIn?.visibility = View.GONE
                        getMViewDataBinding()?.txtTitleName?.text =
                            this.resources.getText(R.string.add_picture)
                    }
                    getMViewDataBinding()?.pbLoading?.visibility = View.VISIBLE
                    viewModel.getAllPhotoFromDevice(this, isPlaceIn)
                }
            } else {
                // On denial, an alert is shown and no photos are loaded.
                PermissionUtil().showAlertPermission(this)
            }
        }
        if (requestCode == 1997) {
            if (SharePreferenceUtils.isShowAdsResume(this)) {
                AppOpenManager.getInstance().enableAppResume()
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Same launch and request code as onPickCamera, so its result reaches
                // onActivityResult the same way.
                CameraActivity.intentToCameraActivity(this, 5678)
            } else {
                PermissionUtil().showAlertPermission(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the ad behaviour follows the current preference value.
        if (SharePreferenceUtils.isShowAdsResume(this)) {
            AppOpenManager.getInstance().enableAppResume()
        }
    }


}
