/*
 * Wraps the analytics library: initAnalytics sets it up with a key and channel, and logEvent
 * records an event using the current activity as context.
 */
package com.renrator.fruit.util;

import android.content.Context;
import android.text.TextUtils;

import com.b.a.c_2;
import com.b.b.a_2;

public class StatsReporter {
    public static void initAnalytics(Context context, String channel) {
        a_2.a(context, "YOUR_ANALYTICS_APP_KEY", channel, 1, null);
		c_2.a(c_2.a.AUTO);
    }
    public static void logEvent(String eventName, String eventValue) {
        // Sends the value with the name in the first branch; the other branch sends the name
        // alone.
        if (!TextUtils.isEmpty(eventValue)) {
			c_2.a(AppHolder.getActivity(), eventName, eventValue);
        } else {
            c_2.a(AppHolder.getActivity(), eventName);
        }

    }
}
