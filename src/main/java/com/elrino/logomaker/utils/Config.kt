/*
 * Holds app-wide values in one Kotlin object: string keys and tags, three tab indices and the
 * screen width. It also holds a language code and a content address prefix, and both of these can
 * be reassigned at runtime. The non-const properties are set once, when Config is first accessed.
 */
package com.elrino.logomaker.utils

import android.content.res.Resources
import java.util.Locale

object Config {

    /**
     * Read once from the system display metrics on first access. Because it is a val, it keeps
     * that width even if the display later rotates or changes size.
     */
    val WIDTH_SCREEN = Resources.getSystem().displayMetrics.widthPixels

    const val CENTER_INSIDE = "CENTER_INSIDE"
    const val CENTER_CROP = "CENTER_CROP"
    const val DRAW_PLUS = "DRAW_PLUS"
    const val DRAW_CROSS = "DRAW_CROSS"
    /**
     * These category labels are compared as exact strings. NATURE holds "Natural", not its own
     * name, so match against the constant rather than the identifier.
     */
    const val ABSTRACT = "Abstract"
    const val BUSINESS = "Business"
    const val COMMUNITY = "Community"
    const val EDUCATION = "Education"
    const val FASHION = "Fashion"
    const val MEDICAL = "Medical"
    const val NATURE = "Natural"
    const val REPEAT_FRAGMENT = "repeatFragment"
    const val CROSS_FRAGMENT = "crossFragment"
    const val RESTAURANT = "Restaurant"
    const val RETAIL = "Retail"
    const val ALL_CATEGORIES = "All Categories"
    const val ESPORT = "Esport"
    const val WHATSAPP_PACKAGE = "com.whatsapp"
    const val FACEBOOK_PACKAGE = "com.facebook.katana"
    const val TELEGRAM_PACKAGE = "org.telegram.messenger"

    const val IS_RATING_KEY = "IS_RATING_KEY_LOGO"

    const val HAWK_LIST_DATA_INTERNAL = "HAWK_LIST_DATA_INTERNAL"
    /**
     * Indices 0, 1 and 2 follow one another, so each can select one position in a three-item tab
     * list.
     */
    const val FREE_TAB = 0
    const val REPEAT_TAB = 1
    const val CROSS_TAB = 2
    const val FREE_FRAGMENT = "freeFragment"

    const val ADS_CONFIG_DATA = "ads_data"
    const val FIREBASE_CONFIG_ADS = "FIREBASE_CONFIG_ADS"
    const val SET_RATING_KEY = "SET_RATING_KEY"

    /**
     * This is not the same key as Constants.IS_SHOW_INTER_TEMPLATE, whose value is the upper-case
     * name itself, so the two refer to separate entries.
     */
    const val IS_SHOW_INTER_TEMPLATE = "show_inter_template"

    /**
     * Taken from the JVM default locale on first access. Changing the device locale later does not
     * update it unless code reassigns it.
     */
    var language: String = Locale.getDefault().language

    // Shared preferences name
    const val SHARE_PREFERENCES_NAME = "SHARE_PREFERENCES_NAME"

    const val IS_SHOW_INTER_PROJECT = "show_inter_project"
    /**
     * Same string as Constants.NUM_TO_SHOW_ADS. FIREBASE_FILE_NEWS matches
     * Constants.FIREBASE_REMOTE_FILE_NEWS, so either object can be used to read these two remote
     * values.
     */
    const val FIREBASE_NUM_TO_SHOW_ADS = "num_to_show_ads_choose_template"
    const val  FIREBASE_FILE_NEWS = "file_news"

    /** Prefix of every logo, icon, shape and template file the app fetches from its content server. */
    var CONTENT_URL = "https://assets.example/"

}
