package com.elrino.logomaker.utils.widget.editview

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Adds extraHeight pixels below every line it covers (negative values tighten the lines).
 */
class TextHeightSpan(private val extraHeight: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        fm.descent += extraHeight
        fm.bottom += extraHeight
    }
}
