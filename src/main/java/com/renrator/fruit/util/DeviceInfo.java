/*
 * Static probes that read display size, locale, OS, network state and identifiers;
 * SdkHelper.getDeviceInfoJson calls each one and packs the results into one JSON object. Several
 * probes use AppHolder.getActivity() instead of a passed Context, so the activity must be set
 * first. Probes that fail or find nothing return defaults such as 0 or "NONE" instead of throwing.
 */
package com.renrator.fruit.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {
    /**
     * Starts from getMetrics, which can leave out system bars, then replaces the size with the raw
     * size read by reflection; if the reflection fails, the getMetrics values are kept. For 1080
     * by 2340 pixels the result is "1080,2340".
     */
    public static String getResolution(Context context) {
        DisplayMetrics display = new DisplayMetrics();
        Display realDisplay = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        realDisplay.getMetrics(display);
        int widthPixelsReal = display.widthPixels;
        int heightPixelsReal = display.heightPixels;

        // The two API ranges do not overlap, so at most one reflective read runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Method mGetRawWidth = Display.class.getMethod("getRawWidth");
                Method mGetRawHeight = Display.class.getMethod("getRawHeight");
                widthPixelsReal = (Integer) mGetRawWidth.invoke(realDisplay);
                heightPixelsReal = (Integer) mGetRawHeight.invoke(realDisplay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                android.graphics.Point realSize = new android.graphics.Point();
                Display.class.getMethod("getRealSize", android.graphics.Point.class).invoke(
                        realDisplay, realSize);
                widthPixelsReal = realSize.x;
                heightPixelsReal = realSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (widthPixelsReal + "," + heightPixelsReal);
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    // 获取国家语言
    public static String getLocale() {
        // API 24 and later use the first entry of the locale list; older versions read the single
        // locale field. toString gives a form such as "en_US".
        Locale locale = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                AppHolder.getActivity().getResources().getConfiguration().getLocales().get(0)
                : AppHolder.getActivity().getResources().getConfiguration().locale;
        return locale.toString();
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Returns 1 when either su path exists and 0 otherwise; an exception from the file check
     * leaves the 0.
     */
    public static int isRooted() {
        int isRoot = 0;
        try {
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
                isRoot = 0;
            } else {
                isRoot = 1;
            }
        } catch (Exception e) {

        }
        return isRoot;
    }

    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Short name for standard time, with daylight saving not applied.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Returns "WIFI" or "MOBILE" for a connected network of that type; any other connected type,
     * no active network, or a network that is not connected gives "NONE".
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if ((info != null) && (info.isConnected())) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "WIFI";
                case ConnectivityManager.TYPE_MOBILE:
                    return "MOBILE";
            }
        }
        return "NONE";
    }

    private static int hasProxy(Context context) {
        String host;
        int port;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            host = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            port = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(host) && port != -1) ? 1 : 0;
    }

    /**
     * Skips interfaces that are down or have no addresses, and returns 1 at the first one named
     * tun0 or ppp0; any Throwable is printed and gives 0.
     */
    public static int hasVpn() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface
                    .getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface netIf :
                        Collections.list(niList)) {
                    if (!netIf.isUp() || netIf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    if ("tun0".equals(netIf.getName()) ||
                            "ppp0".equals(netIf.getName())) {
                        return 1;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Collects the labels that apply; with both a proxy and a VPN the result is "[Proxy, VPN]".
     */
    public static String getNetworkConfig() {
        List<String> networkConfigList = new ArrayList<>();
        if (hasProxy(AppHolder.getActivity()) == 1) {
            networkConfigList.add("Proxy");
        }
        if (hasVpn() == 1) {
            networkConfigList.add("VPN");
        }
        if (networkConfigList.size() < 1) {
            networkConfigList.add("");
        }
        return networkConfigList.toString();
    }

    /**
     * Reads "android_id" from Settings.System and also caches it in AppHolder.androidId.
     */
    public static String getAndroidId() {
        AppHolder.androidId = Settings.System.getString(AppHolder.getActivity().getContentResolver(),
                "android_id");
        return AppHolder.androidId;
    }

    /**
     * Finds the running process whose name matches this app's processName and returns its uid as
     * text, or an empty string when none matches.
     */
    public static String getProcessUid() {
        ActivityManager manager = (ActivityManager)
                AppHolder.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        String uid = "";
        ApplicationInfo appInfo = AppHolder.getActivity().getApplicationInfo();
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName == null) {
                continue;
            }
            if (process.processName.equals(appInfo.processName)) {
                uid = String.valueOf(process.uid);
                break;
            }
        }
        return uid;
    }

    /**
     * Ignores the context and always returns the same constant.
     */
    public static String getImsi(Context context) {
        return "";
    }


}
