/*
 * Creates one banner view on first use, pins it to the bottom of the activity's content, and
 * switches its visibility on later calls. show builds the view and its listener only once, then on
 * every call invokes bannerView.a() and posts a visibility change to the UI thread; hide only
 * posts the opposite change. Listener callbacks store the reporting network id in the shared
 * networkId field and send stats events from the GL thread, each tagged with "TOP_" plus the unit
 * id.
 */
package com.renrator.fruit.ads;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.AppHolder;
import com.renrator.fruit.util.StatsReporter;

public class BannerAd {

    /**
     * Null until the first show; once it is set, later show calls skip all setup.
     */
    public com.anythink.a.b.b bannerView = null;
    /**
     * Static, so the id stored by the first successful setup tags every banner event from any
     * instance.
     */
    public static String unitId = "";
    public int networkId = 0;

    public void showDefault() {
        show("YOUR_BANNER_PLACEMENT_ID");
    }

    public void show(String bannerId) {
        // Setup runs once, so a different bannerId passed to a later call is ignored and the
        // existing view keeps its first unit id.
        if (bannerView == null) {
            unitId = bannerId;
            bannerView = new com.anythink.a.b.b(AppHolder.getActivity());
            bannerView.setUnitId(unitId);



            // Logged once, at creation, not on every show.
            StatsReporter.logEvent("banner_apply", "TOP_" + unitId);


            // Views may only be added on the UI thread; because this is posted, the view can be
            // attached after show has already returned.
            AppHolder.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    FrameLayout.LayoutParams params =
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM;
                    AppHolder.getActivity().addContentView(bannerView, params);
                }
            });
            bannerView.setBannerAdListener(new com.anythink.a.b.a() {
                @Override
                public void a(final com.anythink.core.b.a aTAdInfo) {
                    // Stored before posting so the runnable can build the tag; for example id 2
                    // gives "TOP_<unit>_adm" through AdManager.getNetworkName.
                    networkId = aTAdInfo.a();
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("banner_click", "TOP_" + unitId + "_" + AdManager.getNetworkName(networkId));
                        }
                    });
                }

                @Override
                public void a(final com.anythink.core.b.h adError) {
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("banner_fail", "TOP_" + unitId);
                        }
                    });
                }

                @Override
                public void a() {
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("banner_load", "TOP_" + unitId);
                        }
                    });
                }

                @Override
                public void b(com.anythink.core.b.a aTAdInfo) {
                    networkId = aTAdInfo.a();
                    AppHolder.getActivity().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            StatsReporter.logEvent("banner_show", "TOP_" + unitId + "_" + AdManager.getNetworkName(networkId));
                        }
                    });
                }

                // Left empty, so this callback produces no event.
                @Override
                public void b(com.anythink.core.b.h adError) {

                }

                @Override
                public void c(com.anythink.core.b.a aTAdInfo) {

                }

                @Override
                public void d(final com.anythink.core.b.a aTAdInfo) {

                }
            });
        }
        // Runs on every call, including the first, after the listener has been attached.
        bannerView.a();
        // Visibility is set on each call, so a banner hidden by hide shows again.
        AppHolder.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing before the first show; INVISIBLE keeps the view's layout space, unlike GONE.
     */
    public void hide() {
        if (bannerView != null) {
            AppHolder.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }


}
