/*
 * Collects fixed values shared across screens: activity request codes, image file extensions,
 * layer size limits and subscription product identifiers. It also holds preference and
 * remote-config key strings, ad placement names and event action labels. Every member is a
 * compile-time constant except FORMAT_IMG, which is an array built when the object is initialized
 * and whose entries can be changed. Request codes sit in a nested class's companion, so callers
 * write Constants.RequestCode plus the name. Several values repeat or clash with Config, so check
 * both objects before adding or renaming a key.
 */
package com.elrino.logomaker.utils

object Constants {
    /**
     * A result callback tells requests apart only by these numbers. All nine values here are
     * different, and any new code must not reuse one of them.
     */
    class RequestCode {
        companion object {
            const val REQUEST_SOLID_BACKGROUND_CODE = 1213
            const val CROP_PHOTO_CODE = 1101
            const val REQUEST_PHOTO_CODE = 1234
            const val TAKE_CAMERA_CODE = 5678
            const val REQUEST_REPLACE_CODE = 91011
            const val EDIT_LAYER_CODE = 2205
            const val DRAW_NEW_CODE = 2203
            const val DRAW_EDIT_CODE = 2204
            const val REQUEST_ADD_GRAPHIC = 2206
        }
    }

    /**
     * Holds upper-case and lower-case spellings only. A case-sensitive suffix check therefore
     * accepts ".png" and ".PNG" but not a mixed-case name such as ".Png".
     */
    val FORMAT_IMG = arrayOf(".PNG", ".JPEG", ".jpg", ".png", ".jpeg", ".JPG")
    const val SIZE_VIEW_LAYER_MIN = 50
    const val SIZE_VIEW_LAYER_MEDIUM = 200

    const val IS_VIP = "isVip"
    const val UNSUBSCRIPTION = "https://play.google.com/store/account/subscriptions"
    /**
     * Product identifier strings for three subscription plans. They are plain strings, so a typo
     * is not caught at compile time.
     */
    const val SUBSCRIPTION_WITH_TRIAL = "logo.vip.year.trial"
    const val SUBSCRIPTION_PER_MONTH = "logo.vip.month"
    const val SUBSCRIPTION_LIFETIME = "logo.vip.lifetime"

    const val PRIVACY = "https://legal.example/privacy-policy.html"
    const val TERM_OF_SERVICE = "https://legal.example/term-of-service.html"
    /**
     * NEW and OLD are the two lowercase values defined beside this key, and comparisons against
     * them are case-sensitive.
     */
    const val KEY_TYPE_SORT = "data_type_sort"
    const val NEW = "new"
    const val OLD = "old"

    /**
     * Each size, for the pen, palm, fat pen and eraser, has its own key, so they are stored as
     * separate entries rather than one shared size.
     */
    const val DRAW_COLOR = "draw_color"
    const val DRAW_SIZE_PEN = "draw_size_pen"
    const val DRAW_SIZE_PEN_PALM = "draw_size_pen_palm"
    const val DRAW_SIZE_PEN_FAT = "draw_size_pen_fat"
    const val DRAW_SIZE_ERASER = "draw_size_eraser"
    /**
     * These tags are lowercase and distinct from one another, so code choosing among them can use
     * exact string equality.
     */
    const val UNDER = "under"
    const val SAMETIME = "sametime"
    const val ABOVE = "above"
    const val ROTATE = "rotate"
    const val MERGE = "merge"
    const val ALTERNATE = "alternate"
    const val SPLIT = "split"
    const val CHANGE_LAYER = "isChange"
    const val NEW_BANNER = "newbanner"

    ///////// Firebase remote
    const val FB_EVENT_TIMEOUT = "timeout"
    const val FIREBASE_REMOTE_NUMBER_STAR_REVIEW_IN_APP = "star_review_in_app"
    const val FIREBASE_REMOTE_SHOW_RATE = "show_rate"
    const val FIREBASE_REMOTE_NUMBER_EXIT_SHOW_RATE = "number_exit_show_rate"
    const val FIREBASE_REMOTE_NOTIFY_DOWNLOAD_FILE = "notify_download_file"
    const val KEY_DATA_NEWS = "data_news"
    /**
     * Same string as Config.FIREBASE_FILE_NEWS, so both names refer to one remote parameter.
     */
    const val FIREBASE_REMOTE_FILE_NEWS = "file_news"
    const val KEY_NUMBER_VIEW_FILE = "data_number_view_file"
    const val KEY_UPDATE_TEMPLATE = "update_template"
    const val KEY_UPDATE_APP = "update_app"


    // language
    const val LANGUAGE_CODE = "language_code"
    const val LANGUAGE_FIRST_OPEN_1 = "language_first_open_1"

    const val FOLDER_SAVE = "LogoMaker"
    const val INTER_SPLASH_3 = "inter_splash_3"
    const val INTER_MEDIUM = "medium"
    const val INTER_HIGH_FLOOR = "high_floor"
    const val INTER_SPLASH_HIGH_FLOOR = "inter_splash_high_floor"
    const val INTER_ALL_PRICE = "all_price"

    /**
     * This name differs from Config.SHARE_PREFERENCES_NAME. If both are used as preference file
     * names, values written through one are not visible through the other.
     */
    const val SHARE_PREFERENCE_NAME = "myAppLogo"

