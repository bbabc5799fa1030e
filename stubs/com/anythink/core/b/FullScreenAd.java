/*
 * Stand-in (not the SDK): what the interstitial and the rewarded video share, with their listeners'
 * shared callbacks. No ad is drawn.
 * a() loads: later, on the main looper, it calls back "loaded", or "load failed" when there is no
 * unit id. The ad is ready (b()) after a load until it is shown; c() shows it, calling back later.
 */
package com.anythink.core.b;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAd<L extends FullScreenAd.Listener> {

    /** The callbacks that the interstitial's and the video's listeners share. */
    public interface Listener {
        /** Loaded. */
        void a();

        /** Load failed. */
        void a(h adError);

        /** Closed. */
        void c(a adInfo);
    }

    private final String unitId;
    protected L listener;
    private boolean ready;

    protected FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    public void a(L listener) {
        this.listener = listener;
    }

    protected abstract void shown(a adInfo);

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    listener.a(new h());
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
                shown(new a());
            }
        });
    }
}
