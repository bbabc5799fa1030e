/*
 * Stand-in for the ad SDK's ad error (not the SDK): the project reads nothing from it.
 */
package com.anythink.core.b;

public class h {
}
