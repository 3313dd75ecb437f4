/*
 * Stores a rating flag, a rating counter and an ads config JSON string in one private
 * SharedPreferences file. Each getter falls back to a default when nothing has been saved, and
 * each setter writes through apply().
 */
package com.elrino.logomaker.data.database

import android.content.Context
import android.content.SharedPreferences

import com.elrino.logomaker.AdsConfig

class SharePreferences(context: Context) {

    private val prefs = context.getSharedPreferences("SHARE_PREFERENCES_NAME", Context.MODE_PRIVATE)

    /**
     * Reads false until a value has been written under this key.
     */
    var isRating: Boolean
        set(value) {
            prefs.edit().putBoolean("IS_RATING_KEY_LOGO", value).apply()
        }
        get() = prefs.getBoolean("IS_RATING_KEY_LOGO", false)

    /**
     * Reads 1 when no value has been stored yet.
     */
    var ratingTime: Int
        set(value) {

            try {
                prefs.edit().putInt("SET_RATING_KEY", value).apply()
            } catch (e: StackOverflowError) {

            }
        }
        get() = prefs.getInt("SET_RATING_KEY", 1)

    fun setAdsConfig(data: String) {
        prefs.edit().putString("ads_data", data).apply()
    }

    /**
     * Parses the string last saved by setAdsConfig, so setAdsConfig must have run before for a
     * saved config to be returned.
     */
    fun getAdsConfig(): AdsConfig {
        return AdsConfig.fromJson(prefs.getString("ads_data", "")!!)
    }

}
