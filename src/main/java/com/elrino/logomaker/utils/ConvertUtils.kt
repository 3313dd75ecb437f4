/*
 * Converts between dp and pixel units, downloads SVG documents over HTTP and rasterizes them into
 * fixed-width bitmaps, pulls hex colors out of SVG source text, and renders styled text into a
 * bitmap. The SVG renderers share one pattern: open an HttpURLConnection, parse the stream with
 * AndroidSVG, disconnect, then scale the picture to a fixed width while keeping its aspect ratio.
 * getListPixelColor gets the SVG source line by line from getPathColor. text2Bitmap draws flat
 * text itself and hands curved text to a CustomTextCurved view.
 */
package com.elrino.logomaker.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.os.Environment
import android.util.Log
import com.elrino.logomaker.model.TextProperty
import com.elrino.logomaker.utils.widget.textcurved.CustomTextCurved
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URL

object ConvertUtils {
    /**
     * Divides by the system density, so no Context is needed; 300 px at density 2.0 gives 150 dp,
     * and toInt truncates any fraction.
     */
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Scales by densityDpi / 160 from the given context; at 480 dpi, 10 dp gives 30 px.
     */
    fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (dp * (metrics.densityDpi / 160f)).toInt()
    }

    /**
     * Inverse of convertDpToPixel; 30 px at 480 dpi gives 10 dp.
     */
    fun convertPixelToDp(pixel: Int, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (pixel / (metrics.densityDpi / 160f)).toInt()
    }

    /**
     * Multiplies by the system density; 24 dp at density 3.0 gives 72 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }


    /**
     * Rasterizes at 300 px wide; parse and network exceptions propagate to the caller.
     */
    fun svgToPNG(path: String): Bitmap {
        val urlconnection = URL(path).openConnection() as HttpURLConnection
        val svg = try {
            urlconnection.inputStream.use { SVG.getFromInputStream(it) }
        } finally {
            urlconnection.disconnect()
        }
        val bitWidth = 300f
        val drawable = PictureDrawable(svg.renderToPicture())
        // Height keeps the aspect ratio: an SVG 200 wide and 100 high gives 300 * 100 / 200 = 150
        // px.
        val bitHeight = drawable.intrinsicHeight * bitWidth / drawable.intrinsicWidth
        val bitmap =
            Bitmap.createBitmap(bitWidth.toInt(), bitHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The destination rectangle matches the bitmap size, so the picture fills it exactly.
        canvas.drawPicture(drawable.picture, RectF(0.0f, 0.0f, 300f, bitHeight))
        return bitmap
    }

    /**
     * Same as svgToPNG at 1000 px wide, but parse errors and interrupted I/O return a blank
     * 1000x1000 bitmap instead of throwing; other IOExceptions still propagate.
     */
    fun svgToBitmapInsertLogo(path: String): Bitmap {
        return try {
            val urlconnection = URL(path).openConnection() as HttpURLConnection
            val svg = try {
                urlconnection.inputStream.use { SVG.getFromInputStream(it) }
            } finally {
                urlconnection.disconnect()
            }
            val bitWidth = 1000f
            val drawable = PictureDrawable(svg.renderToPicture())
            val bitHeight = drawable.intrinsicHeight * bitWidth / drawable.intrinsicWidth
            val bitmap =
                Bitmap.createBitmap(bitWidth.toInt(), bitHeight.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawPicture(drawable.picture, RectF(0.0f, 0.0f, bitWidth, bitHeight))
            bitmap
        } catch (e: SVGParseException) {
            // A newly created ARGB_8888 bitmap is fully transparent, so the fallback is an empty
            // image.
            val bitmap = Bitmap.createBitmap(1000f.toInt(), 1000f.toInt(), Bitmap.Config.ARGB_8888)
            bitmap
        } catch (e: InterruptedIOException) {
            val bitmap = Bitmap.createBitmap(1000f.toInt(), 1000f.toInt(), Bitmap.Config.ARGB_8888)
            bitmap
        } catch (e: InterruptedException) {
            val bitmap = Bitmap.createBitmap(1000f.toInt(), 1000f.toInt(), Bitmap.Config.ARGB_8888)
            bitmap
        }
    }

    /**
     * Same rasterization from an in-memory SVG string with no network access; parse errors
     * propagate.
     */
    fun svgStringToBitmapLogo(svgString: String): Bitmap {
        val svg = SVG.getFromString(svgString)
        val bitWidth = 1000f
        val drawable = PictureDrawable(svg.renderToPicture())
        val bitHeight = drawable.intrinsicHeight * bitWidth / drawable.intrinsicWidth
        val bitmap =
            Bitmap.createBitmap(bitWidth.toInt(), bitHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawPicture(drawable.picture, RectF(0.0f, 0.0f, bitWidth, bitHeight))
        return bitmap
    }

    /**
     * Reads the whole response into a list of lines and echoes each one to stdout. It returns null
     * if reading fails, but an error while opening the stream happens outside the try and
     * propagates.
     */
    private fun getPathColor(path: String): MutableList<String>? {
        val urlconnection = URL(path).openConnection() as HttpURLConnection
        val reader = BufferedReader(InputStreamReader(urlconnection.inputStream))
        val res: MutableList<String> = ArrayList()
        try {
            reader.use { br ->
                br.lineSequence().forEach {
                    res.add(it)
                }
            }
            for (s in res) println(">  $s")
            return res
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Appends every line plus a newline, so a body of lines "a" and "b" becomes "a\nb\n". Only
     * interrupted I/O is turned into an empty string.
     */
    fun stringFromSvgUrl(url: String): String {
        try {
            var text = ""
            val urlconnection = URL(url).openConnection() as HttpURLConnection
            try {
                val reader = BufferedReader(InputStreamReader(urlconnection.inputStream))
                reader.use { r ->
                    var line: String? = ""
                    while (r.readLine().also { line = it } != null) {
                        text += "$line\n"
                    }
                }
            } finally {
                urlconnection.disconnect()
            }
            return text
        } catch (e: InterruptedIOException) {
            return ""
        }
    }

    /**
     * Collects one color per matching path or gradient-stop line, in line order. Duplicates are
     * kept, and a null line list yields an empty result.
     */
    fun getListPixelColor(path: String): ArrayList<Int> {
        val list: ArrayList<Int> = ArrayList()
        val list2 = getPathColor(path)
        if (list2 != null) {
            for (i in list2.indices) {
                // Lines containing "#paint" are excluded, so the text after their last '#' is
                // never parsed as a color.
                if ((list2[i].contains("<path") || list2[i].contains("<stop")) &&
                    list2[i].contains("#") && !list2[i].contains("#paint")
                ) {
                    Log.v("msmiiwiwiw", list2[i].lastIndexOf("#").toString())
                    // Uses the last '#' on the line, so a line holding two hex colors contributes
                    // only the final one.
                    val begin = list2[i].substring(list2[i].lastIndexOf("#"))
                    // Takes the '#' and the hex digits that follow it; for
                    // fill="#FF0000"/> this gives #FF0000.
                    val color = "#" + begin.substring(1).takeWhile { Character.digit(it, 16) >= 0 }
                    Log.v("msmiiwiwiw2", color.toString())
                    // Color.parseColor accepts #RRGGBB or #AARRGGBB; a hex run of any other length
                    // throws IllegalArgumentException.
                    list.add(Color.parseColor(color))
                }
                // A line with both a hex color and fill="black" adds two entries.
                if (list2[i].contains("<path") && list2[i].contains("fill=\"black\"")) {
                    list.add(Color.parseColor("#000000"))
                }

            }
        }
        return list
    }

    /**
     * Copies the URL body in 1 KB chunks into a subfolder of the app's external Downloads
     * directory, creating the folder if it is missing.
     */
    private fun downloadFiles(context: Context, dirName: String, fileName: String, url: String) {
        val u = URL(url)
        val conn = u.openStream()
        val dis = DataInputStream(conn)
        val buffer = ByteArray(1024)
        val dir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + dirName
        )
        if (!dir.exists()) dir.mkdirs()
        val currentFile = File("$dir${File.separator}$fileName")
        val fos = FileOutputStream(currentFile)
        var length = dis.read(buffer)
        // read returns -1 at end of stream, which ends the loop.
        while (length > 0) {
            fos.write(buffer, 0, length)
            length = dis.read(buffer)
        }
    }

    /**
     * Flat text (curved == 0) is drawn here. Otherwise the curved view renders it, and null is
     * returned if no view is passed.
     */
    fun text2Bitmap(
        mTextProperty: TextProperty,
        context: Context,
        cTextCurved: CustomTextCurved?
    ): Bitmap? {
        if (mTextProperty.curved == 0.0f) {
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            val bitmap: Bitmap
            textPaint.textSize = mTextProperty.textSize
            textPaint.color = mTextProperty.textColor
            textPaint.letterSpacing = mTextProperty.spacing
            textPaint.typeface = mTextProperty.fontFamily?.typeface
            if (mTextProperty.italic) {
                // A negative skew slants the glyphs to the right as a synthetic italic.
                textPaint.textSkewX = -0.2f
            } else {
                textPaint.textSkewX = 0.0f
            }
            if (mTextProperty.underline) {
                textPaint.flags = textPaint.flags or Paint.UNDERLINE_TEXT_FLAG
            }
            textPaint.isFakeBoldText = mTextProperty.bold
            // ascent is negative, so negating it gives the distance from the top of the bitmap to
            // the baseline.
            val baseline = -textPaint.ascent()
            // Adds 10 px of padding, and the bitmap gets another 40 px of width. Text measuring
            // 100 gives width2 = 110 and a bitmap 150 px wide.
            val width2 = (textPaint.measureText(mTextProperty.text) + 10.0f)
            val height2 = (baseline + textPaint.descent() + 10.0f)
            bitmap = try {
                Bitmap.createBitmap(
                    width2.toInt() + 40,
                    height2.toInt(),
                    Bitmap.Config.ARGB_8888
                )
            } catch (e: OutOfMemoryError) {
                // If allocation runs out of memory, a fixed 1040x1000 bitmap is used instead.
                Bitmap.createBitmap(1040, 1000, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            // The x expression reduces to 20, leaving a 20 px left margin.
            canvas.drawText(mTextProperty.text, (width2 / 2 - width2 / 2 + 20).toFloat(), baseline, textPaint)
            if (mTextProperty.isOutline) {
                val paintOut = Paint(Paint.ANTI_ALIAS_FLAG)
                paintOut.color = mTextProperty.outlineColor
                paintOut.strokeWidth = 6f
                paintOut.style = Paint.Style.STROKE
                // The outline spans width2, which is 40 px narrower than the bitmap.
                canvas.drawRect(0f, 0f, width2, height2, paintOut)
            }
            return bitmap
        } else {
            // The text is set first and the curve value second, before the trimmed bitmap is
            // requested.
            cTextCurved?.setTextInput(mTextProperty)
            cTextCurved?.setCurvedValue(mTextProperty.curved)
            return cTextCurved?.getBitmapTrim()
        }
    }

}
