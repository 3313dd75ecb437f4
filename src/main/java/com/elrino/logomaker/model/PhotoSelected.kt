/*
 * Groups a logo bitmap with lists of photo paths and nullable bitmaps.
 */
package com.elrino.logomaker.model

import android.graphics.Bitmap

class PhotoSelected {
    var logoBitmap: Bitmap? = null

    var listPathPhoto: MutableList<String> = ArrayList()

    var listBitmapPhoto: MutableList<Bitmap?> = ArrayList()
}
