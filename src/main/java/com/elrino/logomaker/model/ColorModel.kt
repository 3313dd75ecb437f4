/*
 * Describes a colouring as a single colour, a start and end colour pair, a bitmap and a Style
 * value. It is created directly or through Builder, whose chained setters fill fields that build()
 * passes to the private constructor in declaration order.
 */
package com.elrino.logomaker.model

import android.graphics.Bitmap

class ColorModel(
    var singleColor: Int,
    var startColor: Int,
    var endColor: Int,
    var styleColor: Style,
    var bitmapColor: Bitmap?
) {

    private constructor(
        builder: Builder
    ) : this(
        builder.singleColor,
        builder.startColor,
        builder.endColor,
        builder.styleColor,
        builder.bitmapColor
    )

    /**
     * Every field starts at 0, SINGLE_COLOR or null, so build() with no setters called gives a
     * SINGLE_COLOR model with all colours 0 and no bitmap.
     */
    class Builder {
        var singleColor: Int = 0
            private set
        var startColor: Int = 0
            private set
        var endColor: Int = 0
            private set
        var styleColor: Style = Style.SINGLE_COLOR
            private set
        var bitmapColor: Bitmap? = null
            private set

        fun singleColor(_singleColor: Int): Builder {
            singleColor = _singleColor
            return this
        }

        fun startColor(_startColor: Int): Builder {
            startColor = _startColor
            return this
        }

        fun endColor(_endColor: Int): Builder {
            endColor = _endColor
            return this
        }

        fun styleColor(_styleColor: Style): Builder {
            styleColor = _styleColor
            return this
        }

        // Takes only a non-null Bitmap, so bitmapColor stays null unless this is called.
        fun bitmapColor(_bitmapColor: Bitmap): Builder {
            bitmapColor = _bitmapColor
            return this
        }

        fun build(): ColorModel {
            return ColorModel(this)
        }
    }

    enum class Style {
        SINGLE_COLOR,
        LINEAR_COLOR,
        RADIAL_COLOR,
        SOLID_PHOTO
    }

}
