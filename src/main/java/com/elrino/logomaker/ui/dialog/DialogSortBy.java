/*
 * Application subclass whose onCreate only calls the superclass version.
 */
package com.elrino.logomaker.ui.dialog;

import android.app.Application;

public class DialogSortBy extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
