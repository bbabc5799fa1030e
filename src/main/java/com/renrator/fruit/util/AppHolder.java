/*
 * Static holder for the current activity, a ready flag and the last Android ID read by
 * DeviceInfo.getAndroidId. Most helpers reach the activity through getActivity(), so setActivity
 * must run before they are used.
 */
package com.renrator.fruit.util;

import org.cocos2dx.javascript.AppActivity;

public class AppHolder {

    public static String androidId = "";

    /**
     * Only stored and returned here.
     */
    public static boolean ready;

    public static AppActivity activity;
    public static void setActivity(AppActivity activity) {
        AppHolder.activity = activity;
    }
    public static AppActivity getActivity() {
        return activity;
    }


    public static boolean getReady() {
        return ready;
    }
    public static void setReady(boolean ready) {
        AppHolder.ready = ready;
    }

}
