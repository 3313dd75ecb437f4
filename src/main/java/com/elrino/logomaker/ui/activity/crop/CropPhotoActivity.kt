/*
 * Lets the user crop the logo editor's bitmaps using an adjustable crop view and a horizontal
 * strip of ratio presets. The view model posts two bitmaps and the preset titles. initView shows
 * the view bitmap in imgCrop and keeps both bitmaps in companion fields. Picking a preset reshapes
 * the crop area. onDone crops the shown bitmap asynchronously, cuts the same coordinates from the
 * origin bitmap and finishes with RESULT_OK.
 */
package com.elrino.logomaker.ui.activity.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityCropPhotoBinding
import com.elrino.logomaker.ui.adapter.HorizontalRatioTitleAdapter
import com.elrino.logomaker.ui.adapter.IHorizontalRatioTitle
import com.elrino.logomaker.ui.base.BaseActivity

class CropPhotoActivity : BaseActivity<ActivityCropPhotoBinding, CropPhotoViewModel>(),
    CropPhotoNavigator {
    private var horizontalRatioTitleAdapter: HorizontalRatioTitleAdapter? = null

    /**
     * Crop rectangle the view reports right after the bitmap is set; it is restored when position
     * 0 ("Free") is picked.
     */
    private var rectCropDefault: Rect? = null

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    override fun getViewModel(): CropPhotoViewModel {
            return ViewModelProvider(this).get(CropPhotoViewModel::class.java)
        }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_photo
    }

    /**
     * The load calls post before the observers attach, but LiveData keeps its latest value, so
     * each observer still receives it.
     */
    override fun initView() {
        setupRecyclerViewRatio()
        viewModel.navigator = this
        viewModel.loadBitmapInput()
        viewModel.loadBitmapOrigin()
        viewModel.loadRatioData()
        // Each new input bitmap resets bitmapCropPhoto and the default rectangle, so the presets
        // always act on the current image.
        viewModel.bitmapInput.observe(this, Observer {
            mViewDataBinding?.imgCrop?.setImageBitmap(it)
            bitmapCropPhoto = it
            rectCropDefault = mViewDataBinding?.imgCrop?.cropRect

            mViewDataBinding?.imgCrop?.setAutoZoomEnabled(false)
        })
        viewModel.bitmapOrigin.observe(
            this,
            Observer { bitmap -> bitmapOriginPhoto = bitmap })
        viewModel.ratioData.observe(
            this,
            Observer { data -> horizontalRatioTitleAdapter?.setData(data) })
    }

    private fun setupRecyclerViewRatio() {
        horizontalRatioTitleAdapter = HorizontalRatioTitleAdapter(this)
        mViewDataBinding?.rvRatio?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewDataBinding?.rvRatio?.adapter = horizontalRatioTitleAdapter
        // Positions follow the view model's list: 0 is "Free", 1 is "Fit", and every later title
        // is a width:height ratio.
        horizontalRatioTitleAdapter?.iHorizontalRatioTitle = object : IHorizontalRatioTitle {
            override fun onSelectRatio(ratio: String, position: Int) {
                horizontalRatioTitleAdapter?.setCurrentPosition(position)
                // Before the input bitmap arrives, a selection only moves the highlight.
                if (bitmapCropPhoto == null) {
                    return
                }
                when (position) {
                    0 -> {
                        mViewDataBinding?.imgCrop?.setFixedAspectRatio(false)

                        mViewDataBinding?.imgCrop?.setCropRect(rectCropDefault)
                    }
                    1 -> {
                        mViewDataBinding?.imgCrop?.setFixedAspectRatio(false)
                        mViewDataBinding?.imgCrop?.setCropRect(
                            Rect(
                                0,
                                0,
                                bitmapCropPhoto!!.width,
                                bitmapCropPhoto!!.height
                            )
                        )
                    }
                    else -> {
                        // The crop area is first widened to the whole bitmap, and then the ratio
                        // is applied to it.
                        mViewDataBinding?.imgCrop?.setCropRect(
                            Rect(
                                0,
                                0,
                                bitmapCropPhoto!!.width,
                                bitmapCropPhoto!!.height
                            )
                        )
                        // Ratio titles look like "16:9": width before the colon, height after it
                        mViewDataBinding?.imgCrop?.setAspectRatio(
                            ratio.substringBefore(':').toInt(),
                            ratio.substringAfter(':').toInt()
                        )
                    }
                }
            }
        }
    }

    private fun returnIntent() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onDone() {
        // The listener is attached before getCroppedImageAsync starts. When cropping finishes, it
        // stores the result, crops the origin bitmap and ends the activity.
        mViewDataBinding?.imgCrop?.setOnCropImageCompleteListener { view, result ->
            bitmapCropPhoto = result.bitmap
            cropBitmapOrigin()
            returnIntent()
        }
        mViewDataBinding?.imgCrop?.getCroppedImageAsync()
    }

    /**
     * Uses cropPoints entries 0, 1, 2 and 5 as left, top, right and bottom. For example, points
     * [10,20,110,20,110,70,10,70] give a 100 by 50 region at (10, 20), which is cut from the
     * origin bitmap. If createBitmap rejects the region, the exception is swallowed and
     * bitmapOriginPhoto stays uncropped. A null origin stays null.
     */
    private fun cropBitmapOrigin() {
        try {
            val rectF =
                RectF(mViewDataBinding!!.imgCrop.cropPoints[0],
                    mViewDataBinding!!.imgCrop.cropPoints[1],
                    mViewDataBinding!!.imgCrop.cropPoints[2],
                    mViewDataBinding!!.imgCrop.cropPoints[5])

            bitmapOriginPhoto = bitmapOriginPhoto?.let {
                Bitmap.createBitmap(
                    it,
                    rectF.left.toInt(),
                    rectF.top.toInt(),
                    rectF.width().toInt(),
                    rectF.height().toInt(),
                    null,
                    false
                )
            }
        } catch (e: IllegalArgumentException) {
        }
    }


    companion object {
        /**
         * These static fields outlive the activity instance. returnIntent sends an empty Intent,
         * so the cropped bitmaps are reachable only through these fields.
         */
        var bitmapCropPhoto: Bitmap? = null
        var bitmapOriginPhoto: Bitmap? = null

        fun intentToCropPhotoActivity(activity: Activity) {
            val intent = Intent(activity, CropPhotoActivity::class.java)

            // The result comes back to the calling activity under request code 1101.
            activity.startActivityForResult(intent, 1101)
        }
    }
}
