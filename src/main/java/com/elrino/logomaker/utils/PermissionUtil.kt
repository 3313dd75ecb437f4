/*
 * Wraps runtime permission checks for image storage and the camera. Each check method returns true
 * when the permission is already granted. Otherwise it starts the system request with one of the
 * companion request codes, calls disableAppResume on AppOpenManager, and returns false. The caller
 * must then react in its permission-result callback. The showAlertPermission overloads cover a
 * denied permission: on "yes" they open this app's system details screen.
 */
package com.elrino.logomaker.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.ads.control.admob.AppOpenManager
import com.elrino.logomaker.App
import com.elrino.logomaker.R

class PermissionUtil {
    var isRequestPermissionAndroid11 = false
    /**
     * API level 33 is Android 13 (Tiramisu). The permission names below switch on this flag.
     */
    val isHasVersionTiramisu: Boolean = android.os.Build.VERSION.SDK_INT >= 33

    /**
     * On API 33+, image access is checked through READ_MEDIA_IMAGES. Older versions use
     * READ_EXTERNAL_STORAGE.
     */
    val permissionRead =
        if (isHasVersionTiramisu) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * On API 33+ this is the same permission as permissionRead, so checkWritePermission and
     * checkReadWritePermission test the same thing there.
     */
    val permissionWrite =
        if (isHasVersionTiramisu) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    /**
     * Only the read permission is tested, but below API 33 both storage permissions are requested
     * together, so one dialog covers read and write.
     */
    val requestPermission =
        if (isHasVersionTiramisu) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * context must be an Activity whenever the permission is missing. Otherwise the cast throws
     * ClassCastException.
     */
    fun checkReadWritePermission(context: Context): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                context,
                permissionRead
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // The answer arrives asynchronously in the Activity's onRequestPermissionsResult with
            // code REQUEST_IMAGE_STORAGE. The false returned here only means "not yet granted".
            ActivityCompat.requestPermissions(
                context as Activity,
                requestPermission,
                REQUEST_IMAGE_STORAGE
            )
            AppOpenManager.getInstance().disableAppResume()
            false
        }
    }

    fun checkReadWriteFragmentPermission(fragment: Fragment): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                fragment.requireContext(),
                permissionRead
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // Requests through the Fragment, so the result is delivered to the Fragment's own
            // onRequestPermissionsResult rather than the Activity's.
            fragment.requestPermissions(requestPermission, REQUEST_IMAGE_STORAGE)
            AppOpenManager.getInstance().disableAppResume()
            false
        }
    }

    fun checkCameraPermission(context: Context): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA
            )
            AppOpenManager.getInstance().disableAppResume()
            false
        }
    }

    fun checkWritePermission(context: Context): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                context,
                permissionWrite
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // Sends the same permission array as the read check but under
            // REQUEST_WRITE_EXTERNAL_STORAGE, so the callback can tell which action asked.
            ActivityCompat.requestPermissions(
                context as Activity,
                requestPermission,
                REQUEST_WRITE_EXTERNAL_STORAGE
            )
            AppOpenManager.getInstance().disableAppResume()
            false
        }
    }

    fun showAlertPermission(activity: Activity) {
        // The dialog cannot be cancelled, so the user must pick a button. "No" only closes the
        // dialog. "Yes" builds a package: URI for this app and opens its settings page.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.request_permission))
            .setNegativeButton(R.string.no) { dialog, which -> }
            .setPositiveButton(R.string.yes) { dialog, which ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                AppOpenManager.getInstance().disableAppResume()
                activity.startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    fun showAlertPermission(activity: Activity, fromDone: Boolean) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.request_permission))
            .setNegativeButton(R.string.no) { dialog, which -> }
            .setPositiveButton(R.string.yes) { dialog, which ->
                if (fromDone) {
                    // The flag on App is set only when the caller passes fromDone = true; other
                    // code can read it after the user returns from settings.
                    App.instance.openAlertPermisionFromDone = true
                }
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                AppOpenManager.getInstance().disableAppResume()
                activity.startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    fun showAlertPermission(fragment: Fragment, projectContext: Context) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(fragment.getString(R.string.request_permission))
            .setNegativeButton(R.string.no) { dialog, which -> }
            .setPositiveButton(R.string.yes) { dialog, which ->
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", projectContext.packageName, null)
                intent.data = uri
                fragment.requireContext().startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    companion object {
        /**
         * Distinct codes let one onRequestPermissionsResult tell the storage, camera and write
         * requests apart.
         */
        const val REQUEST_IMAGE_STORAGE = 1996
        const val REQUEST_CAMERA = 1997
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 1998
    }
}
