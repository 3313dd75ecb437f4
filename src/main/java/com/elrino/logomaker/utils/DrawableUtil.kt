/*
 * Loads a drawable either by resource name from the app's package or by file name from the "news"
 * assets folder.
 */
package com.elrino.logomaker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

object DrawableUtil {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawable(context : Context, name: String?): Drawable {
        val resources: Resources = context.resources
        // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
        // Resources.NotFoundException.
        val wallFreeRes = resources.getIdentifier(name, "drawable", context.packageName)
        return resources.getDrawable(wallFreeRes)
    }
    fun getDrawableFromAssets(context : Context, name: String): Drawable? {
        val input = context.assets.open("news/$name")
        // The stream is closed after decoding, and the result is null if the file cannot be
        // decoded.
        return input.use { Drawable.createFromStream(it, null) }
    }
}
