/*
 * Holds on/off flags for each ad placement, read from a JSON string by Gson under the serialized
 * key names. fromJson gives an all-default instance when the input is blank or Gson returns null.
 * Otherwise, each key present in the JSON replaces the matching default.
 */
package com.elrino.logomaker

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdsConfig() {
    /**
     * Gson runs the no-argument constructor, so keys missing from the JSON keep these defaults,
     * while an explicit JSON null sets the flag to null; readers must handle null.
     */
    @SerializedName("Interstitial_splash")
    @Expose
    var intersitialSplash: Boolean? = true

    @SerializedName("Interstitial_create")
    @Expose
    var interstitialCreate: Boolean? = true

    @SerializedName("Interstitial_choose_template")
    @Expose
    var interstitialChooseTemplate: Boolean? = true

    @SerializedName("Interstitial_tutorial")
    @Expose
    var interstitialTutorial: Boolean? = true

    /**
     * Unlike most interstitial flags, this one starts off.
     */
    @SerializedName("Inter_backtomain")
    @Expose
    var interBacktomain: Boolean? = false

    @SerializedName("inter_project")
    @Expose
    var interProject: Boolean? = true

    @SerializedName("Inter_save")
    @Expose
    var interSave: Boolean? = true

    @SerializedName("Native_result")
    @Expose
    var nativeResult: Boolean? = true

    @SerializedName("Native_edit")
    @Expose
    var nativeEdit: Boolean? = true

    /**
     * All three banner and exit-native flags default to false.
     */
    @SerializedName("Banner_Result")
    @Expose
    var bannerResult: Boolean? = false

    @SerializedName("Banner_Main")
    @Expose
    var bannerMain: Boolean? = false

    @SerializedName("ads_native_exit")
    @Expose
    var nativeExit: Boolean? = false

    companion object {
        fun fromJson(data: String): AdsConfig {
            val gson = Gson()
            // Blank covers empty and whitespace-only text, so "  " yields defaults; the elvis
            // handles Gson returning null, such as for the literal text null.
            if (!data.isBlank()) return gson.fromJson(data, AdsConfig::class.java) ?: AdsConfig()
            return AdsConfig()
        }
    }
}
