/*
 * Holds the editable state of one text layer: its content, size, color, font, style flags,
 * alignment, spacing, curve settings, opacity, lock and visibility flags, size and rotation.
 * `toSpannableString` turns that state into a `SpannableString` whose spans all cover the whole
 * text. `clone` copies the fields into a fresh instance. `Builder` gathers values through chained
 * setters, and `build` hands it to the secondary constructor, which copies them into the primary
 * one.
 */
package com.elrino.logomaker.model

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.elrino.logomaker.utils.widget.editview.CustomTypefaceSpan
import com.elrino.logomaker.utils.widget.editview.TextHeightSpan

class TextProperty(
    var id: Int = 0,
    var text: String = "",
    var textSize: Float = DEFAULT_FONT_SIZE,
    var textColor: Int = Color.BLACK,
    var isOutline: Boolean = false,
    var fontFamily: FontGroup.Font? = null,
    var textAlign: Align = Align.CENTER,
    var outlineColor: Int = 0,
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    var spacing: Float = 0f,
    var curved: Float = 0f,
    var opacity: Int = 100,
    var isLock: Boolean = false,
    var isVisible: Boolean = true,
    var isApplyCurved: Boolean = false,
    var curvedBitmap: Bitmap? = null,
    var width: Int = 0,
    var height: Int = 0,
    var rotato: Float = 0f,
) {

    /**
     * Every span runs from 0 to the full length, so styling is uniform across the text. With an
     * empty `text`, each span covers the empty range 0..0.
     */
    fun toSpannableString(): SpannableString {
        // Tạo SpannableString từ văn bản ban đầu
        val spannableString = SpannableString(text)

        // A relative size of 1f scales by exactly 1, so the rendered size is unchanged.
        spannableString.setSpan(RelativeSizeSpan(1f), 0, spannableString.length, 0)

        // Thiết lập mở rộng chiều cao của đối tượng văn bản nếu spacing != 0
        if (spacing != 0f) {
            // `toInt()` truncates toward zero, so a spacing of 2.7 becomes a height extra of 2.
            // Any value strictly between -1 and 1 other than 0 passes the check but yields 0.
            spannableString.setSpan(
                TextHeightSpan(spacing.toInt()),
                0,
                spannableString.length,
                0
            )
        }

        // Kiểm tra và áp dụng các thuộc tính khác như phông chữ, màu sắc, kiểu chữ, gạch chân, căn chỉnh
        fontFamily?.let {
            spannableString.setSpan(
                CustomTypefaceSpan(it.typeface),
                0,
                spannableString.length,
                0
            )
        }

        // The color span is applied on every call, unlike the optional style spans below.
        spannableString.setSpan(ForegroundColorSpan(textColor), 0, spannableString.length, 0)

        // Bold and italic go into separate `StyleSpan`s. When both flags are set, the two styles
        // combine on the paint and the text renders bold-italic.
        if (bold) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 0)
        }

        if (italic) {
            spannableString.setSpan(StyleSpan(Typeface.ITALIC), 0, spannableString.length, 0)
        }

        // The underline is added only when the flag is set. No span is removed when it is false,
        // because each call builds a new string.
        if (underline) {
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        }

        // LEFT has no branch of its own and falls into `else`, which uses `ALIGN_NORMAL`.
        // `ALIGN_OPPOSITE` follows the text direction: it right-aligns left-to-right text and
        // left-aligns right-to-left text.
        when (textAlign) {
            Align.CENTER -> {
                spannableString.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0,
                    spannableString.length,
                    0
                )
            }

            Align.RIGHT -> {
                spannableString.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                    0,
                    spannableString.length,
                    0
                )
            }

            else -> {
                spannableString.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                    0,
                    spannableString.length,
                    0
                )
            }
        }

        return spannableString
    }

    /**
     * Fields are copied one by one into an instance built with defaults. `id` is not copied, so
     * the clone keeps `id` 0. `fontFamily` and `curvedBitmap` are reference assignments, so the
     * clone shares the same font object and bitmap with the source.
     */
    fun clone(): TextProperty {
        val clonedTextProperty = TextProperty().apply {
            text = this@TextProperty.text
            textSize = this@TextProperty.textSize
            textColor = this@TextProperty.textColor
            isOutline = this@TextProperty.isOutline
            fontFamily = this@TextProperty.fontFamily
            textAlign = this@TextProperty.textAlign
            outlineColor = this@TextProperty.outlineColor
            bold = this@TextProperty.bold
            italic = this@TextProperty.italic
            underline = this@TextProperty.underline
            spacing = this@TextProperty.spacing
            curved = this@TextProperty.curved
            opacity = this@TextProperty.opacity
            isLock = this@TextProperty.isLock
            isVisible = this@TextProperty.isVisible
            isApplyCurved = this@TextProperty.isApplyCurved
            curvedBitmap = this@TextProperty.curvedBitmap
            width = this@TextProperty.width
            height = this@TextProperty.height
            rotato = this@TextProperty.rotato
        }
        return clonedTextProperty
    }

    /**
     * `id` and `rotato` are not passed, so a built instance starts with `id` 0 and `rotato` 0f
     * whatever the builder held.
     */
    constructor(builder: Builder) : this(
        text = builder.text,
        textSize = builder.textSize,
        textColor = builder.textColor,
        isOutline = builder.isOutline,
        fontFamily = builder.fontFamily,
        textAlign = builder.textAlign,
        outlineColor = builder.outlineColor,
        bold = builder.bold,
        italic = builder.italic,
        underline = builder.underline,
        spacing = builder.spacing,
        curved = builder.curved,
        opacity = builder.opacity,
        isLock = builder.isLock,
        isVisible = builder.isVisible,
        isApplyCurved = builder.isApplyCurved,
        curvedBitmap = builder.curvedBitmap,
        width = builder.width,
        height = builder.height
    )

    /**
     * Fields are public to read but have private setters, so they change only through the chained
     * methods. Each chained method returns the same builder via `apply`.
     */
    class Builder {
        var text: String = ""
            private set
        var textSize: Float = DEFAULT_FONT_SIZE
            private set
        var textColor: Int = Color.BLACK
            private set
        var isOutline: Boolean = false
            private set
        var fontFamily: FontGroup.Font? = null
            private set
        var textAlign: Align = Align.CENTER
            private set
        var outlineColor: Int = 0
            private set
        var bold: Boolean = false
            private set
        var italic: Boolean = false
            private set
        var underline: Boolean = false
            private set
        var spacing: Float = 0f
            private set
        var curved: Float = 0f
            private set
        var opacity: Int = 100
            private set
        var isLock: Boolean = false
            private set
        var isVisible: Boolean = true
            private set
        var isApplyCurved: Boolean = false
            private set
        var curvedBitmap: Bitmap? = null
            private set
        var width: Int = 0
            private set
        var height: Int = 0
            private set

        fun text(text: String) = apply { this.text = text }

        fun textSize(textSize: Float) = apply { this.textSize = textSize }

        fun textColor(textColor: Int) = apply { this.textColor = textColor }

        fun isOutline(isOutline: Boolean) = apply { this.isOutline = isOutline }

        // The parameter is non-null, so the builder can set a font but never clear it back to null
        // once set.
        fun fontFamily(fontFamily: FontGroup.Font) = apply { this.fontFamily = fontFamily }

        fun textAlign(textAlign: Align) = apply { this.textAlign = textAlign }

        fun outlineColor(color: Int) = apply { this.outlineColor = color }

        fun bold(bold: Boolean) = apply { this.bold = bold }

        fun italic(italic: Boolean) = apply { this.italic = italic }

        fun underline(underline: Boolean) = apply { this.underline = underline }

        fun spacing(spacing: Float) = apply { this.spacing = spacing }

        fun curved(curved: Float) = apply { this.curved = curved }

        fun opacity(opacity: Int) = apply { this.opacity = opacity }

        fun isLock(isLock: Boolean) = apply { this.isLock = isLock }

        fun isVisible(isVisible: Boolean) = apply { this.isVisible = isVisible }

        fun isApplyCurved(isApplyCurved: Boolean) = apply { this.isApplyCurved = isApplyCurved }

        // Takes a non-null `Bitmap`, so `curvedBitmap` can only move from null to a bitmap.
        fun curvedBitmap(curvedBitmap: Bitmap) = apply { this.curvedBitmap = curvedBitmap }

        fun setWidth(width: Int) = apply { this.width = width }

        fun setHeight(height: Int) = apply { this.height = height }

        // Builds through the secondary constructor, so the rules about `id` and `rotato` above
        // apply to every built object.
        fun build() = TextProperty(this)
    }

    enum class Align {
        LEFT, CENTER, RIGHT
    }

    /**
     * `DEFAULT_FONT_SIZE` is the starting `textSize` for both the primary constructor and
     * `Builder`. The min, max and step values are not enforced anywhere in this class: `textSize`
     * and `spacing` accept any float here.
     */
    companion object {
        const val MIN_FONT_SIZE = 0f
        const val MAX_FONT_SIZE = 500f
        const val DEFAULT_FONT_SIZE = 14f

        const val MIN_SPACING = 0
        const val MAX_SPACING = 20
        const val STEP_SPACING = 1
    }
}
