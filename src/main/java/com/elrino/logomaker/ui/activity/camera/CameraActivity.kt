/*
 * Shows a live camera preview, lets the user capture a still, review it, then save it and hand a
 * file path back to the caller. The caller launches it through intentToCameraActivity. A shutter
 * tap runs capturePictureSnapshot, and Listener.onPictureTaken switches to the confirm layout and
 * decodes the result into bitmapConfirm. Confirming calls onConfirmClicked, which saves that
 * bitmap and returns the path. bitmapConfirm is the state shared between the capture callback and
 * the confirm handlers, and the CameraNavigator methods repeat the actions of the button listeners
 * set in initView.
 */
package com.elrino.logomaker.ui.activity.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityCameraBinding
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.utils.BitmapUtils
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.size.SizeSelectors
import java.io.File

class CameraActivity : BaseActivity<ActivityCameraBinding, CameraViewModel>(), CameraNavigator {

    companion object {
        /**
         * Extra key under which the result Intent carries the photo path as a String.
         */
        const val TAKE_PHOTO_CAMERA_KEY = "TAKE_PHOTO_CAMERA_KEY"

        /**
         * The caller receives RESULT_OK and the path under TAKE_PHOTO_CAMERA_KEY in its result
         * callback for the same requestCode.
         */
        fun intentToCameraActivity(
            activity: Activity,
            requestCode: Int,
        ) {
            val intent = Intent(activity, CameraActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Camera callbacks. One instance is registered in initView.
     */
    private inner class Listener : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
            // Hides the spinner once the camera has opened.
            mViewDataBinding?.progressBar?.visibility = View.GONE
        }

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)

        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            // A picture result that arrives while video is recording is ignored, so the camera
            // layout stays as it is.
            if (mViewDataBinding?.cameraView?.isTakingVideo == true) {
                return
            }
            // The view switches to the confirm layout at once, but both buttons stay hidden and
            // the preview stays cleared until decoding finishes, so neither button can be pressed
            // before the new bitmap is stored.
            mViewDataBinding?.layoutCamera?.visibility = View.INVISIBLE
            mViewDataBinding?.layoutConfirm?.visibility = View.VISIBLE
            mViewDataBinding?.btnRetake?.visibility = View.INVISIBLE
            mViewDataBinding?.btnConfirm?.visibility = View.INVISIBLE
            mViewDataBinding?.imagePreview?.setImageDrawable(null)
            mViewDataBinding?.orientationView?.visibility = View.INVISIBLE
            mViewDataBinding?.progressBar?.visibility = View.GONE

            // toBitmap decodes in the background and calls back with a possibly null bitmap. The
            // previous capture is recycled before its reference is replaced.
            result.toBitmap { bitmap ->
                bitmapConfirm?.recycle()
                this@CameraActivity.bitmapConfirm = bitmap
                val bitmapConfirm = this@CameraActivity.bitmapConfirm
                // If decoding yields null, the preview stays empty but both buttons still appear,
                // and confirming then does nothing because bitmapConfirm is null.
                if (bitmapConfirm != null) {
                    mViewDataBinding?.imagePreview?.setImageBitmap(bitmapConfirm)
                }
                mViewDataBinding?.btnRetake?.visibility = View.VISIBLE
                mViewDataBinding?.btnConfirm?.visibility = View.VISIBLE
            }

        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)

        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()

        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()

        }

        override fun onExposureCorrectionChanged(
            newValue: Float,
            bounds: FloatArray,
            fingers: Array<out PointF>?
        ) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)

        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)

        }
    }

    /**
     * Most recent decoded capture. It is written only in onPictureTaken, read by the confirm
     * handlers, and null until the first capture decodes.
     */
    private var bitmapConfirm: Bitmap? = null

    override fun getViewModel(): CameraViewModel = ViewModelProvider(this).get(CameraViewModel::class.java)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_camera

    override fun initView() {
        // Binding the lifecycle lets the camera view open and close along with this activity.
        mViewDataBinding?.cameraView?.setLifecycleOwner(this)
        mViewDataBinding?.cameraView?.addCameraListener(Listener())
        // Asks for the smallest available picture size.
        mViewDataBinding?.cameraView?.setPictureSize(SizeSelectors.smallest())
        // Toggles the lens. Any facing other than BACK switches to BACK.
        mViewDataBinding?.orientationView?.setOnClickListener {
            if (mViewDataBinding?.cameraView?.facing == Facing.BACK)
                mViewDataBinding?.cameraView?.facing = Facing.FRONT
            else
                mViewDataBinding?.cameraView?.facing = Facing.BACK
        }
        mViewDataBinding?.imageShutterView?.setOnClickListener {
            capturePictureSnapshot()
        }
        // Retake only restores the camera layout. bitmapConfirm is kept until the next capture
        // replaces and recycles it.
        mViewDataBinding?.btnRetake?.setOnClickListener {
            mViewDataBinding?.layoutBlur?.visibility = View.GONE
            mViewDataBinding?.layoutConfirm?.visibility = View.INVISIBLE
            mViewDataBinding?.layoutCamera?.visibility = View.VISIBLE
            mViewDataBinding?.orientationView?.visibility = View.VISIBLE
        }
        // Does nothing until a capture has been decoded.
        mViewDataBinding?.btnConfirm?.setOnClickListener {
            bitmapConfirm?.onConfirmClicked()
        }
        mViewDataBinding?.btnBack?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getRequestNoActionBar(): Boolean {
        return true
    }

    private fun capturePictureSnapshot() {
        // Ignore taps while a picture is already being taken
        if (mViewDataBinding?.cameraView?.isTakingPicture == true) {
            return
        }
        // This spinner is hidden again in onPictureTaken.
        mViewDataBinding?.progressBar?.visibility = View.VISIBLE
        mViewDataBinding?.cameraView?.takePictureSnapshot()
    }

    /**
     * Saves the bitmap twice under one timestamp name, first as "Picture_Avatar" plus the name,
     * then as the plain name. It then returns a path made from the "photo" album directory plus
     * that same plain name and ".jpg".
     */
    private fun Bitmap.onConfirmClicked() {
        val name = BitmapUtils.getDateTime()
        BitmapUtils.saveBitMapPreview(
            this@CameraActivity,
            this,
            StringBuilder()
                .append("Picture_Avatar").append(name).append(".jpg")
                .toString()
        )
        BitmapUtils.saveBitMapPreview(
            this@CameraActivity,
            this,
            StringBuilder()
                .append(name).append(".jpg")
                .toString()
        )
        val pathPhoto = BitmapUtils.getAlbumStorageDir(this@CameraActivity, "photo")
            .toString() + File.separator + name + ".jpg"
        returnIntent(pathPhoto, TAKE_PHOTO_CAMERA_KEY)
    }

    /**
     * The only place that sets a result, so RESULT_OK with a path is reached only through confirm.
     */
    private fun returnIntent(pathPhoto: String, key: String) {
        val intent = Intent()
        intent.putExtra(key, pathPhoto)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera view after the superclass teardown.
        mViewDataBinding?.cameraView?.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPickPhoto() {

    }

    /**
     * Same front/back toggle as the orientationView click listener.
     */
    override fun onOrientationCamera() {
        if (mViewDataBinding?.cameraView?.facing == Facing.BACK)
            mViewDataBinding?.cameraView?.facing = Facing.FRONT
        else
            mViewDataBinding?.cameraView?.facing = Facing.BACK
    }

    /**
     * Same steps as the retake button listener.
     */
    override fun onReTakePhoto() {
        mViewDataBinding?.layoutBlur?.visibility = View.GONE
        mViewDataBinding?.layoutConfirm?.visibility = View.INVISIBLE
        mViewDataBinding?.layoutCamera?.visibility = View.VISIBLE
        mViewDataBinding?.orientationView?.visibility = View.VISIBLE
    }

    /**
     * Same as the confirm button. Does nothing if nothing has been captured.
     */
    override fun onConfirm() {
        bitmapConfirm?.onConfirmClicked()
    }

    override fun onBack() {
        onBackPressed()
    }
}
