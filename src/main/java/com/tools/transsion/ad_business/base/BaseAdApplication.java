package com.tools.transsion.ad_business.base;

import android.app.Application;

import java.util.ArrayList;

public class BaseAdApplication  extends Application {
    public static boolean isInitialized = false;
    public static BaseAdApplication instance;

    public Class<?>[] activityClasses;

    public BaseAdApplication() {
        new ArrayList<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, not in the constructor. TStatusSaverADListener's show callbacks read it for
        // SharedPreferences, so it must be set before any ad shows.
        instance = this;

    }
}
