/*
 * Stand-in for the ad SDK's interstitial listener (not the SDK): the callbacks the stand-in makes.
 */
package com.anythink.b.b;

import com.anythink.core.b.FullScreenAd;

public interface b extends FullScreenAd.Listener {
    /** Shown. */
    void e(com.anythink.core.b.a adInfo);
}
