/*
 * Holds a background's bitmap, fill colour, corner, opacity and outline colour. It can be created
 * directly through the public constructor, or through Builder, whose setters record values that
 * build() hands to the private constructor.
 */
package com.elrino.logomaker.model

import android.graphics.Bitmap
import android.graphics.Color

class BackgroundProperty(
    var bitmap: Bitmap? = null,
    var colorBackground: Int = 0,
    var corner: Float = 0f,
    var opacity: Int = 100,
    var outlineColor: Int = 0
) {

    private constructor(builder: Builder) : this (
        builder.bitmap, builder.colorBackground, builder.corner, builder.opacity, builder.outlineColor
            )

    /**
     * Builder starts colorBackground at Color.WHITE while the public constructor defaults it to 0,
     * so the two creation paths give different fills when no colour is set.
     */
    class Builder{
        var bitmap: Bitmap? = null
            private set
        var colorBackground: Int = Color.WHITE
            private set
        var corner: Float = 0f
            private set
        var opacity: Int = 100
            private set
        var outlineColor: Int = 0
            private set

        fun bitmap(bm: Bitmap): Builder{
            bitmap = bm
            return this
        }

        // Unlike the other setters this returns nothing, so it must be called as its own statement
        // rather than inside a chain.
        fun colorBackground(color: Int){
            colorBackground = color
        }

        fun corner(corner: Float): Builder{
            this.corner = corner
            return this
        }

        fun opacity(opacity: Int): Builder{
            this.opacity = opacity
            return this
        }

        fun outlineColor(outlineColor: Int): Builder{
            this.outlineColor = outlineColor
            return this
        }

        fun build() = BackgroundProperty(this)
    }

}
