/*
 * Hosts a CustomLogoBackground as its first child with StickerView children stacked above it, and
 * renders the composed logo into bitmaps. addListObject rebuilds the children with the background
 * first, so it is drawn beneath every sticker. setLayoutParam stores a size that onMeasure writes
 * into this view's layoutParams on each measure pass. The bitmap helpers render the whole layout,
 * and one variant temporarily hides a single sticker. reset and onDetachedFromWindow tear the
 * children down.
 */
package com.elrino.logomaker.utils.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import com.elrino.logomaker.model.Logo
import com.elrino.logomaker.utils.Config
import com.elrino.logomaker.utils.ViewUtils
import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerListener
import com.elrino.logomaker.utils.widget.editview.StickerView

class CustomLogoEditorPreview : FrameLayout {
    private var rectStrokeView: Rect? = null
    private var saveAndShareBitmap: Bitmap? = null
    private var isOutline = false
    private var modeValue: PorterDuff.Mode? = null
    private var widthView = Config.WIDTH_SCREEN
    private var heightView = Config.WIDTH_SCREEN
    private var matrixLogo: Matrix = Matrix()
    private var paintRectFill = Paint()
    private var logoObject: Logo? = null
    var stickerListener: StickerListener? = null
    private var listObject: MutableList<StickerView> = arrayListOf()
    private var listPictureMatrix: List<Matrix> = arrayListOf()
    var backgroundView: CustomLogoBackground? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paintRectFill.isAntiAlias = true
        paintRectFill.style = Paint.Style.FILL
        paintRectFill.color = Color.parseColor("#FF03DAC5")
        paintRectFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
        // The background fills the frame via MATCH_PARENT params and is child 0.
        backgroundView = CustomLogoBackground(context)

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(backgroundView, params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val params = layoutParams
        // Overwrites the parent-supplied layoutParams with the setLayoutParam size. Assigning
        // layoutParams requests another layout, so the parent applies this size on the following
        // pass.
        params.width = widthView
        params.height = heightView
        layoutParams = params
    }

    fun getCurrentBitmap(): Bitmap {
        // The view must already have a non-zero size, since Bitmap.createBitmap throws
        // IllegalArgumentException for a width or height of 0.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    fun addListObject(_listObject: MutableList<StickerView>) {
        try {
            // Clearing first and re-adding the background keeps it at index 0 below the stickers.
            removeAllViews()
            addView(backgroundView)
            listObject = _listObject
            for (view in _listObject) {
                addView(view)
            }
        } catch (e: IllegalStateException) {
            removeAllViews()
        }
    }

    fun setOutline(_isOutline: Boolean) {
        this.isOutline = _isOutline
        invalidate()
    }

    fun setLayoutParam(width: Int, height: Int) {
        // Only records the size. onMeasure applies it after requestLayout.
        widthView = width
        heightView = height
        rectStrokeView = Rect(0, 0, widthView, heightView)
        requestLayout()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (saveAndShareBitmap != null && canvas != null) {
            canvas.drawBitmap(saveAndShareBitmap!!, 0f, 0f, Paint())
        }
    }

    fun getBitmap(): Bitmap {
        // The androidx drawToBitmap throws if the view has not been laid out.
        return drawToBitmap(Bitmap.Config.ARGB_8888)
    }

    fun getBitmapWithoutDraw(drawSticker: StickerImageView): Bitmap {

        children.filterIsInstance<StickerImageView>().forEach {
            if (it == drawSticker) {
                // INVISIBLE keeps the sticker's layout space, so the other stickers do not shift
                // in the captured image.
                it.visibility = View.INVISIBLE
            }

        }

        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // The bitmap uses the size from the previous layout. layout() then places this view at 0,0
        // with that same size before drawing.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout(0, 0, width, height)

        draw(canvas)

        children.filterIsInstance<StickerImageView>().forEach {
            if (it == drawSticker) {
                it.visibility = View.VISIBLE
            }
        }


        return bitmap
    }

    fun getRealRectObject(ob: StickerView): Rect {
        return Rect().apply {
            // Only left and top are set, each offset by half of 20dp. At density 2, 20dp is 40px,
            // so a sticker at x=100 gives left=120. right and bottom stay 0.
            left = (ob.x + ViewUtils.convertDpToPixel(20f, context) / 2).toInt()
            top = (ob.y + ViewUtils.convertDpToPixel(20f, context) / 2).toInt()
        }
    }

    fun reset() {
        // listObject keeps its entries, so onDetachedFromWindow still visits those stickers later.
        removeAllViews()
        backgroundView!!.reset()
        addView(backgroundView)
    }

    override fun onDetachedFromWindow() {
        // Each StickerImageView is destroyed before it is removed, and the list is cleared before
        // super runs.
        for (view in listObject) {
            (view as? StickerImageView)?.destroyView()
            removeView(view)
        }
        listObject.clear()
        super.onDetachedFromWindow()
    }
}
