/*
 * Stores app settings and remote-supplied ad and UI switches in one private SharedPreferences file
 * named by appName, with a typed setter and getter for each key. Most members open the file
 * through the caller's Context, and the last group opens it through App.instance; both ask for the
 * same name and mode, so they read and write the same store. Setters use apply(), so a new value
 * is visible to later getters in the same process at once while the disk write finishes in the
 * background. Getters fall back to per-key defaults, and several string settings become booleans
 * by comparison with a fixed token such as "new" or "v1".
 */
package com.elrino.logomaker.utils

import android.content.Context
import android.content.SharedPreferences
import com.elrino.logomaker.App
import com.elrino.logomaker.BuildConfig
import com.elrino.logomaker.R

/**
 * Holds no mutable state of its own. Everything lives in the preferences file, so two callers with
 * different Context objects still see the same values.
 */
object SharePreferenceUtils {
    private const val DEFAULT_TIMEOUT = 6000
    /**
     * Every accessor builds the file name from this constant, so renaming it would leave all
     * previously stored values behind in the old file.
     */
    private const val appName = "LogoMaker_Pref"

    /**
     * Reaches the same file as the Context-based methods without needing a caller's Context. Only
     * the members from isShowGameIcon onward use it.
     */
    private fun getSharedPreferences(): SharedPreferences {
        return App.instance.getSharedPreferences(appName, Context.MODE_PRIVATE)
    }

