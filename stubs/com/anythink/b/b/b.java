/*
 * Stand-in for the ad SDK's interstitial listener (not the SDK): the callbacks the stand-in makes.
 */
package com.anythink.b.b;

import com.anythink.core.b.h;

public interface b {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(h adError);

    /** Shown. */
    void e(com.anythink.core.b.a adInfo);

    /** Closed. */
    void c(com.anythink.core.b.a adInfo);
}
