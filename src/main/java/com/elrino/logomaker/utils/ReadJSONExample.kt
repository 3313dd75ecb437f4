/*
 * Turns bundled raw JSON resources into model lists, prefixing every relative path with
 * Config.CONTENT_URL. readText loads a raw resource as text. readCompanyJSONFile pairs the
 * logo_source and logo_thumbnail arrays by index into one GraphicLogo per category.
 * readShapeDataJson maps a flat array of paths to URLs. readLogoTemplateJson builds categories,
 * then templates, then their icon and text objects, choosing between two template resources by a
 * shared-preference value.
 */
package com.elrino.logomaker.utils

import android.content.Context
import com.elrino.logomaker.R
import com.elrino.logomaker.model.GraphicLogo
import com.elrino.logomaker.model.template.Coordinate
import com.elrino.logomaker.model.template.IconObject
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.model.template.Template
import com.elrino.logomaker.model.template.TextObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException

object ReadJSONExample {
    /**
     * Source and thumbnail entries are matched by position i. If the thumbnail array is shorter,
     * getJSONObject throws JSONException. A missing "category" or "resource" key also throws
     * rather than skipping the entry.
     */
    @Throws(IOException::class, JSONException::class)
    fun readCompanyJSONFile(context: Context): ArrayList<GraphicLogo> {
        val jsonText = readText(context, R.raw.logo_source)
        val jsonArray = JSONArray(jsonText)
        val jsonThumbnailText = readText(context, R.raw.logo_thumbnail)
        val jsonThumbnailArray = JSONArray(jsonThumbnailText)
        val resultList = ArrayList<GraphicLogo>()
        for (i in 0 until jsonArray.length()) {
            val listSourceString = ArrayList<String>()
            val listThumbnailString = ArrayList<String>()
            val jsonObjectSource = jsonArray.getJSONObject(i)
            val jsonObjectThumbnail = jsonThumbnailArray.getJSONObject(i)
            val category = jsonObjectSource.getString("category")
            val jsonSourceArray = jsonObjectSource.getJSONArray("resource")
            val jsonThumbnailSourceArray = jsonObjectThumbnail.getJSONArray("resource")
            for (j in 0 until jsonSourceArray.length()) {
                // Each entry is appended to the prefix as a string. For example, the entry "a.png"
                // becomes CONTENT_URL followed by "a.png".
                listSourceString.add(Config.CONTENT_URL + jsonSourceArray[j])
            }
            for (k in 0 until jsonThumbnailSourceArray.length()) {
                listThumbnailString.add(Config.CONTENT_URL + jsonThumbnailSourceArray[k])
            }
            val graphicLogo = GraphicLogo(category, listSourceString, listThumbnailString)
            resultList.add(graphicLogo)
        }
        return resultList
    }

