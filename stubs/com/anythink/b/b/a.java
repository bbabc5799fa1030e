/*
 * Stand-in for the ad SDK's interstitial (not the SDK): no ad is drawn. a() loads: later, on the
 * main looper, it calls back "loaded", or "load failed" when it has no unit id. The ad is ready
 * (b()) after a load until it is shown; c() shows it, calling back "shown", then "closed".
 */
package com.anythink.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.b.h;

public class a {

    private final String unitId;
    private b listener;
    private boolean ready;

    public a(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    listener.a(new h("no unit id"));
                    return;
                }
                ready = true;
                listener.a();
            }
        });
    }

    public boolean b() {
        return ready;
    }

    public void c() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                com.anythink.core.b.a adInfo = new com.anythink.core.b.a();
                listener.e(adInfo);
                listener.c(adInfo);
            }
        });
    }
}
