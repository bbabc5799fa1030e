/*
 * Stand-in for the ad SDK's banner listener (not the SDK): the callbacks that BannerAd overrides.
 */
package com.anythink.a.b;

import com.anythink.core.b.h;

public interface a {
    /** Clicked. */
    void a(com.anythink.core.b.a adInfo);

    /** Load failed. */
    void a(h adError);

    /** Loaded. */
    void a();

    /** Shown. */
    void b(com.anythink.core.b.a adInfo);

    /** Refresh failed. */
    void b(h adError);

    /** Closed. */
    void c(com.anythink.core.b.a adInfo);

    /** Refreshed. */
    void d(com.anythink.core.b.a adInfo);
}
