/*
 * Stand-in for the ad SDK's rewarded video listener (not the SDK): the callbacks the stand-in
 * makes.
 */
package com.anythink.c.b;

import com.anythink.core.b.FullScreenAd;

public interface b extends FullScreenAd.Listener {
    /** Shown. */
    void a(com.anythink.core.b.a adInfo);

    /** Rewarded. */
    void e(com.anythink.core.b.a adInfo);
}
