/*
 * Stand-in (not the SDK): what the interstitial and the rewarded video share. No ad is drawn.
 * a() loads: later, on the main looper, it calls back "loaded", or "load failed" when there is no
 * unit id. The ad is ready (b()) after a load until it is shown; c() shows it, calling back later.
 */
package com.anythink.core.b;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAd {

    private final String unitId;
    private boolean ready;

    protected FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    protected abstract void loaded();

    protected abstract void failed(h adError);

    protected abstract void shown(a adInfo);

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    failed(new h());
                    return;
                }
                ready = true;
                loaded();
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
                shown(new a());
            }
        });
    }
}
