/*
 * Stand-in for the analytics SDK's setup entry point (not the SDK): logs the key and channel it
 * was started with.
 */
package com.b.b;

import android.content.Context;
import android.util.Log;

public class a_2 {

    public static void a(Context context, String appKey, String channel, int deviceType, String secret) {
        Log.i(com.b.a.c_2.TAG, "init key=" + appKey + " channel=" + channel);
    }
}
