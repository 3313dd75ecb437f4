package com.elrino.logomaker.utils

import android.content.Context
import android.graphics.Bitmap

/**
 * Saved logos in the app's private files folder, one file per name ("<millis>.png" or ".jpg");
 * HawkManager keeps the list of names.
 */
object ImageStorageManager {

    /** ".jpg" names are written as JPEG, anything else as PNG. */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String) {
        try {
            context.openFileOutput(name, Context.MODE_PRIVATE).use {
                val format = if (name.endsWith(".jpg", true)) Bitmap.CompressFormat.JPEG
                else Bitmap.CompressFormat.PNG
                bitmap.compress(format, 100, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImagePathFromInternalStorage(context: Context, name: String): String {
        return context.getFileStreamPath(name).absolutePath
    }

    fun deleteImageFromInternalStorage(context: Context, name: String): Boolean {
        return context.deleteFile(name)
    }
}
