/*
 * Stand-in for the ad SDK's rewarded video (not the SDK): loads as FullScreenAd does; playing
 * calls back "shown", the reward, then "closed". No video is played.
 */
package com.anythink.c.b;

import android.content.Context;

import com.anythink.core.b.FullScreenAd;

public class a extends FullScreenAd<b> {

    public a(Context context, String unitId) {
        super(unitId);
    }

    @Override
    protected void shown(com.anythink.core.b.a adInfo) {
        listener.a(adInfo);
        listener.e(adInfo);
        listener.c(adInfo);
    }
}
