package com.elrino.logomaker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.logomaker.designer.create.logo.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appRelease";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "1.10.3";
  public static final Boolean AppTest = false;
  public static final String Banner = "<BANNER_AD_UNIT_ID>";
  public static final String CollapsibleBanner_Home = "<COLLAPSIBLE_BANNER_HOME_AD_UNIT_ID>";
  public static final String DOMAIN = "https://api.example/";
  public static final String Inter_save = "<INTER_SAVE_AD_UNIT_ID>";
  public static final String Inter_tutorial = "<INTER_TUTORIAL_AD_UNIT_ID>";
  public static final String Interstitial_create = "<INTERSTITIAL_CREATE_AD_UNIT_ID>";
  public static final String Interstitial_splash = "<INTERSTITIAL_SPLASH_AD_UNIT_ID>";
  public static final String Interstitial_theme = "<INTERSTITIAL_THEME_AD_UNIT_ID>";
  public static final String Native_OnBoard = "<NATIVE_ONBOARD_AD_UNIT_ID>";
  public static final String Native_category = "<NATIVE_CATEGORY_AD_UNIT_ID>";
  public static final String Native_result = "<NATIVE_RESULT_AD_UNIT_ID>";
  public static final String ads_resume = "<ADS_RESUME_AD_UNIT_ID>";
  public static final String app_id_admod = "<ADMOB_APP_ID>";
  public static final String inter_discard = "<INTER_DISCARD_AD_UNIT_ID>";
  public static final String inter_project = "<INTER_PROJECT_AD_UNIT_ID>";
  public static final String native_discard = "<NATIVE_DISCARD_AD_UNIT_ID>";
  public static final String native_exit = "<NATIVE_EXIT_AD_UNIT_ID>";
  public static final String native_language = "<NATIVE_LANGUAGE_AD_UNIT_ID>";
}
