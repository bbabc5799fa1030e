/*
 * Static entry points that pass version info, vibration, app launching, store lookups, email,
 * toasts and ad actions to SdkHelper, AdManager and ToastUtil. The only shared state is the
 * isFirst flag, so the first saveUID call preloads interstitial and video ads and shows the
 * banner, and later calls do nothing. Interstitial handling is split across methods: showToolsView
 * loads one by unit id and openProfile shows one, while closeToolsView and openUData both play a
 * video.
 */
package org.cocos2dx.javascript;

import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.SdkHelper;
import com.renrator.fruit.util.ToastUtil;

public class UserInfo {

    public static String getName() {
        return SdkHelper.getVersionJson();
    }

    public static void shakeAction(int millis){
        SdkHelper.vibrate(millis);
    }
    public static void shakeAction(int millis,int repeat){
        SdkHelper.vibrate(millis,repeat);
    }
    public static void findUser(String packageName){
        SdkHelper.launchApp(packageName);
    }
    /**
     * Returns the int from SdkHelper.isAppInstalled for the package unchanged, with no mapping to
     * a boolean here.
     */
    public static int  CheckUser(String packageName){
        return SdkHelper.isAppInstalled(packageName);
    }
    public static void showUser(String packageName){
        SdkHelper.openMarket(packageName);
    }
    public static void showUser(String packageName,String storePackage){
        SdkHelper.openMarket(packageName, storePackage);
    }
    public static void sendEmail(String recipient,String subject,String body){
        SdkHelper.sendEmail(recipient,subject,body);
    }
    /**
     * Starts false and is only ever set to true, never reset, so the preload in saveUID runs once
     * for the life of the process.
     */
    static Boolean isFirst = false;
    // Only the first call preloads ads and shows the banner
    public static void saveUID(String v){

        if(!isFirst){
            isFirst = true;
            AdManager.loadInterstitial();
            AdManager.loadVideo();
            AdManager.showBanner();
        }
    }
    public static String getKEY() {
        return "";
    }
    public static void saveIID(String v){
    }
    public static void saveAID(String v,String k,String t,String u,String p){}
    public static void saveVID(String uid) {}

    public static void showInfo(String message) {
        ToastUtil.show(message);
    }

    public static void showToolsView(String unitId) {
        // This only loads the interstitial for unitId; openProfile is what shows one.
        AdManager.loadInterstitialById(unitId);
    }

    public static void closeToolsView() {
        AdManager.playVideo();
    }

    public static void openProfile(String v) {
        AdManager.showInterstitial();
    }

    private static final String AD_TYPE_IRONSOURCE = "is";
    private static final String AD_TYPE_APPLOVIN = "al";
    private static final String AD_TYPE_FACEBOOK = "fb";
    private static final String AD_TYPE_ADMOB = "ad";
    private static final String AD_TYPE_ADMOBX = "adx";
    /**
     * Ignores v and plays the video, the same as closeToolsView.
     */
    public static void openUData(String v){
        AdManager.playVideo();
    }

}
