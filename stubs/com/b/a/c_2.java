/*
 * Stand-in for the analytics SDK's event entry point (not the SDK): nothing is sent; each event
 * is logged with its name and, when given, its value, so a run shows what would be sent.
 */
package com.b.a;

import android.content.Context;
import android.util.Log;

public class c_2 {

    public static final String TAG = "Analytics";

    /** Page collection modes. */
    public enum a { AUTO }

    public static void a(a mode) {
        Log.i(TAG, "page mode " + mode);
    }

    public static void a(Context context, String eventName, String eventValue) {
        Log.i(TAG, eventName + " " + eventValue);
    }

    public static void a(Context context, String eventName) {
        Log.i(TAG, eventName);
    }
}
