/*
 * Drives the ad flow through the entry points on UserInfo and TripleCall, and checks it by what
 * lands in the log. TestApp.idle runs ThreadHelper's queue first and then the main looper, where
 * the ad classes post their load and show callbacks; the asserts then read the lines logged along
 * the way. The @Before step resets InterstitialAd's static fields and UserInfo's private isFirst
 * flag, so values left by an earlier test in the same JVM do not carry over.
 */
package com.renrator.fruit.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.renrator.fruit.TestApp;
import com.renrator.fruit.util.AdManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TripleCall;
import org.cocos2dx.javascript.UserInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private AppActivity activity;

    /** Each test starts as a new process would: no interstitial yet, and saveUID not yet called. */
    @Before
    public void launch() throws Exception {
        InterstitialAd.interstitialAd = null;
        InterstitialAd.loading = false;
        InterstitialAd.unitId = "";
        // The field is private and static, so it is opened with setAccessible and written with a
        // null receiver.
        Field isFirst = UserInfo.class.getDeclaredField("isFirst");
        isFirst.setAccessible(true);
        isFirst.set(null, false);
        activity = TestApp.launch();
    }

    /**
     * Each line is searched from where the previous match began, so the lines must appear in the
     * given order, with any other lines allowed between them. The appended newline anchors the end
     * of each line but not its start, so "inter_apply TOP_" also matches the end of a longer line.
     */
    private static void assertInOrder(String... lines) {
        String log = TestApp.log();
        int at = 0;
        for (String line : lines) {
            at = log.indexOf(line + "\n", at);
            assertTrue(line + " missing or out of order in:\n" + log, at >= 0);
        }
    }

    /**
     * A split with limit -1 keeps trailing empty pieces, so pieces minus one counts the
     * occurrences even when the log ends with the line: a log holding the line twice splits into
     * three pieces, giving 2. Pattern.quote keeps dots and parentheses literal.
     */
    private static int count(String line) {
        return TestApp.log().split(Pattern.quote(line + "\n"), -1).length - 1;
    }

    @Test
    public void saveUidStartsAdsOnlyOnce() {
        // The first saveUID is expected to apply and load all three ad kinds, then show the banner
        // at the bottom of the content view.
        UserInfo.saveUID("x");
        TestApp.idle();
        View banner = AdManager.bannerAd.bannerView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(activity.findViewById(android.R.id.content), banner.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertInOrder("inter_apply TOP_YOUR_INTERSTITIAL_PLACEMENT_ID",
                "video_apply TOP_YOUR_VIDEO_PLACEMENT_ID", "banner_apply TOP_YOUR_BANNER_PLACEMENT_ID",
                "inter_load TOP_YOUR_INTERSTITIAL_PLACEMENT_ID", "video_load TOP_YOUR_VIDEO_PLACEMENT_ID",
                "banner_load TOP_YOUR_BANNER_PLACEMENT_ID", "banner_show TOP_YOUR_BANNER_PLACEMENT_ID_");
        // A second call with the same uid must add no second apply or load.
        UserInfo.saveUID("x");
        TestApp.idle();
        assertEquals(1, count("video_apply TOP_YOUR_VIDEO_PLACEMENT_ID"));
        assertEquals(1, count("banner_load TOP_YOUR_BANNER_PLACEMENT_ID"));
    }

    @Test
    public void interstitialShowsThenLoadsAgainOnClose() {
        // Both calls come before idling, and the test expects just one inter_load from them.
        UserInfo.showToolsView("inter1");
        UserInfo.showToolsView("inter1");
        TestApp.idle();
        assertEquals(1, count("inter_load TOP_inter1"));
        // The interstitial calls back shown and then closed within one posted task, and a fresh
        // load is expected after the close.
        TripleCall.closeView();
        TestApp.idle();
        assertInOrder("inter_apply TOP_inter1", "inter_load TOP_inter1", "inter_show TOP_inter1_",
                "AdCtr.onBtn()", "AdCtr.onOneClose()", "inter_load TOP_inter1");
    }

    @Test
    public void interstitialNotReadyTellsTheScriptAndLoads() {
        // No load has run yet, so the ad is not ready: the script is told through onBtn2, and a
        // load follows.
        UserInfo.openProfile("");
        TestApp.idle();
        assertInOrder("inter_apply TOP_YOUR_INTERSTITIAL_PLACEMENT_ID", "AdCtr.onBtn2()",
                "inter_load TOP_YOUR_INTERSTITIAL_PLACEMENT_ID");
    }

    @Test
    public void interstitialLoadsAgainAfterAFailedLoad() {
        // An empty id makes the load fail, so openProfile finds nothing ready, tells the script,
        // and its new load fails again.
        UserInfo.showToolsView("");
        TestApp.idle();
        UserInfo.openProfile("");
        TestApp.idle();
        assertInOrder("inter_apply TOP_", "inter_fail TOP_", "AdCtr.onBtn2()", "inter_fail TOP_");
    }

    @Test
    public void videoPlaysRewardsThenLoadsAgainOnClose() {
        TripleCall.loadScene("video1");
        TestApp.idle();
        // The video calls back shown, reward and closed in that order within one task; the reward
        // line onFind is expected before the close line onTwoClose.
        UserInfo.closeToolsView();
        TestApp.idle();
        assertInOrder("video_apply TOP_video1", "video_load TOP_video1", "video_show TOP_video1_",
                "AdCtr.onNewImage()", "video_suc TOP_video1_", "AdCtr.onFind()", "video_apply TOP_video1",
                "AdCtr.onTwoClose()", "video_load TOP_video1");
    }

    @Test
    public void videoNotReadyTellsTheScriptAndLoads() {
        UserInfo.openUData("");
        TestApp.idle();
        assertInOrder("video_apply TOP_YOUR_VIDEO_PLACEMENT_ID", "AdCtr.onNoFind()",
                "video_load TOP_YOUR_VIDEO_PLACEMENT_ID");
    }

    @Test
    public void bannerHides() {
        // No idle follows closeScene, so the banner must already be hidden when the call returns.
        UserInfo.saveUID("x");
        TestApp.idle();
        TripleCall.closeScene();
        assertEquals(View.INVISIBLE, AdManager.bannerAd.bannerView.getVisibility());
    }
}
