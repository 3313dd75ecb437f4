/*
 * Hosts the photo eraser. The view model supplies an input bitmap list and an origin bitmap; the
 * photo and its mask are fitted to the screen width and handed to the custom eraser view. On done,
 * the erased bitmap and a copy of the origin masked to the erased shape go into companion fields
 * before the activity returns RESULT_OK. The caller starts the activity with ERASER_PHOTO_CODE and
 * reads those fields afterwards. Seekbar drags resize the preview line at once, but the brush
 * width changes only on release.
 */
package com.elrino.logomaker.ui.activity.eraser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityEraserPhotoBinding
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.Config

class EraserPhotoActivity : BaseActivity<ActivityEraserPhotoBinding, EraserPhotoViewModel>(),
    EraserPhotoNavigator {

    companion object {
        /**
         * Shared handoff slot: holds the first input bitmap once loaded, then the erased result
         * written in onDone. Being a companion field, it outlives this activity so the caller can
         * read it.
         */
        var bitmapEraserPhoto: Bitmap? = null

        /**
         * Holds the origin bitmap from the view model until onDone replaces it with the origin
         * masked to the erased shape.
         */
        var bitmapOriginPhoto: Bitmap? = null

        /**
         * Request code passed to startActivityForResult, for the caller to match in its result
         * handler.
         */
        const val ERASER_PHOTO_CODE = 2202

        fun intentToEraserPhotoActivity(activity: Activity) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    EraserPhotoActivity::class.java
                ), ERASER_PHOTO_CODE
            )
        }
    }

    /**
     * Starting brush size, applied to the seekbar progress, its label and the preview line height.
     */
    private var eraserLineDefault = 10

    override fun initView() {
        // Sets the seekbar before onEvent attaches its listener, so this initial progress does not
        // fire onProgressChanged.
        initOptionEraserView()
        getViewModel().setNavigator(this)
        getViewModel().getBitmapInput(this)
        getViewModel().getBitmapOrigin()

        // Index 0 is the photo to erase and index 1 its mask; the view is sized from them before
        // the photo is stored as the current erased bitmap.
        getViewModel().bitmapInput.observe(this) { bitmap: List<Bitmap> ->
            setupSizeCustomView(bitmap)
            bitmapEraserPhoto = bitmap[0];
        }

        getViewModel().bitmapOrigin.observe(this) { bitmap: Bitmap ->
            bitmapOriginPhoto = bitmap;
        }


        onEvent()
    }

    /**
     * Fits the photo so its longer side equals Config.WIDTH_SCREEN and the shorter side follows
     * the aspect ratio, then gives the resized photo and mask to the eraser view. With a screen
     * width of 1080, a 1000x500 photo gives ratio 2 and a 1080x540 view, while a 500x1000 photo
     * gives 540x1080.
     */
    private fun setupSizeCustomView(listBitmap: List<Bitmap>) {
        try {
            val bitmapOut = listBitmap[0]
            if (bitmapOut.width > bitmapOut.height) {
                val defaultRatio: Float = bitmapOut.width.toFloat() / bitmapOut.height
                val woutlogo: Float = Config.WIDTH_SCREEN.toFloat()
                val holo = woutlogo / defaultRatio
                mViewDataBinding?.customEraserPhoto?.setLayoutParam(woutlogo, holo)
                // Passes the target height before the width, the same order used in
                // getBitmapOriginEraser.
                val bitmapOutSrc = BitmapUtils.getResizedBitmap(
                    listBitmap[0],
                    holo,
                    woutlogo
                )
                val maskBitmap = BitmapUtils.getResizedBitmap(
                    listBitmap[1],
                    holo,
                    woutlogo
                )
                // If either resize returns null, the eraser view keeps whatever data it already
                // had.
                if (bitmapOutSrc != null && maskBitmap != null) {
                    mViewDataBinding?.customEraserPhoto?.setData(bitmapOutSrc, maskBitmap)
                }
            } else {
                val defaultRatio: Float = bitmapOut.height.toFloat() / bitmapOut.width
                val woutlogo: Float = Config.WIDTH_SCREEN.toFloat()
                val holo = woutlogo / defaultRatio
                mViewDataBinding?.customEraserPhoto?.setLayoutParam(holo, woutlogo)
                val bitmapOutSrc = BitmapUtils.getResizedBitmap(
                    listBitmap[0],
                    woutlogo,
                    holo
                )
                val maskBitmap = BitmapUtils.getResizedBitmap(
                    listBitmap[1],
                    woutlogo,
                    holo
                )
                if (bitmapOutSrc != null && maskBitmap != null) {
                    mViewDataBinding?.customEraserPhoto?.setData(bitmapOutSrc, maskBitmap)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            mViewDataBinding?.customEraserPhoto?.setData(listBitmap[0], listBitmap[0])
        }
    }

    private fun initOptionEraserView() {
        mViewDataBinding?.sbEraserSize?.progress = eraserLineDefault
        mViewDataBinding?.txtEraserSize?.text = eraserLineDefault.toString()
        mViewDataBinding?.vEraserLine?.layoutParams?.height = eraserLineDefault
    }

    private fun onEvent() {

        mViewDataBinding?.sbEraserSize?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 0 is shown as 1 so the preview line keeps a visible height.
                    if (progress == 0) {
                        mViewDataBinding?.txtEraserSize?.text = "1"
                        mViewDataBinding?.vEraserLine?.layoutParams?.height = 1
                    } else {
                        mViewDataBinding?.txtEraserSize?.text = progress.toString()
                        mViewDataBinding?.vEraserLine?.layoutParams?.height = progress
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                // The brush width reaches the eraser view only when the drag ends, and it uses the
                // raw progress value.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                   mViewDataBinding?.customEraserPhoto?.setStrokeWidth(seekBar.progress.toFloat())
                }
            })
    }


    /**
     * The result Intent carries no data; the caller reads the bitmaps from the companion fields.
     */
    private fun returnIntent() {
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_eraser_photo

    override fun getViewModel(): EraserPhotoViewModel {
        // ViewModelProvider scoped to this activity returns the same instance on every call, so
        // all getViewModel() calls share one view model and its LiveData.
        return ViewModelProvider(this)[EraserPhotoViewModel::class.java]
    }

    override fun getRequestNoActionBar(): Boolean = false

    override fun onBack() {
        onBackPressed()
    }

    override fun onRedo() {
        mViewDataBinding?.customEraserPhoto?.getRedo()
    }

    override fun onUndo() {
        mViewDataBinding?.customEraserPhoto?.getUndo()
    }

    /**
     * Order matters: the erased bitmap is stored first because getBitmapOriginEraser masks against
     * it, and that call still reads the previous bitmapOriginPhoto before it is overwritten. The
     * !! throws if the view returns no bitmap.
     */
    override fun onDone() {
        bitmapEraserPhoto = mViewDataBinding?.customEraserPhoto?.getCurrentBitmap()
        bitmapOriginPhoto = getBitmapOriginEraser(bitmapEraserPhoto!!)
        returnIntent()
    }

    /**
     * Builds a bitmap the size of the erased result that shows the origin photo only where the
     * erased bitmap has alpha. The erased bitmap is drawn first as the destination, then the
     * resized origin is drawn with SRC_IN, which keeps origin color scaled by that alpha. A pixel
     * erased to alpha 0 stays transparent, and an untouched pixel takes the origin's color. With
     * no origin bitmap, the output is just a copy of the erased bitmap.
     */
    private fun getBitmapOriginEraser(bitmap: Bitmap): Bitmap {
        val outputBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val maskedImage = bitmapOriginPhoto?.let {
            BitmapUtils.getResizedBitmap(
                it, bitmap.height.toFloat(),
                bitmap.width.toFloat()
            )
        }

        val mPaint = Paint()


        val c = Canvas(outputBitmap)
        c.drawBitmap(bitmap, 0f, 0f, mPaint)
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        if (maskedImage != null) {
            c.drawBitmap(maskedImage, 0f, 0f, mPaint)
        }
        return outputBitmap
    }

    /**
     * Shows the brush-size panel; onRootLayoutClick hides it again.
     */
    override fun onEraserSize() {
        mViewDataBinding?.layoutEraserOption?.visibility = View.VISIBLE
    }

    override fun onRootLayoutClick() {
        mViewDataBinding?.layoutEraserOption?.visibility = View.GONE
    }
}
