package org.cocos2dx.javascript;

import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.SdkHelper;
import com.renrator.fruit.util.ToastUtil;

public class UserInfo {

    public static String getName() {
        return SdkHelper.getVersionJson();
    }

    public static void shakeAction(int v){
        SdkHelper.vibrate(v);
    }
    /**
     * This form is picked over the one-int form by argument count, and both values pass through
     * unchanged.
     */
    public static void shakeAction(int v,int s){
        SdkHelper.vibrate(v,s);
    }
    public static void findUser(String v){
        SdkHelper.launchApp(v);
    }
    public static int  CheckUser(String v){
        return SdkHelper.isAppInstalled(v);
    }
    public static void showUser(String v){
        SdkHelper.openMarket(v);
    }
    public static void showUser(String v,String s){
        SdkHelper.openMarket(v, s);
    }
    public static void sendEmail(String target,String t,String c){
        SdkHelper.sendEmail(target,t,c);
    }
    /**
     * The flag is static, so it holds for the whole process; nothing in this class clears it.
     */
    static Boolean isFirst = false;
    // Only the first call preloads ads and shows the banner
    public static void saveUID(String v){

        // The flag is set before the ad calls, so later calls skip them even if one of these calls
        // failed.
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

    public static void showInfo(String key) {
        ToastUtil.show(key);
    }

    public static void showToolsView(String v) {
        // This only loads the interstitial for id v; openProfile is what shows one.
        AdManager.loadInterstitialById(v);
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
    public static void openUData(String v){
        AdManager.playVideo();
    }

}
