/*
 * Stand-in for the ad SDK's ad error (not the SDK).
 */
package com.anythink.core.b;

public class h {

    private final String message;

    public h(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