    /**
     * Unlike the other readers, any failure here is swallowed and an empty list is returned. The
     * lines are joined without separators, which JSON tolerates.
     */
    fun readShapeDataJson(context: Context, rawID: Int): ArrayList<String> {
        val inputStream = context.resources.openRawResource(rawID)
        val inputStreamReader = InputStreamReader(inputStream)
        val bufferedReader = BufferedReader(inputStreamReader)
        var line: String?
        val jsonString = StringBuilder()
        try {
            while (bufferedReader.readLine().also { line = it } != null) {
                jsonString.append(line)
            }
            val jsonArray = JSONArray(jsonString.toString())
            val listUrl = ArrayList<String>()
            for (i in 0 until jsonArray.length()) {
                listUrl.add(
                    Config.CONTENT_URL + jsonArray.getString(i)
                )
            }
            return listUrl
        } catch (e: Exception) {
            return ArrayList()
        } finally {
            // Runs after either return, so the reader is closed on success and on failure alike.
            bufferedReader.close()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun readLogoTemplateJson(context: Context): ArrayList<LogoTemplate> {
        // Only the exact stored value "update_template" selects logo_template_new. Anything else,
        // including no value, uses logo_template.
        val useNewTemplate =
            SharePreferenceUtils.getUpdateTemplate(context) == "update_template"
        val logoTemplateText =
            if (useNewTemplate) readText(context, R.raw.logo_template_new) else readText(
                context,
                R.raw.logo_template
            )
        val logoTemplateArray = JSONArray(logoTemplateText)
        val resultList = ArrayList<LogoTemplate>()
        for (i in 0 until logoTemplateArray.length()) {
            val listTemplate = ArrayList<Template>()
            val logoTemplateObject = logoTemplateArray.getJSONObject(i)
            val category = logoTemplateObject.getString("category")
            val templateArray = logoTemplateObject.getJSONArray("template")
            for (j in 0 until templateArray.length()) {
                val listIcon = ArrayList<IconObject>()
                val listText = ArrayList<TextObject>()
                val temp = templateArray.getJSONObject(j)
                val id = temp.getString("id")
                val background = Config.CONTENT_URL + temp.getString("background")
                val thumbnail = Config.CONTENT_URL + temp.getString("thumbnail")
                val widthTemplate = temp.getInt("width_template")
                val heightTemplate = temp.getInt("height_template")
                val listIconArray = temp.getJSONArray("list_icon")
                val listTextArray = temp.getJSONArray("list_text")
                // isVip is optional: a missing or null value gives false, and only an explicit
                // true marks the template VIP.
                val isVip = temp.has("isVip") && temp.isNull("isVip").not() && temp.getBoolean("isVip")
                for (k in 0 until listIconArray.length()) {
                    val iconObject = listIconArray.getJSONObject(k)
                    val width = iconObject.getInt("width")
                    val height = iconObject.getInt("height")
                    val iconSvg = Config.CONTENT_URL + iconObject.getString("icon_svg")
                    val iconPng = Config.CONTENT_URL + iconObject.getString("icon_png")
                    val iconCoordinate = iconObject.getJSONObject("icon_coordinate")
                    val x = iconCoordinate.getInt("x")
                    val y = iconCoordinate.getInt("y")
                    val coordinate = Coordinate(x, y)
                    // rotate is optional and defaults to 0f. It is read as a string and then
                    // parsed, so both 45 and "45" give 45f. A non-numeric value throws
                    // NumberFormatException.
                    val rotate = if (iconObject.has("rotate") && !iconObject.isNull("rotate")) {
                        iconObject.getString("rotate").toFloat()
                    } else {
                        0f
                    }
                    listIcon.add(
                        IconObject(
                            width, height, iconSvg, iconPng, coordinate, rotate
                        )
                    )
                }
                for (h in 0 until listTextArray.length()) {
                    val textObject = listTextArray.getJSONObject(h)
                    val width = textObject.getInt("width")
                    val height = textObject.getInt("height")
                    val textContent = textObject.getString("text")
                    val textSize = textObject.getInt("text_size")
                    val textColor = textObject.getString("text_color")
                    // Font paths are relative to the fonts/ folder. "Roboto.ttf", for example,
                    // becomes "fonts/Roboto.ttf".
                    var textFont = "fonts/${textObject.getString("text_font")}"
                    val coordinate = textObject.getJSONObject("text_coordinate")
                    // isBold, isItalic, isUnderline and spacing are required. A missing key throws
                    // JSONException and aborts the whole read.
                    val isBold = textObject.getBoolean("isBold")
                    val isItalic = textObject.getBoolean("isItalic")
                    val isUnderline = textObject.getBoolean("isUnderline")
                    val spacing = textObject.getString("spacing").toFloat()
                    // getString throws if "text_font" is absent, so the fallback below applies
                    // only to a key that is present but empty.
                    val fontJson = textObject.getString("text_font")
                    val defaultFont = "fonts/font_NotoSerifRegular.ttf"
                    val nullFont: String? = null
                    // Fall back to the default font when no font is given
                    if (fontJson == "" ||
                        fontJson == nullFont ||
                        fontJson.isEmpty()
                    ) {
                        textFont = defaultFont
                    }

                    val x = coordinate.getInt("x")
                    val y = coordinate.getInt("y")
                    val textCoordinate = Coordinate(x, y)
                    val rotate = if (textObject.has("rotate") && !textObject.isNull("rotate")) {
                        textObject.getString("rotate").toFloat()
                    } else {
                        0f
                    }
                    listText.add(
                        TextObject(
                            width,
                            height,
                            textContent,
                            textSize,
                            textColor,
                            textFont,
                            isBold,
                            isItalic,
                            isUnderline,
                            textCoordinate,
                            spacing,
                            rotate
                        )
                    )
                }
                listTemplate.add(
                    Template(
                        id, thumbnail, background, widthTemplate, heightTemplate, listIcon, listText, isVip
                    )
                )
            }
            resultList.add(LogoTemplate(category, listTemplate))
        }
        return resultList
    }

    /**
     * readLine drops line terminators, so "\n" is appended after every line, including the last.
     * The text therefore always ends with a newline, which JSON parsing ignores.
     */
    @Throws(IOException::class)
    private fun readText(context: Context, resId: Int): String {
        val inputStream = context.resources.openRawResource(resId)
        val bufferedReader = BufferedReader(
            InputStreamReader(inputStream)
        )
        var line: String?
        val text = StringBuilder()
        try {
            while (bufferedReader.readLine().also { line = it } != null) {
                text.append(line)
                text.append("\n")
            }
        } finally {
            bufferedReader.close()
        }
        return text.toString()
    }
}
