package com.elrino.logomaker.model

import android.graphics.Bitmap

/**
 * We will call a vector image is another layer
 * <p>
 * This class contains information about image like index, bitmap, svg path, ..
 */
class ImageProperty(
    /**
     * Index of image in listImage
     */
    var id: Int = 0,

    /**
     * Image in bitmap
     */
    var bitmap: Bitmap? = null,

    /**
     * Real path of image
     */
    var pathSvg: String? = null,

    /**
     * Svg content of image
     */
    var svgString: String = "",

    /**
     * Image in bitmap use to create result
     */
    var blendingBitmap: Bitmap? = null,

    /**
     * Current blendMode mode of image
     */
    var selectedBlending: Int = 0,

    /**
     * Opacity of image
     */
    var opacity: Int = 100,

    /**
     * Outline color of image
     */
    var outlineColor: Int = 0,

    /**
     * List color of image
     */
    var listColor: ArrayList<Int>? = ArrayList(),

    /**
     * Check image is going to create and draw or not
     */
    var isDraw: Boolean = false,

    /**
     * If true it means this layer can't change index
     */
    var isLock: Boolean = false,

    /**
     * Check if layer is visible
     */
    var isVisible: Boolean = true
) {

    /**
     * Built instances always get id 0, and listColor stays null unless Builder.listColor was
     * called.
     */
    private constructor(builder: Builder) : this(
        0,
        builder.bitmap,
        builder.pathSvg,
        builder.svgString,
        builder.blendingBitmap,
        builder.selectedBlending,
        builder.opacity,
        builder.outlineColor,
        builder.listColor,
        builder.isDraw,
        builder.isLock,
        builder.isVisible
    )

    /**
     * Copies every field by assignment, so both copies share the same bitmaps. Only listColor gets
     * a fresh list, which stays empty when the original has none.
     */
    fun clone(): ImageProperty {
        val imageProperty = ImageProperty()
        imageProperty.id = this.id
        imageProperty.bitmap = this.bitmap
        imageProperty.pathSvg = this.pathSvg
        imageProperty.svgString = this.svgString
        imageProperty.blendingBitmap = this.blendingBitmap
        imageProperty.selectedBlending = this.selectedBlending
        imageProperty.opacity = this.opacity
        imageProperty.outlineColor = this.outlineColor
        // A new list, so changing colors on the copy leaves the original unchanged.
        imageProperty.listColor = ArrayList()
        this.listColor?.let { imageProperty.listColor!!.addAll(it) }
        imageProperty.isDraw = this.isDraw
        imageProperty.isLock = this.isLock
        imageProperty.isVisible = this.isVisible
        return imageProperty
    }

    /**
     * Setters return this for chaining, and fields change only through them. Defaults match the
     * main constructor except listColor, which starts null.
     */
    class Builder {
        var bitmap: Bitmap? = null
            private set
        var blendingBitmap: Bitmap? = null
            private set
        var isDraw: Boolean = false
            private set
        var isLock: Boolean = false
            private set
        var listColor: ArrayList<Int>? = null
            private set
        var outlineColor: Int = 0
            private set
        var pathSvg: String? = null
            private set
        var selectedBlending: Int = 0
            private set
        var opacity: Int = 100
            private set
        var isVisible: Boolean = true
            private set
        var svgString = ""
            private set

        fun bitmap(bm: Bitmap): Builder {
            bitmap = bm
            return this
        }

        fun pathSvg(path: String): Builder {
            pathSvg = path
            return this
        }

        fun blendingBitmap(bm: Bitmap): Builder {
            this.blendingBitmap = bm
            return this
        }

        fun selectedBlending(selectedBlending: Int): Builder {
            this.selectedBlending = selectedBlending
            return this
        }

        fun opacity(opacity: Int): Builder {
            this.opacity = opacity
            return this
        }

        fun outlineColor(outlineColor: Int): Builder {
            this.outlineColor = outlineColor
            return this
        }

        /**
         * Stores the given list itself, so the built ImageProperty shares it with the caller.
         */
        fun listColor(listColor: ArrayList<Int>?): Builder {
            this.listColor = listColor
            return this
        }

        fun isDraw(isDraw: Boolean): Builder {
            this.isDraw = isDraw
            return this
        }

        fun isLock(isLock: Boolean): Builder {
            this.isLock = isLock
            return this

        }

        fun isVisible(isVisible: Boolean): Builder {
            this.isVisible = isVisible
            return this
        }

        fun svgString(svgString: String): Builder {
            this.svgString = svgString
            return this
        }

        /**
         * Each call makes a new instance; id is never taken from the builder.
         */
        fun build(): ImageProperty {
            return ImageProperty(this)
        }
    }
}
