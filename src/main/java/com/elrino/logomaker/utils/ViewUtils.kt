/*
 * Appends blank lines to strings and forwards dp-to-pixel conversion to ConvertUtils.
 */
package com.elrino.logomaker.utils

import android.content.Context

fun String.addEmptyLines(lines: Int): String {
    return this + "\n".repeat(lines)
}

object ViewUtils {
    fun convertDpToPixel(dp: Float, context: Context): Int {
        return ConvertUtils.convertDpToPixel(dp, context)
    }
}
