/*
 * Runs the same load-and-show cycle as the interstitial, but keeps its state in instance fields,
 * so each VideoAd has its own object and flag; AdManager holds the single instance in use. load
 * drops calls while loading is true, creates the object and listener once, then calls videoAd.a()
 * and logs video_apply on every accepted call. Callbacks store the network id, send stats from the
 * GL thread and call AdCtr functions in the game's script; closing starts the next load. play
 * calls c() when b() returns true, and otherwise requests a load and calls AdCtr.onNoFind().
 */
package com.renrator.fruit.ads;

import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.AppHolder;
import com.renrator.fruit.util.JsEvaluator;
import com.renrator.fruit.util.StatsReporter;

import org.cocos2dx.javascript.AppActivity;

public class VideoAd extends AppActivity {
    /**
     * Per instance, unlike the static object in InterstitialAd.
     */
    private com.anythink.c.b.a videoAd = null;

    public String unitId="";

    public int networkId = 0;

    /**
     * Set by each accepted load and cleared only by the a() and a(adError) callbacks.
     */
    public boolean loading=false;

    public void loadDefault() {
        load("YOUR_VIDEO_PLACEMENT_ID");
    }

    public void load(String videoId) {
        if(loading){
            return;
        }
        loading=true;
        // The object and listener are built once; the id from the first accepted call stays in
        // unitId.
        if (videoAd == null) {
            unitId = videoId;
            videoAd = new com.anythink.c.b.a(AppHolder.getActivity(), unitId);
            videoAd.a(new com.anythink.c.b.b() {
                // Left empty, so this callback neither clears loading nor sends an event.
                public void a(com.anythink.core.b.h adError, com.anythink.core.b.a adInfo) {

                }

                @Override
                public void a() {
                    // Cleared so the next load call is accepted.
                    loading=false;
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        StatsReporter.logEvent("video_load", "TOP_"+unitId);
                        }
                    });
                }

                public void b(com.anythink.core.b.a aTAdInfo) {

                }

                @Override
                public void a(final com.anythink.core.b.a aTAdInfo) {
                    // Saved for the show tag and reused by the click tag.
                    networkId = aTAdInfo.a();
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        StatsReporter.logEvent("video_show", "TOP_"+unitId+"_"+ AdManager.getNetworkName(networkId));
                        JsEvaluator.evalJs("AdCtr.onNewImage()");
                        }
                    });
                }

                @Override
                public void a(com.anythink.core.b.h adError) {
                    // Cleared on error so a later load can retry.
                    loading=false;
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        StatsReporter.logEvent("video_fail", "TOP_"+unitId);
                        }
                    });
                }
                public void c(com.anythink.core.b.a aTAdInfo) {
                    // Starts the next load before the script is told about the close.
                    load(unitId);
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        JsEvaluator.evalJs("AdCtr.onTwoClose()");
                        }
                    });
                }
                // Does not update networkId, so the click tag uses the id saved by the latest
                // a(adInfo) or e callback.
                public void d(final com.anythink.core.b.a aTAdInfo) {

                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        StatsReporter.logEvent("video_click", "TOP_"+unitId+"_"+ AdManager.getNetworkName(networkId));
                        JsEvaluator.evalJs("AdCtr.onTwoClick()");
                        }
                    });
                }
                public void e(final com.anythink.core.b.a aTAdInfo) {
                // Overwrites networkId, so the video_suc tag and any later click tag use this id.
                networkId = aTAdInfo.a();
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        StatsReporter.logEvent("video_suc", "TOP_"+unitId+"_"+ AdManager.getNetworkName(networkId));
                        JsEvaluator.evalJs("AdCtr.onFind()");
                        }
                    });
                }

            });
        }
        videoAd.a();
        // Logged on the calling thread after every accepted load, not only at creation as in
        // BannerAd and InterstitialAd.
        StatsReporter.logEvent("video_apply", "TOP_"+unitId);

    }

    /**
     * In both fallback branches a load is requested, with the default id while no object exists
     * yet and otherwise with the stored unitId, and the script gets AdCtr.onNoFind(), so the game
     * always hears back.
     */
    public void play() {
        if (videoAd != null) {
            if (videoAd.b()) {
                videoAd.c();
            } else {
                load(unitId);
                JsEvaluator.evalJs("AdCtr.onNoFind()");
            }
        }else
        {
            loadDefault();
            JsEvaluator.evalJs("AdCtr.onNoFind()");
        }

    }

}
