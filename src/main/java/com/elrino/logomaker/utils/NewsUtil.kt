/*
 * Keeps one news payload current. checkNews parses incoming JSON and saves it to shared
 * preferences only when its version beats the one getNews returns. getNews prefers that saved copy
 * and otherwise falls back to the bundled news.json asset. getLocal reads the same asset directly,
 * without checking preferences.
 */
package com.elrino.logomaker.utils

import android.content.Context
import com.elrino.logomaker.App
import com.elrino.logomaker.model.News
import com.google.gson.Gson
import java.io.IOException

object NewsUtil {

    /**
     * dataNews must not be null, because the !! throws before anything is compared.
     */
    fun checkNews(context: Context?, dataNews: String?) {
        val news = News.fromJson(dataNews!!)
        val newsCurrent = getNews(context)
        // A parse that yields null counts as version 0. If the current version is 3, an incoming 4
        // is saved and an incoming 3 is ignored. If nothing is stored and the asset cannot be
        // parsed, any payload is saved.
        if ((newsCurrent == null || newsCurrent.version < (news?.version ?: 0)) && context != null) {
            SharePreferenceUtils.setDataNews(context, Gson().toJson(news))
        }
    }

    /**
     * Falls back to the asset when context is null, when nothing is saved, or when the saved
     * string does not parse.
     */
    fun getNews(context: Context?): News? {
        var dataNews: String? = null
        if (context != null) {
            dataNews = SharePreferenceUtils.getDataNews(context)
        }
        if (dataNews != null) {
            val news = News.fromJson(dataNews)
            if (news != null) {
                return news
            }
        }
        return getNewsLocal()
    }

    private fun getNewsLocal(): News? {
        var json = ""
        try {
            val inputStream = App.instance.assets.open("news.json")
            // The buffer is sized by available(), and the loop keeps appending chunks until read
            // returns 0 or -1. If opening fails, json stays empty and still goes to fromJson.
            val bytes = ByteArray(inputStream.available())
            var c = inputStream.read(bytes)
            while (c > 0) {
                json += String(bytes, 0, c)
                c = inputStream.read(bytes)
            }
            inputStream.close()
        } catch (e: Exception) {
            e.stackTrace
        }
        return News.fromJson(json)
    }

    fun AssetJSONFile(filename: String?, context: Context): String {
        val manager = context.assets
        var formArray: ByteArray? = null
        try {
            val file = manager.open(filename!!)
            formArray = ByteArray(file.available())
            file.read(formArray)
            file.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return String(formArray!!)
    }

    @JvmStatic
    fun getLocal(context: Context): News? {
        return News.fromJson(AssetJSONFile("news.json", context))
    }
}
