/*
 * Stand-in for the ad SDK's banner view (not the SDK): an empty view, as no ad is drawn. a() loads:
 * later, on the main looper, it calls back "loaded" and "shown", or "load failed" when it has no
 * unit id.
 */
package com.anythink.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.anythink.core.b.h;

public class b extends View {

    private String unitId;
    private a listener;

    public b(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(a listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    listener.a(new h());
                    return;
                }
                listener.a();
                listener.b(new com.anythink.core.b.a());
            }
        });
    }
}
