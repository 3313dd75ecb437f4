/*
 * Draws a string along a cubic curve whose upward bow is set by a curve value, and can export what
 * it drew as a bitmap cropped to its inked pixels. Text style from a TextProperty goes into
 * tPaint, the text is measured, and the measured width sets where the path starts and ends for
 * onDraw. The view center comes from onSizeChanged, and a fixed size can be forced through
 * setLayoutParam and onMeasure. The width must be measured before the path is built, which is why
 * setTextInput measures first and then calls setCurvedValue.
 */
package com.elrino.logomaker.utils.widget.textcurved

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.elrino.logomaker.model.TextProperty

class CustomTextCurved : View {
    private var centerX = 0f
    private var centerY = 0f
    private var mTextWidth = 0
    private var mTextHeight = 0
    private var radius = 0f
    private var mCirlcePaint = Paint()
    private var widthView = 0
    private var heightView = 0
    /**
     * Holds the curve input divided by 100, used as the fraction of the text width by which the
     * middle control point is lifted.
     */
    private var pathCurvedValue = 0f
    private var mPathPaint = Paint()
    private var mPath: Path? = null
    private var tPaint = Paint()
    private var textInput: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    /**
     * Reused rect refilled by getTextBounds; only its height is read.
     */
    private lateinit var textBounds: Rect
    private lateinit var circle: Path

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initData()
    }

    private fun initData() {
        circle = Path()
        tPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tPaint.style = Paint.Style.FILL_AND_STROKE
        tPaint.color = Color.BLACK

        tPaint.textSize = 50f
        tPaint.textAlign = Paint.Align.CENTER
        textBounds = Rect()
        // Measuring the placeholder gives the path a non-zero length before any text is set.
        tPaint.getTextBounds(textInput, 0, textInput.length, textBounds)

        mTextWidth = Math.round(tPaint.measureText(textInput))
        mTextHeight = textBounds.height()

        mCirlcePaint = Paint()
        mCirlcePaint.style = Paint.Style.FILL
        mCirlcePaint.color = Color.TRANSPARENT

        mPathPaint = Paint()
        mPathPaint.isAntiAlias = true
        mPathPaint.color = -0x7fffff01
        mPathPaint.style = Paint.Style.STROKE
        radius = (mTextWidth / Math.PI).toFloat()
        mPath = Path()
        // pathCurvedValue is still 0 here, so this first path is a straight line.
        makePath(mPath!!)
    }


    fun setLayoutParam(width: Int, height: Int) {
        widthView = width
        heightView = height
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // draw by text
        canvas.translate(centerX - mTextWidth / 2f, centerY - mTextHeight / 2f)

        // After the translate, the path runs from half the text width left of center to half
        // right, with its baseline half the text height above center.
        mPath?.let { path ->
            canvas.drawTextOnPath(textInput, path, 0f, 0f, tPaint)
        }

    }


    fun setTextInput(mTextProperty: TextProperty) {
        textInput = mTextProperty.text
        tPaint.color = mTextProperty.textColor
        tPaint.textSize = getTextSize(mTextProperty.text.length).toFloat()
        tPaint.letterSpacing = mTextProperty.spacing
        tPaint.typeface = mTextProperty.fontFamily?.typeface
        if (mTextProperty.italic) {
            tPaint.textSkewX = -0.2f
        } else {
            tPaint.textSkewX = 0f
        }
        tPaint.isFakeBoldText = mTextProperty.bold
        tPaint.getTextBounds(textInput, 0, textInput.length, textBounds)
        // The width is refreshed before setCurvedValue below, because makePath reads mTextWidth to
        // place the path ends.
        mTextWidth = Math.round(tPaint.measureText(textInput))
        mTextHeight = textBounds.height()
        setCurvedValue(mTextProperty.curved)
        invalidate()
    }

    private fun getTextSize(textLength: Int): Int {
        // Starts at 260 and drops 10 per character, so 5 characters give 210; from 25 characters
        // on it stays at 10.
        var size = 260
        for (i in 0 until textLength) {
            size -= 10
        }
        return size.coerceAtLeast(10)
    }

    fun setCurvedValue(curved: Float) {
        pathCurvedValue = curved / 100
        // A fresh Path is needed because makePath appends segments to whatever path it is given.
        mPath = Path()
        makePath(mPath!!)
        invalidate()
    }

    fun setSpacingValue(spacing: Float) {
        // The text width and the path are not re-measured here; only setTextInput refreshes them.
        tPaint.letterSpacing = spacing
        invalidate()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // These centers are read by onDraw's translate.
        centerX = w / 2f
        centerY = h / 2f
    }

    private fun makePath(path: Path) {
        path.moveTo(0f, 0f)
        // The first control point sits on the start, so only the second one bends the curve; with
        // width 200 and curved 50 it is at (100, -100), and negative y bows the text upward.
        path.cubicTo(
            0f, 0f, mTextWidth * 0.5f, -(mTextWidth * pathCurvedValue), mTextWidth.toFloat(), 0f
        )
    }

    fun getBitmapTrim(): Bitmap {
        // Bitmap.createBitmap throws if the view has no laid-out width or height.
        val b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        this.draw(c)
        // DETECT LEFT WALL
        var foundPixel = false
        val height = b.height
        val width = b.width
        var xMin = Int.MAX_VALUE
        var xMax = Integer.MIN_VALUE
        var yMin = Int.MAX_VALUE
        var yMax = Integer.MIN_VALUE
        var x = 0
        while (x < width && !foundPixel) {
            var y = 0
            while (y < height) {
                // Any non-zero ARGB value counts as ink; only fully transparent black is treated
                // as empty.
                if (b.getPixel(x, y) != 0) {
                    xMin = x
                    foundPixel = true
                    break
                }
                y++
            }
            x++
        }
        // DETECT TOP WALL
        foundPixel = false
        var y = 0
        while (y < height && !foundPixel) {
            // Scanning starts at xMin because every column left of it was found empty.
            x = xMin
            while (x < width) {
                if (b.getPixel(x, y) != 0) {
                    yMin = y
                    foundPixel = true
                    break
                }
                x++
            }
            y++
        }
        // DETECT MAX X
        foundPixel = false
        x = width - 1
        while (x >= xMin) {
            y = yMin
            while (y < height) {
                if (b.getPixel(x, y) != 0) {
                    xMax = x
                    foundPixel = true
                    break
                }
                y++
            }
            if (foundPixel) {
                break
            }
            x--
        }
        // DETECT MAX Y
        foundPixel = false
        y = height - 1
        while (y >= yMin) {
            // Only columns between the found left and right edges are checked.
            for (xi in xMin..xMax) {
                if (b.getPixel(xi, y) != 0) {
                    yMax = y
                    foundPixel = true
                    break
                }
            }
            if (foundPixel) {
                break
            }
            y--
        }
        // With no ink at all, xMin stays at Int.MAX_VALUE and xMax at MIN_VALUE, so the full
        // bitmap is returned uncropped.
        if (xMax < xMin || yMax < yMin) {
            return b
        }
        // Bounds are inclusive, so ink in columns 10 to 49 and rows 5 to 24 gives a 40 by 20 crop.
        return Bitmap.createBitmap(b, xMin, yMin, xMax - xMin + 1, yMax - yMin + 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The stored size is applied only after setLayoutParam has set both dimensions to non-zero
        // values.
        if (widthView != 0 && heightView != 0) {
            val layoutParams = this.layoutParams
            layoutParams.width = widthView
            layoutParams.height = heightView
            this.layoutParams = layoutParams
        }
    }
}
