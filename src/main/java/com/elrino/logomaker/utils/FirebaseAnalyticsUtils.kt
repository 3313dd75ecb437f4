/*
 * Sends Firebase Analytics events for screen views, template clicks, and interstitial ad views,
 * clicks and values. One shared object holds the FirebaseAnalytics instance that init sets. Each
 * logging method builds a Bundle and calls logEvent through a safe call, so events fired before
 * init are dropped without error. logTrackingTemplate turns a category string into the matching
 * per-category click events. The three ad methods share the type, position and inter-type keys;
 * they differ in event name and in whether they add an action or a value.
 */
package com.elrino.logomaker.utils

import android.content.Context
import android.os.Bundle
import com.elrino.logomaker.model.template.Template
import com.google.firebase.analytics.FirebaseAnalytics

object   FirebaseAnalyticsUtils {

    private const val POSITION = "position"
    private const val TYPE_ADS = "type_ads"
    private const val TYPE_INTER = "type_inter"

    private const val EVENT_USER_CLICK_ADS = "event_user_click_ads"
    private const val AD_IMPRESSION_TRACKING = "ad_impression_tracking"
    private const val AD_IMPRESSION_VALUE_TRACKING = "ad_impression_value_tracking"

    private const val ACTION = "action"
    private const val VALUE = "value"

    val EVENT_VIEW_SPLASH = "splash"
    val EVENT_VIEW_ONBOARDING = "onboarding"
    val EVENT_VIEW_LANGUAGE_FIRST_OPEN = "language_first_open"
    val EVENT_VIEW_HOME = "home"
    val EVENT_VIEW_CREATE = "create"
    val EVENT_VIEW_HISTORY = "history"
    val EVENT_VIEW_SETTING = "setting"
    val EVENT_CLICK_CHRISMAS_TEMPLATE = "christmas_template"
    val EVENT_CLICK_HALLOWEEN_TEMPLATE = "halloween_template"
    val EVENT_CLICK_ESPORT_TEMPLATE_NEW = "esport_template_new"
    val EVENT_CLICK_ESPORT_TEMPLATE = "esport_template"

    val CATEGORY_ESPORT = "Esport"
    val CATEGORY_HALLOWEEN = "Halloween"
    val CATEGORY_CHRISTMAS = "Christmas"
    const val EVENT_HOME_CLICK_GAME = "home_scr_click_game"
    val EVENT_IMPRESSION_SUB = "impression_sub"
    val SUCCESS_MONTHS = "success_months"
    val SUCCESS_LIFETIME = "success_lifetime"
    val SUCCESS_YEARS = "success_years"

    val TEMPLATE_CLICK = "template_click"

    /**
     * Stays null until init runs, and every method reads it with ?., so calls made before init log
     * nothing.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context?) {
        // A null context makes the !! throw, so callers must pass a non-null one despite the
        // nullable parameter.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    fun onEventViewSplash() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_SPLASH, params)
    }

    fun onEventViewOnBoarding() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_ONBOARDING, params)
    }

    fun onEventViewLanguageFirstOpen() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_LANGUAGE_FIRST_OPEN, params)
    }

    fun onEventViewHome() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_HOME, params)
    }

    fun onEventViewCreate() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_CREATE, params)
    }

    fun onEventViewHistory() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_HISTORY, params)
    }

    fun onEventViewSetting() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_VIEW_SETTING, params)
    }

    fun onEventClickChristmasTemplate() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_CLICK_CHRISMAS_TEMPLATE, params)
    }

    fun onEventClickHalloweenTemplate() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_CLICK_HALLOWEEN_TEMPLATE, params)
    }

    fun onEventClickEsportTemplateNew() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_CLICK_ESPORT_TEMPLATE_NEW, params)
    }

    fun onEventClickEsportTemplate() {

        val params = Bundle()
        firebaseAnalytics?.logEvent(EVENT_CLICK_ESPORT_TEMPLATE, params)
    }

    /**
     * The category must equal one of the CATEGORY_ constants exactly, including case; any other
     * string falls through the when and logs nothing.
     */
    fun logTrackingTemplate(category: String, template: Template) {
        when (category) {
            CATEGORY_ESPORT -> {
                onEventClickEsportTemplate()
                // Esport templates with an id above 20 are additionally tracked as new ones
                try {
                    // For example, id 21 logs both esport_template and esport_template_new, while
                    // id 20 logs only esport_template; if the id cannot be converted, the
                    // exception is caught below and the plain esport event already sent still
                    // counts.
                    if (template.id.toInt() > 20) {
                        onEventClickEsportTemplateNew()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            CATEGORY_CHRISTMAS -> {
                onEventClickChristmasTemplate()
            }

            CATEGORY_HALLOWEEN -> {
                onEventClickHalloweenTemplate()
            }
        }
    }

    /**
     * The caller's key becomes the event name itself, with no parameters attached.
     */
    fun onEventClick(key: String) {
        val params = Bundle()
        firebaseAnalytics?.logEvent(key, params)
    }
    /**
     * Here the key becomes a parameter name inside the fixed template_click event, so
     * onEventTemplateClick("category", "Esport") logs template_click with category=Esport.
     */
    fun onEventTemplateClick(key: String, value: String) {
        val params = Bundle()
        params.putString(key, value)
        firebaseAnalytics?.logEvent(TEMPLATE_CLICK, params)
    }


    fun onEventAdImpressionTracking(position: String, typeInter :String) {

        val bundle = Bundle()
        // The ad type is hard-coded to "inter" in all three ad methods, whatever the caller
        // passes.
        bundle.putString(TYPE_ADS, "inter")
        bundle.putString(POSITION, position)
        bundle.putString(TYPE_INTER, typeInter)
        // "view" marks this as an impression; the click method sends "click" under its own event
        // name instead.
        bundle.putString(ACTION, "view")

        firebaseAnalytics?.logEvent(AD_IMPRESSION_TRACKING, bundle)
    }
    fun onEventUserClickAds(position: String,typeInter :String) {

        val bundle = Bundle()
        bundle.putString(TYPE_ADS, "inter")
        bundle.putString(POSITION, position)
        bundle.putString(TYPE_INTER,typeInter )
        bundle.putString(ACTION, "click")

        firebaseAnalytics?.logEvent(EVENT_USER_CLICK_ADS, bundle)
    }


    fun onEventAdImpressionValueTracking(position: String,typeInter :String,value :String)
    {

        val bundle = Bundle()
        bundle.putString(TYPE_ADS, "inter")
        bundle.putString(POSITION, position)
        bundle.putString(TYPE_INTER,typeInter )
        // The value travels as a string, not a number, and this event carries no action key.
        bundle.putString(VALUE, value)

        firebaseAnalytics?.logEvent(AD_IMPRESSION_VALUE_TRACKING, bundle)
    }
    fun onEventTracking(key: String) {
        // Passes null rather than an empty Bundle, which logEvent accepts as an event with no
        // parameters.
        firebaseAnalytics?.logEvent(key, null)
    }
}
