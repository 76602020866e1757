package com.tools.transsion.ad_business.base;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

public class BaseAdApplication  extends Application {
    public static boolean isInitialized = false;
    public static BaseAdApplication instance;

    // The same running application, under the names callers read as a plain Context.
    public static Context context;
    public static Context appContext;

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
        context = this;
        appContext = this;

    }
}
