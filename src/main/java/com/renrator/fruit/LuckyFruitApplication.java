/*
 * The Application: keeps its context for ToastUtil and starts the ad SDK and analytics before
 * any activity is created.
 */
package com.renrator.fruit;

import android.app.Application;
import android.content.Context;

import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.StatsReporter;

public class LuckyFruitApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AdManager.initAds(this);
        StatsReporter.initAnalytics(this, "google_play");
    }
}
