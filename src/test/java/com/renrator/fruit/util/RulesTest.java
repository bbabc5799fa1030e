/*
 * Checks two lookups. AdManager.getNetworkName is compared with a table covering ids 0 to 13, and
 * DeviceInfo.getNetworkType is tested against network states set through Robolectric's
 * connectivity shadow.
 */
package com.renrator.fruit.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renrator.fruit.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void networkNamesTagTheKnownIdsOnly() {
        // The index is the id. Only ids 1, 2, 5, 6, 11 and 12 carry a name; every other id in the
        // range must give the empty string.
        String[] names = {"", "fb", "adm", "", "", "al", "mig", "", "", "", "", "is", "um", ""};
        for (int id = 0; id < names.length; id++) {
            assertEquals("id " + id, names[id], AdManager.getNetworkName(id));
        }
    }

    @Test
    public void networkTypeIsWifiMobileOrNone() {
        Context activity = TestApp.launch();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Ethernet is connected yet expected to give NONE, so only the wifi and mobile types get a
        // name.
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET};
        String[] expected = {"WIFI", "MOBILE", "NONE"};
        for (int i = 0; i < types.length; i++) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(expected[i], DeviceInfo.getNetworkType(activity));
        }
        // A disconnected wifi network must give NONE, and so must having no active network at all.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertEquals("NONE", DeviceInfo.getNetworkType(activity));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("NONE", DeviceInfo.getNetworkType(activity));
    }
}
