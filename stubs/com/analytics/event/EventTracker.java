/*
 * Stand-in for the analytics SDK's second event entry point (not the SDK): hands each event on to
 * com.b.a.c_2, the same SDK under its other name.
 */
package com.analytics.event;

import android.content.Context;

import com.b.a.c_2;

public class EventTracker {

    public static void onEvent(Context context, String eventName, String eventValue) {
        c_2.a(context, eventName, eventValue);
    }

    public static void onEvent(Context context, String eventName) {
        c_2.a(context, eventName);
    }
}
