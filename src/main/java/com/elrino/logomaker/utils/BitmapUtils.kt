package com.elrino.logomaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

object BitmapUtils {

    /**
     * Returns a new ARGB_8888 bitmap with the 4x5 colour matrix applied; the source is unchanged.
     */
    fun applyBrightnessBitmap(bitmap: Bitmap, matrix: FloatArray): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))
        Canvas(output).drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    fun createFlippedBitmap(source: Bitmap, xFlip: Boolean, yFlip: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.postScale(
            if (xFlip) -1f else 1f,
            if (yFlip) -1f else 1f,
            source.width / 2f,
            source.height / 2f
        )
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Height comes before width. The result is always a new mutable ARGB_8888 bitmap, at least
     * 1x1.
     */
    fun getResizedBitmap(bitmap: Bitmap, newHeight: Float, newWidth: Float): Bitmap {
        val width = newWidth.roundToInt().coerceAtLeast(1)
        val height = newHeight.roundToInt().coerceAtLeast(1)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(
            bitmap,
            null,
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        return output
    }

    fun getResizedBitmap(bitmap: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        return getResizedBitmap(bitmap, newHeight.toFloat(), newWidth.toFloat())
    }

    /**
     * Returns a copy of big with small drawn on it, small's top-left corner at (left, top).
     */
    fun createBitmapFromSmall(big: Bitmap, small: Bitmap, left: Float, top: Float): Bitmap? {
        val output = big.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        Canvas(output).drawBitmap(small, left, top, null)
        return output
    }

    /**
     * A mutable ARGB_8888 copy, so hardware or 565 bitmaps can be drawn on and read pixel by
     * pixel.
     */
    fun convertBitmap(bitmap: Bitmap): Bitmap {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * The largest centred square of the bitmap.
     */
    fun getCenterCropBitmap(bitmap: Bitmap): Bitmap {
        val size = min(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(
            bitmap,
            (bitmap.width - size) / 2,
            (bitmap.height - size) / 2,
            size,
            size
        )
    }

    /**
     * Scales to exactly width x height (each at least 1 px).
     */
    fun getScaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap? {
        return Bitmap.createScaledBitmap(
            bitmap,
            width.coerceAtLeast(1),
            height.coerceAtLeast(1),
            true
        )
    }

    fun getBitmap2ByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * For example "20240131_142501".
     */
    fun getDateTime(): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    }

    /**
     * Writes the bitmap as JPEG under getAlbumStorageDir(context, "photo"), where the camera
     * screen later reads it back by name.
     */
    fun saveBitMapPreview(context: Context, bitmap: Bitmap, fileName: String) {
        try {
            val file = File(getAlbumStorageDir(context, "photo"), fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The app's own Pictures folder (no storage permission needed), created if missing.
     */
    fun getAlbumStorageDir(context: Context, albumName: String): File {
        val root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val dir = File(root, albumName)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
