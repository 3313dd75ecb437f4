// Stand-in for the ad/billing SDK (com.ads.control): it shows no ads and answers unpaid.
// There is no app-open ad, so enabling or disabling it changes nothing.
package com.ads.control.admob;

public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResume() {
    }

    public void enableAppResume() {
    }

    public void disableAdResumeByClickAction() {
    }
}
