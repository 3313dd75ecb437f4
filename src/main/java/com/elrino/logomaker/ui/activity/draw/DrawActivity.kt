/*
 * Lets the user draw on top of a background image and hands the drawn layer back through static
 * fields. initView wires the view model, the brush-size seek bar and the drawing listener. When
 * the input bitmap arrives, it becomes the background, and any earlier drawing (bitmapDraw at
 * rect) is restored as a full-size overlay. saveDraw exports only the strokes, stores them in
 * bitmapOutput, and stores their bounding box in rect. Brush colour and one size fraction per
 * brush type persist through SharePreferenceUtils.
 */
package com.elrino.logomaker.ui.activity.draw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.elrino.draw.DrawingView
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityDrawBinding
import com.elrino.logomaker.model.ColorModel
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.ui.dialog.colorpicker.ColorPickerDialog
import com.elrino.logomaker.utils.BitmapUtils
import com.elrino.logomaker.utils.SharePreferenceUtils

class DrawActivity :
    BaseActivity<ActivityDrawBinding, DrawViewModel>(),
    DrawActivityNavigator, DrawingView.OnDrawListener {

    /**
     * Static holders that outlive any single activity instance: bitmapDraw and rect, if already
     * set, restore an earlier drawing, and saveDraw overwrites bitmapOutput and rect.
     */
    companion object {
        var bitmapInput: Bitmap? = null
        var bitmapOutput: Bitmap? = null
        var bitmapDraw: Bitmap? = null
        var rect: Rect? = null

    }
    /**
     * Kept across calls so the same fragment is reused and an already-shown dialog can be
     * detected.
     */
    var dialogColor: ColorPickerDialog? = null

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_draw

    override fun getViewModel() = ViewModelProvider(this).get(DrawViewModel::class.java)

    override fun getRequestNoActionBar() = false

    override fun initView() {

        mViewDataBinding?.txtTitle?.isSelected = true
        viewModel.setNavigator(this)
        viewModel.getBitmapInput(this)
        mViewDataBinding?.lifecycleOwner = this
        mViewDataBinding?.drawingView?.setUndoAndRedoEnable(true)
        // Restores the last colour chosen in the picker, which onApplySingleColor persists.
        mViewDataBinding?.drawingView?.brushSettings?.color = SharePreferenceUtils.getColorDraw(this)
        mViewDataBinding?.drawingView?.brushSettings?.let {
            setSizeBrush(it.selectedBrush)
        }
        viewModel.bitmapInput.observe(this) {
            bitmapInput = it
            // Runs on the view's queue after initView returns, rather than inside the observer
            // callback.
            mViewDataBinding?.drawingView?.post {
                // An earlier drawing is pasted onto a transparent canvas the size of the input at
                // rect's top-left; e.g. input 1000x800 with rect.left 120 and top 50 places it at
                // (120, 50). rect must be non-null whenever bitmapDraw is.
                if (bitmapDraw != null) {
                    val bitmap = Bitmap.createBitmap(
                        bitmapInput!!.width,
                        bitmapInput!!.height,
                        Bitmap.Config.ARGB_8888
                    )
                    mViewDataBinding?.drawingView?.setBackgroundImage(
                        it, BitmapUtils.createBitmapFromSmall(
                            bitmap,
                            bitmapDraw!!, rect!!.left.toFloat(), rect!!.top.toFloat()
                        )!!
                    )
                } else {
                    mViewDataBinding?.drawingView?.setBackgroundImage(it)
                }
            }
        }
        viewModel.brushType.observe(this) {
            val brushSettings = mViewDataBinding?.drawingView?.brushSettings
            brushSettings?.selectedBrush = it
            // selectedBrushSize is a 0..1 fraction scaled to progress, so 0.25 gives 25; a missing
            // brushSettings falls back to 1.
            val sizepx = (brushSettings?.selectedBrushSize?.times(100) ?: 1f).toInt()
            mViewDataBinding?.seekBarSize?.progress = sizepx
        }
        mViewDataBinding?.seekBarSize?.max = 100
        mViewDataBinding?.seekBarSize?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 is shown as 1 so the size label and preview thumbnail never drop to
                // zero.
                if (progress < 1) {
                    mViewDataBinding?.currentSize?.text = "1"
                    mViewDataBinding?.thumbnailBrush?.layoutParams?.height = 1
                } else {
                    mViewDataBinding?.currentSize?.text = progress.toString()
                    mViewDataBinding?.thumbnailBrush?.layoutParams?.height = progress
                }

                // Only user drags change and persist the size; programmatic progress updates from
                // the brushType observer and showPopupSize pass here with fromUser false. The
                // fraction is progress / max, e.g. 30 of max 60 gives 0.5.
                if (fromUser) {
                    mViewDataBinding?.drawingView?.brushSettings?.selectedBrushSize =
                        progress * 1f / (mViewDataBinding?.seekBarSize?.max ?: 1)

                    updateSizeBrush(
                        mViewDataBinding?.drawingView?.brushSettings!!.selectedBrush,
                        progress * 1f / (mViewDataBinding?.seekBarSize?.max ?: 1)
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Each stroke then calls onDraw, which refreshes the undo/redo icons.
        mViewDataBinding!!.drawingView.setOnDrawListener(this)
    }

    fun removeTransparentBitmap() {

    }

    override fun goBack() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        onBackPressed()
    }

    /**
     * The dialog is created lazily and not shown twice while already added; the listener is
     * re-attached before each show. IllegalStateException, which FragmentManager throws when
     * showing after state is saved, is swallowed.
     */
    override fun showColorPicker() {
        try {
            if (dialogColor == null) {
                dialogColor = ColorPickerDialog.newInstance(true, null)
            }
            if (dialogColor!!.isAdded) {
                return
            } else {
                dialogColor!!.onListener(object : ColorPickerDialog.IApplyListener {
                    override fun onApplySingleColor(colorModel: ColorModel) {
                        mViewDataBinding?.drawingView?.brushSettings?.color = colorModel.singleColor
                        SharePreferenceUtils.setColorDraw(this@DrawActivity, colorModel.singleColor)
                    }
                })
                dialogColor!!.show(supportFragmentManager, "ColorPickerDialogFragment")
            }
        } catch (e: java.lang.IllegalStateException) {
        }
    }

    /**
     * Only types 0, 4 and 6 get their own thumbnail; other types keep the previous one. The seek
     * bar max becomes the brush's maxSizeInPixel and the progress becomes the stored percentage
     * times that max, e.g. 0.5 x 40 gives 20.
     */
    override fun showPopupSize(brushType: Int) {
        when (brushType) {
            0 -> {
                mViewDataBinding!!.thumbnailBrush.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.thumbnail_brush_1))
            }

            4 -> {
                mViewDataBinding!!.thumbnailBrush.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.thumbnail_eraser))
            }

            6 -> {
                mViewDataBinding!!.thumbnailBrush.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.thumbnail_brush_2))
            }
        }
        setSizeBrush(brushType)
        mViewDataBinding?.seekBarSize?.max = mViewDataBinding?.drawingView?.brushes?.getBrush(brushType)!!.maxSizeInPixel
        mViewDataBinding?.seekBarSize?.progress = (mViewDataBinding?.drawingView?.brushes?.getBrush(brushType)!!.sizeInPercentage *
                mViewDataBinding?.drawingView?.brushes?.getBrush(brushType)!!.maxSizeInPixel).toInt()
        mViewDataBinding?.popupSize?.visibility = View.VISIBLE
    }

    override fun undo() {
        mViewDataBinding?.drawingView?.undo()
        checkUndoRedo()
    }

    override fun redo() {
        mViewDataBinding?.drawingView?.redo()
        checkUndoRedo()
    }

    override fun saveDraw() {
        // Disabled first so repeated taps cannot start a second export.
        mViewDataBinding!!.btnDone.isEnabled = false

        val bm = mViewDataBinding?.drawingView?.exportDrawingWithoutBackground()!!
        val w = mViewDataBinding?.drawingView?.exportDrawingWithoutBackground()!!.width
        val h = mViewDataBinding?.drawingView?.exportDrawingWithoutBackground()!!.height
        val bm2 = Bitmap.createScaledBitmap(bm, w, h,  true)

        bitmapOutput = bm2
        rect  = getDrawRect(bm2)

        // With nothing drawn, rect is null and the activity finishes without setting a result, so
        // the caller gets the default RESULT_CANCELED; bitmapOutput is still overwritten.
        if (rect != null) {
            setResult(RESULT_OK,Intent())
            finish()
        } else {
            finish()
        }

    }

    /**
     * While the size popup is visible, a touch outside its on-screen bounds hides it and is
     * consumed, so it never reaches the drawing view beneath; touches inside pass through.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val outView = Rect()
        mViewDataBinding?.popupSize?.getGlobalVisibleRect(outView)
        if (mViewDataBinding?.popupSize?.visibility == View.VISIBLE) {
            if (!outView.contains(ev!!.rawX.toInt(), ev.rawY.toInt())) {
                mViewDataBinding?.popupSize?.visibility = View.GONE
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Maps a brush type to its saved size fraction; unknown types get 0f.
     */
    fun setSizeBrush(brushType: Int) {
        val size = when(brushType) {
            0 -> {
                 SharePreferenceUtils.getSizePen(this)
            }
            4 -> {
                 SharePreferenceUtils.getSizeEraser(this)
            }
            5 -> {
                 SharePreferenceUtils.getSizePenPalm(this)
            }
            6 -> {
                 SharePreferenceUtils.getSizePenFat(this)
            }
            else -> {
                0f
            }
        }
            mViewDataBinding?.drawingView?.brushSettings?.selectedBrushSize = size
    }

    /**
     * Persists the fraction for the four known brush types; other types are ignored.
     */
    fun updateSizeBrush(brushType: Int, per: Float) {
        when(brushType) {
            0 -> {
                SharePreferenceUtils.setSizePen(this,per)
            }
            4 -> {
                SharePreferenceUtils.setSizeEraser(this, per)
            }
            5 -> {
                SharePreferenceUtils.setSizePenPalm(this, per)
            }
            6 -> {
                SharePreferenceUtils.setSizePenFat(this, per)
            }
        }
    }

    /**
     * Finds the bounding box of every pixel whose ARGB value is non-zero by scanning the whole
     * bitmap. The box starts inverted (left = width, right = 0) so the first hit sets both edges;
     * right and bottom hold the last drawn column and row.
     */
    fun getDrawRect(bm: Bitmap): Rect? {
        val rectview = Rect(bm.width, bm.height, 0, 0)

        for (x in 0 until bm.width) {
            for (y in 0 until bm.height) {
                if (bm.getPixel(x, y) != 0) {
                    rectview.left = if (x < rectview.left) x else rectview.left
                    rectview.right = if (x > rectview.right) x else rectview.right
                    rectview.top = if (y < rectview.top) y else rectview.top
                    rectview.bottom = if (y > rectview.bottom) y else rectview.bottom
                }
            }
        }
        // Returns null for an empty bitmap, or when the box collapses to one row or column; e.g. a
        // single vertical line at x = 10 gives left == right == 10. Strokes confined to column 0
        // or row 0 also return null.
        if (rectview.left == bm.width || rectview.top == bm.height
            || rectview.right == 0 || rectview.bottom == 0
            || rectview.top == rectview.bottom || rectview.left == rectview.right) {
            return null
        }

        return  rectview
    }

    override fun onDraw() {
       checkUndoRedo()
    }

    /**
     * Each icon is black while its stack has entries and greyed when the stack is empty.
     */
    private fun checkUndoRedo() {
        if (!mViewDataBinding!!.drawingView.isRedoStackEmpty) {
            mViewDataBinding!!.imgRedo.setColorFilter(Color.BLACK)
        } else {
            mViewDataBinding!!.imgRedo.setColorFilter(Color.parseColor("#B0BDCB"))
        }

        if (!mViewDataBinding!!.drawingView.isUndoStackEmpty) {
            mViewDataBinding!!.imgUndo.setColorFilter(Color.BLACK)
        } else {
            mViewDataBinding!!.imgUndo.setColorFilter(Color.parseColor("#B0BDCB"))
        }
    }
}
