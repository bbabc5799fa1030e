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
    public static  void infoCall(String obj,String v){
        // obj reaches EventTracker first, and v is sent after it only when v is non-empty.
        onEventUM(v, obj);
    }
    public static  void openShare(String txt){
        SdkHelper.shareText(txt);
    }
    public static  void loadScene(String uid){
        AdManager.loadVideoById(uid);
    }

    public static  void closeScene(){
        AdManager.hideBanner();
    }
    public static  void openScene(){

    }
    public static  void closeView(){
        AdManager.showInterstitial();
    }

    public static  void saveAction(String uid){
        SdkHelper.copyToClipboard(uid);
    }
    public static  void loadAction(){
        SdkHelper.readClipboard();
    }

    public static  void exit(){
        // finish() only asks the activity to close; System.exit(0) then ends the process at once,
        // so the activity's later callbacks may not run.
        AppHolder.getActivity().finish();
        System.exit(0);
    }

    private static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    // Reports an event, with its value only when one is given
    private static void onEventUM(String event, String str) {
        Activity activity = AppHolder.getActivity();
        if (!isEmptyString(event)) {
            EventTracker.onEvent(activity, str,event);
        } else {
            EventTracker.onEvent(activity, str);
        }
    }

}
