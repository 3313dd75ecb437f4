/*
 * Models parsed JSON: a version number and an optional list of Store entries.
 */
package com.elrino.logomaker.model

import com.google.gson.GsonBuilder

class News {
    var version: Int = 0
    var data: List<Store>? = null

    companion object {
        @JvmStatic
        fun fromJson(data: String): News? {
            // Empty input returns null without calling Gson.
            return if (data.isEmpty()) null else GsonBuilder().create()
                .fromJson(data, News::class.java)
        }
    }
}
