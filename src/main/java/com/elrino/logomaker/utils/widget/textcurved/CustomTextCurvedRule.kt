package com.elrino.logomaker.utils.widget.textcurved

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Horizontal ruler: the marked value stays under the fixed centre line and dragging the ruler
 * sideways changes it one step per tick, within min..max.
 */
class CustomTextCurvedRule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnValueChangeListener {
        fun onValueChange(value: Float)
    }

    private val density = resources.displayMetrics.density
    private val tickSpacing = 8 * density
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = density
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 10 * density
        textAlign = Paint.Align.CENTER
    }

    private var currentValue = 0f
    private var minValue = 0f
    private var maxValue = 100f
    private var step = 1f
    private var lastX = 0f
    private var dragOffset = 0f
    private var listener: OnValueChangeListener? = null

    fun setValue(current: Float, min: Float, max: Float, step: Float) {
        this.minValue = min
        this.maxValue = max
        this.step = if (step > 0f) step else 1f
        currentValue = current.coerceIn(min, max)
        invalidate()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val bottom = height.toFloat()
        val firstTick = ((minValue / step).roundToInt())
        val lastTick = ((maxValue / step).roundToInt())
        val currentTick = currentValue / step
        for (tick in firstTick..lastTick) {
            val x = centerX + (tick - currentTick) * tickSpacing
            if (x < 0 || x > width) continue
            val isLong = tick % 10 == 0
            val tickHeight = if (isLong) bottom / 2 else bottom / 4
            canvas.drawLine(x, bottom - tickHeight, x, bottom, tickPaint)
            if (isLong) {
                val label = (tick * step).roundToInt().toString()
                canvas.drawText(label, x, bottom - tickHeight - 4 * density, textPaint)
            }
        }
        canvas.drawLine(centerX, bottom * 0.3f, centerX, bottom, indicatorPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                dragOffset = 0f
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += lastX - event.x
                lastX = event.x
                val steps = (dragOffset / tickSpacing).toInt()
                if (steps != 0) {
                    dragOffset -= steps * tickSpacing
                    val newValue = (currentValue + steps * step).coerceIn(minValue, maxValue)
                    if (newValue != currentValue) {
                        currentValue = newValue
                        invalidate()
                        listener?.onValueChange(currentValue)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }
}
