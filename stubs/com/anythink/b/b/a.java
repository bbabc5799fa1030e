/*
 * Stand-in for the ad SDK's interstitial (not the SDK): loads as FullScreenAd does; showing calls
 * back "shown", then "closed".
 */
package com.anythink.b.b;

import android.content.Context;

import com.anythink.core.b.FullScreenAd;

public class a extends FullScreenAd<b> {

    public a(Context context, String unitId) {
        super(unitId);
    }

    @Override
    protected void shown(com.anythink.core.b.a adInfo) {
        listener.e(adInfo);
        listener.c(adInfo);
    }
}
