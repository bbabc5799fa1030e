/*
 * Stand-in for the ad SDK's ad info (not the SDK): a() is the id of the network that served the
 * ad; 0 here, as no network stands behind the stand-in.
 */
package com.anythink.core.b;

public class a {

    public int a() {
        return 0;
    }
}
