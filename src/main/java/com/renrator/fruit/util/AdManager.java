/*
 * Initializes the ad library, then builds one banner, video and interstitial object, which the
 * static wrappers forward to. initAds must run before any wrapper, or the fields are still null.
 * getNetworkName turns a network id from the ad callbacks into the short tag used in stats events.
 */
package com.renrator.fruit.util;

import android.app.Application;

import com.renrator.fruit.ads.BannerAd;
import com.renrator.fruit.ads.InterstitialAd;
import com.renrator.fruit.ads.VideoAd;

public class AdManager {

    public static VideoAd videoAd;
    public static InterstitialAd interstitialAd;
    public static BannerAd bannerAd;

    public static void initAds(Application application) {
        com.anythink.core.b.f.a(application);
        com.anythink.core.b.f.a(false);
        // All three setup calls run before any ad object is created.
        com.anythink.core.b.f.a(application, "YOUR_APP_ID", "YOUR_APP_KEY");


        createAds();
    }

    private static void createAds() {

        bannerAd = new BannerAd();
        videoAd = new VideoAd();
        interstitialAd = new InterstitialAd();
    }

    /**
     * 插页广告
     */

    public static void loadInterstitial() {
        interstitialAd.loadDefault();
    }

    public static void loadInterstitialById(String id) {

        interstitialAd.load(id);
    }

    public static void showInterstitial() {
        interstitialAd.show();
    }

    /**
     * 视频广告
     */

    public static void loadVideo() {
        videoAd.loadDefault();
    }

    public static void loadVideoById(String id) {
        videoAd.load(id);
    }

    public static void playVideo() {
        videoAd.play();
    }



    /**
     * 横幅广告
     */
    public static void showBanner() {
        bannerAd.showDefault();
    }

    public static void hideBanner() {
        bannerAd.hide();
    }

    /**
     * Maps ids 1, 2, 5, 6, 11 and 12 to short tags; for example 11 gives "is", so the event tag
     * reads "TOP_<unit>_is". Any other id gives an empty tag.
     */
    public static String getNetworkName(int id) {
        if (id == 1) {
            return "fb";
        } else if (id == 2) {
            return "adm";
        } else if (id == 5) {
            return "al";
        } else if (id == 6) {
            return "mig";
        } else if (id == 11) {
            return "is";
        } else if (id == 12) {
            return "um";
        }
        return "";
    }

}