    /**
     * Storing null through SharedPreferences.Editor.putString removes the key, so getDataNews then
     * falls back to its default.
     */
    fun setDataNews(context: Context, data: String?) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("data_news", data).apply()
    }

    fun getDataNews(context: Context): String? {
        // The default is an empty string, so a missing key reads as "" and not null, even though
        // the return type allows null.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getString("data_news", "")
    }

    fun setColorDraw(context: Context, color: Int) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putInt("draw_color", color).apply()
    }

    fun getColorDraw(context: Context): Int {
        // The fallback colour is resolved from R.color.green on every read until a colour is
        // stored. After setColorDraw, the stored int wins regardless of resources.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getInt(
            "draw_color",
            context.getColor(R.color.green)
        )
    }

    fun setSizePen(context: Context, per: Float) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putFloat("draw_size_pen", per).apply()
    }

    /**
     * Each of the four size getters returns 0f until its own setter has run. They use separate
     * keys, so setting the pen size leaves the palm, fat and eraser sizes at zero.
     */
    fun getSizePen(context: Context): Float {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getFloat(
            "draw_size_pen",
            0f
        )
    }

    fun setSizePenPalm(context: Context, per: Float) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putFloat("draw_size_pen_palm", per).apply()
    }

    fun getSizePenPalm(context: Context): Float {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getFloat(
            "draw_size_pen_palm",
            0f
        )
    }

    fun setSizePenFat(context: Context, per: Float) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putFloat("draw_size_pen_fat", per).apply()
    }

    fun getSizePenFat(context: Context): Float {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getFloat(
            "draw_size_pen_fat",
            0f
        )
    }

    fun setSizeEraser(context: Context, per: Float) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putFloat("draw_size_eraser", per).apply()
    }

    fun getSizeEraser(context: Context): Float {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getFloat(
            "draw_size_eraser",
            0f
        )
    }

    fun setLanguage(context: Context, languageCode: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("language_code", languageCode).apply()
    }

    fun getLanguage(context: Context): String {
        // A missing key yields "en", so the non-null assertion holds for a fresh install.
        // setLanguage only accepts non-null codes.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("language_code", "en")!!
    }

    fun setNumToShowAds(context: Context, number: Int) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putInt("num_to_show_ads_choose_template", number).apply()
    }

    /**
     * Defaults to 1 when nothing has been stored.
     */
    fun getNumToShowAds(context: Context): Int {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getInt(
            "num_to_show_ads_choose_template",
            1
        )
    }

    /**
     *  Disable inter_new_project
     */

    fun setShowInterProject(context: Context, isShow: Boolean) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("IS_SHOW_INTER_PROJECT", isShow).apply()
    }

    fun isShowInterProject(context: Context): Boolean {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE)
        return false
    }

    /**
     * Writes the same key, IS_SHOW_INTER_PROJECT, as setShowInterProject, so a call to either
     * setter overwrites the value written by the other.
     */
    fun setShowInterTemplate(context: Context, isShow: Boolean) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("IS_SHOW_INTER_PROJECT", isShow).apply()
    }

    /**
     * Reads the shared IS_SHOW_INTER_PROJECT key with a default of true. The result is whatever
     * either of the two setters stored last, or true if neither has run.
     */
    fun isShowInterTemplate(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("IS_SHOW_INTER_PROJECT", true)
        return isShowRemote
    }

    fun setShowLanguageFirstOpen(context: Context, value: Boolean) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("language_first_open", value).apply()
    }

    /**
     * Defaults to true, so the first-open language switch counts as on until false is stored.
     */
    fun isShowLanguageFirstOpen(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("language_first_open", true)
        return isShowRemote
    }

    fun setShowNativeDiscard(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Native_discard", value).apply()
    }

    /**
     * Defaults differ from key to key. This switch and the discard, save, back-to-main, edit,
     * result-banner, main-banner, exit, category and lowercase banner switches start off. The
     * splash, theme, native-result, tutorial, resume, reward and capitalised Banner switches start
     * on.
     */
    fun isShowNativeDiscard(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Native_discard", false)
    }

    fun setShowInterDiscard(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Inter_discard", value).apply()
    }

    fun isShowInterDiscard(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Inter_discard", false)
    }

    fun setShowInterSave(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Inter_save", value).apply()
    }

    fun isShowInterSave(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Inter_save", false)
    }

    fun setShowInterstitialSplash(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Interstitial_splash", value).apply()
    }

    fun isShowInterstitialSplash(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("Interstitial_splash", true)
        return isShowRemote
    }

    fun setShowInterstitialCreate(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Interstitial_create", value).apply()
    }

    // Always disabled; the stored value is not read
    fun isShowInterstitialCreate(context: Context): Boolean {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE)
        return false
    }

    fun setShowInterstitialTheme(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Interstitial_theme", value).apply()
    }

    fun isShowInterstitialTheme(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("Interstitial_theme", true)
        return isShowRemote
    }

    fun setShowInterBacktomain(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Inter_backtomain", value).apply()
    }

    fun isShowInterBacktomain(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Inter_backtomain", false)
    }

    fun setShowNativeResult(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Native_result", value).apply()
    }

    fun isShowNativeResult(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("Native_result", true)
        return isShowRemote
    }

    fun setShowNativeEdit(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Native_edit", value).apply()
    }

    /**
     * Unlike the neighbouring isShowRemote getters, this one defaults to false, so the edit-screen
     * native switch is off until true is stored.
     */
    fun isShowNativeEdit(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("Native_edit", false)
        return isShowRemote
    }

    fun setShowBannerResult(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Banner_Result", value).apply()
    }

    fun isShowBannerResult(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Banner_Result", false)
    }

    fun setShowBannerMain(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Banner_Main", value).apply()
    }

    fun isShowBannerMain(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Banner_Main", false)
    }

    fun setShowNativeExit(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("ads_native_exit", value).apply()
    }

    fun isShowNativeExit(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("ads_native_exit", false)
    }

    fun setShowAdsResume(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("ads_resume", value).apply()
    }

    fun isShowAdsResume(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("ads_resume", true)
    }

    fun setShowInterTutorial(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Inter_tutorial", value).apply()
    }

    fun isShowInterTutorial(context: Context): Boolean {
        val isShowRemote: Boolean = context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getBoolean("Inter_tutorial", true)
        return isShowRemote
    }

    fun setShowNativeCategory(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Native_category", value).apply()
    }

    fun isShowNativeCategory(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Native_category", false)
    }

    fun setShowAdsReward(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("ads_reward", value).apply()
    }

    fun isShowAdsReward(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("ads_reward", true)
    }

    fun setShowBanner(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("Banner", value).apply()
    }

    /**
     * Keys are case sensitive, so "Banner" here and "banner" in isShowBannerAll are separate
     * entries with opposite defaults (true here, false there).
     */
    fun isShowBanner(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("Banner", true)
    }

    fun setUsingSplashAndHomeNewUI(context: Context, version: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("update_app_interface", version).apply()
    }

    /**
     * Returns true when the stored string is exactly "v1" or when nothing is stored. For example,
     * storing "v2" makes it return false, and storing "V1" also returns false because the
     * comparison is case sensitive.
     */
    fun isUsingSplashAndHomeNewUI(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("update_app_interface", "v1") == "v1"
    }

    fun setIsDoneTutorial(context: Context, value: Boolean) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("is_done_tutorial", value).apply()
    }

    /**
     * Defaults to false, so a fresh install reports the tutorial as not done.
     */
    fun getIsDoneTutorial(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("is_done_tutorial", false)
    }

    fun setUpdateTemplate(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("update_template", value).apply()
    }

    /**
     * When the key is missing, the fallback text is the key name itself, "update_template".
     */
    fun getUpdateTemplate(context: Context): String {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("update_template", "update_template").toString()
    }

    /**
     * The generic accessors share the file with every typed key above. Passing one of those names
     * (for example "language_code") reads or overwrites that setting directly.
     */
    fun getString(context: Context, key: String, defValue: String): String {
        // The elvis operator substitutes defValue if getString yields null, so callers always
        // receive a non-null String.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString(key, defValue) ?: defValue
    }

    fun setString(context: Context, key: String, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * SharedPreferences.getLong throws ClassCastException when the key exists with another type.
     * Reusing a key already stored as a string or boolean here would throw instead of returning
     * defValue.
     */
    fun getLong(context: Context, key: String, defValue: Long): Long {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getLong(key, defValue)
    }

    fun setLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .edit()
            .putLong(key, value)
            .apply()
    }

    fun setShowBannerAll(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("banner", value).apply()
    }

    fun isShowBannerAll(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("banner", false)
    }

    fun setShowNewResultUi(
        context: Context,
        value: String
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("result_ui", value).apply()
    }

    /**
     * Returns true for "new" or a missing key and false for any other stored text. The setter
     * accepts a free string, not a boolean.
     */
    fun isShowNewResultUi(context: Context): Boolean {
        return context.getSharedPreferences(
            appName,
            Context.MODE_PRIVATE
        ).getString("result_ui", "new") == "new"
    }

    fun setShowSubUI(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("active_sub", value).apply()
    }

    /**
     * Defaults to true until false is stored.
     */
    fun getShowSubUI(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("active_sub", true)
    }

    fun setShowNativeOnboard(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("native_onboard", value).apply()
    }

    fun getShowNativeOnboard(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("native_onboard", true)
    }

    fun setShowNativeOnboardScreen(
        context: Context,
        value: String
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("native_onboard_screen", value).apply()
    }

    /**
     * True when the stored placement is "under" or absent. Any other stored string, for example
     * "above", gives false.
     */
    fun getShowNativeOnboardScreen(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("native_onboard_screen", "under") == "under"
    }

    fun setShowCollapsibleBannerHome(
        context: Context,
        value: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("CollapsibleBanner_Home", value).apply()
    }

    fun getShowCollapsibleBannerHone(context: Context): Boolean {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("CollapsibleBanner_Home", true)
    }

    fun setRemoteSplashAdLoading(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("splash_ad_loading", value).apply()
    }

    fun getRemoteSplashAdLoading(context: Context): String {
        // Falls back to "sametime" both when the key is absent and if getString yields null.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("splash_ad_loading", "sametime") ?: "sametime"
    }

    fun setRemoteFirstOpenLanguage(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("first_open_language", value).apply()
    }

    fun getRemoteFirstOpenLanguage(context: Context): Boolean {
        // Turns the stored string into a boolean. Only "new" or a missing key gives true.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("first_open_language", "new") == "new"
    }

    fun setInterSplashHighFloor(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .edit()
            .putString("inter_splash_high_floor", value)
            .apply()
    }

    fun getInterSplashHighFloor(context: Context): String {
        return "sametime"
    }


    /**
     * Stores under "native_ads_loading", a key name unlike the method name.
     * getNativeLanguageHighFloor reads that same key, so the pair stays consistent as long as both
     * are changed together.
     */
    fun setNativeLanguageHighFloor(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .edit()
            .putString("native_ads_loading", value)
            .apply()
    }

    fun getNativeLanguageHighFloor(context: Context): String {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("native_ads_loading", "sametime") ?: "sametime"
    }

    fun setRemoteUiSetting(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("ui_setting", value).apply()
    }

    fun getRemoteUiSetting(context: Context): String {
        // The stored value is returned as-is, so callers compare the text themselves. A missing
        // key gives "new".
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("ui_setting", "new") ?: "new"
    }

    fun setRemoteUiOnboard(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("ui_onboard", value).apply()
    }

    fun getRemoteUiOnboard(context: Context): String {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("ui_onboard", "new") ?: "new"
    }

    fun setRemoteInterSplash3(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("inter_splash_3", value).apply()
    }

    /**
     * Same fallback pattern as the other splash loading strings: "sametime" when absent.
     */
    fun getRemoteInterSplash3(context: Context): String {
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("inter_splash_3", "sametime") ?: "sametime"
    }

    fun setRemoteLanguageFirstOpen1(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("language_first_open_1", value).apply()
    }

    fun getRemoteLanguageFirstOpen1(context: Context): Boolean {
        // True for "new" or a missing key, false for any other stored text.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("language_first_open_1", "new") == "new"
    }

    fun setRemoteUiHome(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("ui_home", value).apply()
    }

    fun getRemoteUiHome(context: Context): String {
        // The default here is "newbanner", not "new", so a caller comparing with "new" would see a
        // mismatch on a fresh install.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("ui_home", "newbanner") ?: "newbanner"
    }

    fun setRemotePreLoadInter(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("preload_inter", value).apply()
    }

    fun getRemotePreLoadInter(context: Context): String {
        // Returns the raw stored mode, falling back to "merge".
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getString("preload_inter", "merge") ?: "merge"
    }

    fun isRemotePreLoadInterReturnMerge(context: Context): Boolean {
        // Converting the comparison to text and parsing it back yields the same boolean. The
        // result is true when the stored mode is "merge" or absent, and false for any other text.
        return java.lang.String.valueOf(getRemotePreLoadInter(context) == "merge")
            .toBoolean()
    }

    fun isRemotePreloadInterMerge3(context: Context): Boolean {
        // Defaults to true, so merged preloading counts as enabled until false is stored.
        return context.getSharedPreferences(appName, Context.MODE_PRIVATE)
            .getBoolean("REMOTE_PRELOAD_INTER_MERGE_3", true)
    }

    fun setRemotePreloadInterMerge3(
        context: Context,
        isEnable: Boolean
    ) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putBoolean("REMOTE_PRELOAD_INTER_MERGE_3", isEnable).apply()
    }

    private fun getStringPreload3Native(
        context: Context,
        key: String,
        defaultValue: String
    ): String {
        // The lookup default is the literal "new", not defaultValue. A missing key therefore
        // returns "new" whatever defaultValue the caller passes.
        val value =
            context.getSharedPreferences(appName, Context.MODE_PRIVATE).getString(key, "new")
        // defaultValue only takes effect when the stored string is empty. For example, a stored ""
        // returns defaultValue, a stored "old" returns "old", and a missing key returns "new".
        return if (value?.isNotEmpty() == true) value else defaultValue
    }

    fun setRemotePreload3NativeLanguage(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("preload_3_native_language", value).apply()
    }

    fun getRemotePreload3NativeLanguage(context: Context): String {
        // All three preload getters pass "new" as defaultValue, so for them a missing or empty
        // value both end up as "new".
        return getStringPreload3Native(context, "preload_3_native_language", "new")
    }

    fun setRemotePreload3NativeResult(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("preload_3_native_result", value).apply()
    }

    fun getRemotePreload3NativeResult(context: Context): String {
        return getStringPreload3Native(context, "preload_3_native_result", "new")
    }

    fun setRemotePreload3NativeOnboard(context: Context, value: String) {
        context.getSharedPreferences(appName, Context.MODE_PRIVATE).edit()
            .putString("preload_3_native_onboard", value).apply()
    }

    fun getRemotePreload3NativeOnboard(context: Context): String {
        return getStringPreload3Native(context, "preload_3_native_onboard", "new")
    }

    fun isShowGameIcon(): Boolean {
        // Defaults to true. This and the following methods take no Context and rely on
        // App.instance being available when they are called.
        val isShowGameIconRemote = getSharedPreferences().getBoolean("game_icon", true)
        return isShowGameIconRemote
    }

    fun setShowGameIcon(isEnable: Boolean) {
        getSharedPreferences()
            .edit()
            .putBoolean("game_icon", isEnable)
            .apply()
    }

    fun setShowPopUpExitApp(value: String) {
        getSharedPreferences()
            .edit()
            .putString("popup_exit_app", value)
            .apply()
    }

    fun isShowPopUpExitApp(): Boolean {
        val value = getSharedPreferences()
            .getString("popup_exit_app", "new")
        // Lowercasing makes the test case-insensitive, so "NEW" or "New" also count. A missing key
        // gives "new" and so true, while any other text gives false.
        return "new" == value?.lowercase()
    }

    fun getStringRemoteIdAds(key: String, defValue: String): String {
        // Reads the stored ad identifier for an arbitrary key, using defValue as the getString
        // fallback.
        var value = getSharedPreferences().getString(key, defValue)
        // When BuildConfig.AppTest is true, the stored value is discarded and defValue is always
        // returned. Otherwise defValue also replaces a null or empty stored string. For example, a
        // stored "" with defValue "x" returns "x".
        if (BuildConfig.AppTest || value.isNullOrEmpty()) {
            value = defValue
        }
        return value
    }

    /**
     * Writes under the caller's key with no prefix, so a key matching one of the named settings
     * above overwrites that setting. While BuildConfig.AppTest is true, getStringRemoteIdAds
     * ignores what is written here.
     */
    fun setStringRemoteIdAds(key: String, value: String) {
        getSharedPreferences()
            .edit()
            .putString(key, value)
            .apply()
    }
}
