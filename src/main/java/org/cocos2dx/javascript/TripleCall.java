/*
 * Static entry points that pass calls straight to device-info, sharing, clipboard, ad and
 * analytics helpers, with no state of their own. The ad methods map onto AdManager: loadScene
 * loads a video by unit id, closeScene hides the banner, and closeView shows an interstitial.
 * Event reporting goes through a private helper that gets the current activity from AppHolder and
 * picks an EventTracker overload by whether a value is present.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.analytics.event.EventTracker;
import com.renrator.fruit.util.AdManager;
import com.renrator.fruit.util.AppHolder;
import com.renrator.fruit.util.SdkHelper;

public class TripleCall {
    public static  String getDevice(){
        return SdkHelper.getDeviceInfoJson();
    }
    public static  void infoCall(String eventName,String value){
        // eventName reaches EventTracker first, and value follows it only when it is non-empty.
        onEventUM(value, eventName);
    }
    public static  void openShare(String txt){
        SdkHelper.shareText(txt);
    }
    public static  void loadScene(String unitId){
        AdManager.loadVideoById(unitId);
    }

    public static  void closeScene(){
        AdManager.hideBanner();
    }
    public static  void openScene(){

    }
    public static  void closeView(){
        AdManager.showInterstitial();
    }

    public static  void saveAction(String text){
        SdkHelper.copyToClipboard(text);
    }
    public static  void loadAction(){
        SdkHelper.readClipboard();
    }

    public static  void exit(){
        // The held activity is finished first, then System.exit(0) ends the process with status
        // zero, so no code after this call runs.
        AppHolder.getActivity().finish();
        System.exit(0);
    }

    /**
     * Null and zero-length strings both count as empty, but a string such as " " does not, so it
     * would be sent as a value.
     */
    private static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    // Reports an event, with its value only when one is given
    private static void onEventUM(String value, String eventName) {
        Activity activity = AppHolder.getActivity();
        if (!isEmptyString(value)) {
            EventTracker.onEvent(activity, eventName,value);
        } else {
            EventTracker.onEvent(activity, eventName);
        }
    }

}
