/*
 * Switches the default locale and this activity's resource configuration to the stored language
 * before super.onCreate, so views inflated afterwards resolve strings in that language.
 */
package com.elrino.logomaker.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elrino.logomaker.utils.SharePreferenceUtils;

import java.util.Locale;

/** Base of the screens without a data-bound view model: they show in the stored language. */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored value is used as a bare language code, so "es" gives Locale("es") with no
        // country.
        Locale locale = new Locale(SharePreferenceUtils.INSTANCE.getLanguage(this));
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
    }
}
