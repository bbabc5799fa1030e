/*
 * Stand-in for the ad SDK's setup calls (not the SDK): there is no ad network here; starting the
 * SDK only logs the app id it was given.
 */
package com.anythink.core.b;

import android.content.Context;
import android.util.Log;

public class f {

    public static final String TAG = "AdSdk";

    public static void a(Context context) {
    }

    public static void a(boolean debug) {
    }

    public static void a(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId);
    }
}
