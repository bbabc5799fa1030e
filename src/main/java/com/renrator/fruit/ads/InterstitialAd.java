/*
 * Keeps one interstitial object shared by every instance through static fields, and uses a loading
 * flag so overlapping load requests are dropped. load creates the object and attaches its listener
 * on first use, then calls interstitialAd.a() on each accepted call. The listener clears loading
 * in a() and a(adError), logs stats from the GL thread, and reports clicks, shows and closes to
 * the game's JavaScript through AdCtr calls; a close starts the next load at once. show calls c()
 * when b() returns true, and otherwise requests a load and calls AdCtr.onBtn2().
 */
package com.renrator.fruit.ads;

import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.AppHolder;
import com.renrator.fruit.util.JsEvaluator;
import com.renrator.fruit.util.StatsReporter;

import org.cocos2dx.javascript.AppActivity;

public class InterstitialAd extends AppActivity {

    /**
     * Static, so all InterstitialAd instances share one object and one listener.
     */
    static com.anythink.b.b.a interstitialAd;

    /**
     * Set at the start of each accepted load and cleared only by the a() and a(adError) callbacks;
     * while it is true, load returns immediately.
     */
    static boolean loading = false;

    /**
     * Set only when the object is first created, so ids passed to later load calls are not used.
     */
    static String unitId = "";

    /**
     * Holds the network id from the latest d or e callback and is read by the posted runnable to
     * build the event tag.
     */
    static int networkId=0;

    public void loadDefault(){
        load("YOUR_INTERSTITIAL_PLACEMENT_ID");
    }

    public void load(String interstitialId){
        // A second request before the first one finishes is dropped, not queued.
        if(loading){
            return;
        }
        loading = true;
        if(interstitialAd == null){
            unitId = interstitialId;
            interstitialAd = new com.anythink.b.b.a(AppHolder.getActivity(), interstitialId);
            StatsReporter.logEvent("inter_apply", "TOP_" + unitId);
            interstitialAd.a(new com.anythink.b.b.b(){
                @Override
                public void a() {
                    // Cleared here so the next load call goes through.
                    loading = false;
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("inter_load", "TOP_" + unitId);
                        }
                    });
                }
                public void b(com.anythink.core.b.h adError) {

                }
                public void d(final com.anythink.core.b.a aTAdInfo) {
                    networkId = aTAdInfo.a();
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("inter_click", "TOP_" + unitId + "_" + AdManager.getNetworkName(networkId));
                            // Tells the game's script about the click after the stats event is
                            // logged.
                            JsEvaluator.evalJs("AdCtr.onOneClick()");
                        }
                    });
                }
                public void e(com.anythink.core.b.a aTAdInfo) {
                    networkId=aTAdInfo.a();
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("inter_show", "TOP_"  + unitId + "_" + AdManager.getNetworkName(networkId));
                            JsEvaluator.evalJs("AdCtr.onBtn()");
                        }
                    });
                }
                public void a(com.anythink.core.b.a aTAdInfo) {

                }
                public void a(com.anythink.core.b.h adError) {
                    // Also cleared on error so a later load can retry.
                    loading = false;
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("inter_fail", "TOP_" + unitId);
                        }
                    });
                }
                public void b(com.anythink.core.b.a aTAdInfo) {

                }
                // Starts the next load before telling the script about the close; if a load is
                // already flagged, load returns early and only the notification goes out.
                public void c(com.anythink.core.b.a aTAdInfo) {
                    load(unitId);
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            JsEvaluator.evalJs("AdCtr.onOneClose()");
                        }
                    });
                }
            });
        }
        interstitialAd.a();
    }

    /**
     * Whether the object is missing or b() returns false, the game is told through AdCtr.onBtn2()
     * and a load is requested, with the default id while no object exists yet and otherwise with
     * the stored unitId, so the script always hears back.
     */
    public void show() {
        if (interstitialAd != null) {
            if (interstitialAd.b()) {
                interstitialAd.c();
            } else {
                load(unitId);
                JsEvaluator.evalJs("AdCtr.onBtn2()");
            }
        }else
        {
                loadDefault();
            JsEvaluator.evalJs("AdCtr.onBtn2()");
        }

    }
}