    // Show inter splash or template or project
    const val SHOW_AD_INTER_SPLASH = "splash"
    const val SHOW_AD_INTER_TEMPLATE = "template"
    const val SHOW_AD_INTER_SAVE = "save"
    /**
     * The values here repeat the constant names. Config's keys with the same meaning use lowercase
     * "show_inter_..." strings, so the two sets refer to different entries.
     */
    const val IS_SHOW_INTER_TEMPLATE = "IS_SHOW_INTER_TEMPLATE"
    const val IS_SHOW_INTER_PROJECT = "IS_SHOW_INTER_PROJECT"

    // Remote
    const val REMOTE_FIRST_OPEN_LANGUAGE = "first_open_language"

    /**
     * Same string as Config.FIREBASE_NUM_TO_SHOW_ADS.
     */
    const val NUM_TO_SHOW_ADS = "num_to_show_ads_choose_template"

    const val KEY_JOIN = "join"

    /**
     * Integer fallback placed beside KEY_OPTIONAL_UPDATE_TIME. The three UPDATE_APP_ strings that
     * follow are distinct mode values.
     */
    const val DEFAULT_OPTIONAL_UPDATE_TIME = 1
    const val KEY_OPTIONAL_UPDATE_TIME = "optional_update_times_show"
    const val UPDATE_APP_FORCE = "force_update"
    const val UPDATE_APP_OPTIONAL = "optional_update"
    const val UPDATE_APP_OFF = "off_pop_up_update"

    const val KEY_IS_DONE_TUTORIAL = "is_done_tutorial"

    const val KEY_PREFS_IS_START_SERVICE = "is_start_service"

    const val NATIVE_ADS_LOADING = "native_ads_loading"

    // Preload ads
    const val PRELOAD_3_NATIVE_ONBOARD = "preload_3_native_onboard"
    const val PRELOAD_3_NATIVE_LANGUAGE = "preload_3_native_language"
    const val PRELOAD_3_NATIVE_RESULT = "preload_3_native_result"
    const val TYPE_ADS_INTER = "inter"

    const val REMOTE_SPLASH_AD_LOADING = "splash_ad_loading"

    const val REMOTE_AD_INTER_TUTORIAL = "Inter_tutorial"
    const val REMOTE_AD_INTER_CREATE = "Interstitial_create"
    const val REMOTE_AD_INTER_THEME = "Interstitial_theme"

    const val REMOTE_NATIVE_ONBOARD = "native_onboard"

    const val REMOTE_USING_SPLASH_AND_HOME_NEW_UI = "update_app_interface"
    const val REMOTE_PRE_LOAD_INTER = "preload_inter"

    const val  REMOTE_ACTIVE_SUB = "active_sub"
    const val  REMOTE_AD_INTER_SPLASH = "Interstitial_splash"

    // remote
    const val REMOTE_AD_BANNERMAIN = "Banner_Main"

    const val REMOTE_AD_BANNER_RESULT = "Banner_Result"
    const val REMOTE_AD_NATIVE_RESULT = "Native_result"
    const val REMOTE_AD_NATIVE_EDIT = "Native_edit"
    const val REMOTE_AD_NATIVE_CATEGORY = "Native_category"
    const val REMOTE_NATIVE_DISCARD = "Native_discard"
    const val REMOTE_INTER_SAVE = "Inter_save"
    const val REMOTE_INTER_DISCARD = "Inter_discard"
    const val REMOTE_COLLAPSIBLEBANNER_HOME = "CollapsibleBanner_Home"
    const val REMOTE_AD_BANNER = "Banner"
    const val REMOTE_AD_INTER_BACKTOMAIN = "Inter_backtomain"
    const val REMOTE_AD_REWARD = "ads_reward"
    /**
     * Differs from REMOTE_AD_BANNER only by case, "banner" against "Banner". Remote Config keys
     * are case-sensitive, so these name two separate parameters.
     */
    const val REMOTE_AD_BANNER_ALL = "banner"
    const val REMOTE_AD_RESUME = "ads_resume"
    const val REMOTE_AD_NATIVE_EXIT = "ads_native_exit"
    const val REMOTE_SHOW_POPUP_EXIT_APP = "popup_exit_app"
    const val URL_GAME = "https://play4000.atmegame.com/start"

    const val REMOTE_NEW_RESULT_UI = "result_ui"
    const val REMOTE_UI_HOME = "ui_home"
    const val REMOTE_UI_SETTING = "ui_setting"
    const val REMOTE_UI_ONBOARD = "ui_onboard"

    // onboard
    const val REMOTE_NATIVE_ONBOARD_SCREEN = "native_onboard_screen"

    // language
    const val REMOTE_LANGUAGE_FIRST_OPEN = "language_first_open"

    const val REMOTE_GAME_ICON = "game_icon"

    /**
     * Unlike its neighbours, this value repeats the constant name in upper case, so the remote
     * parameter must be spelled exactly that way.
     */
    const val REMOTE_PRELOAD_INTER_MERGE_3 = "REMOTE_PRELOAD_INTER_MERGE_3"

    // Event actions
    const val ACTION_CLICK = "click"
    const val ACTION_VIEW = "view"

    // Value
    const val RATIO_IMAGE_ONBOARD = "1.07:1"
}
