package com.talroza.elrino.languageopen;

/**
 * Java on purpose: LanguageFirstOpen passes a nullable code while LanguageFirstOpenActivity
 * overrides with a non-null String.
 */
public interface LanguageListener {
    void onLanguageSelected(String language, boolean isUserSelect);
}
