/*
 * Launches the app once and checks what start-up leaves behind. AppHolder must hold the very
 * activity that was built, and the log must show the ad SDK's and the analytics SDK's init lines
 * with the expected id, key and channel.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrator.fruit.TestApp;
import com.renrator.fruit.util.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAdsAndAnalyticsAndRegistersTheActivity() {
        AppActivity activity = TestApp.launch();
        assertSame(activity, AppHolder.getActivity());
        String log = TestApp.log();
        assertTrue(log, log.contains("init appId=YOUR_APP_ID\n"));
        assertTrue(log, log.contains("init key=YOUR_ANALYTICS_APP_KEY channel=google_play\n"));
    }
}
