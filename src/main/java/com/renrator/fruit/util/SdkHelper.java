/*
 * Static helpers for the game: toasts, clipboard, sharing, vibration, device and version JSON,
 * opening other apps or the store, install checks and email. Clipboard work runs on ThreadHelper's
 * background thread, and toasts go through ToastUtil, which moves them to the main thread. Every
 * Android call goes through AppHolder.getActivity(), so the activity must be set before any helper
 * is used.
 */
package com.renrator.fruit.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.renrator.fruit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SdkHelper {
    /**
     * The posted runnable reads this field when it runs, not the argument at call time.
     */
    public static String clipText = "";

    public static void showToast(String message) {
        ToastUtil.show(message);
    }

    /**
     * Writes the clipboard on the background handler thread, then toasts "Copy Success", which
     * ToastUtil hands to the main looper because this thread is not the main one.
     */
    public static void copyToClipboard(String text) {
        clipText = text;
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager)
                        AppHolder.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("Label", clipText);
                clipboard.setPrimaryClip(clip);
                showToast("Copy Success");
            }
        });
    }

    public static void shareText(String text) {
        Intent share;

        share = new Intent(Intent.ACTION_VIEW);
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);

        // The chooser is titled with the app name; request code 10 comes back to the activity's
        // onActivityResult.
        AppHolder.getActivity().startActivityForResult(Intent.createChooser(share,
                AppHolder.getActivity().getText(R.string.app_name)), 10);
    }


    /**
     * Returns with no toast when there is no primary clip or its first item holds no text;
     * otherwise toasts the text of the first item.
     */
    public static void readClipboard() {
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager)
                        AppHolder.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                if (!clipboard.hasPrimaryClip()) {
                    return;
                }

                ClipData clip = clipboard.getPrimaryClip();
                CharSequence text = clip.getItemAt(0).getText();
                if (text == null) {
                    return;
                }
                showToast(text.toString());
            }
        });
    }

    /**
     * Vibrates once for millis milliseconds.
     */
    public static void vibrate(int millis) {
        Vibrator vibrator = (Vibrator) AppHolder.getActivity().getSystemService
                (Context.VIBRATOR_SERVICE);
        vibrator.vibrate(millis);
    }

    public static void vibrate(int millis, int repeat) {
        Vibrator vibrator = (Vibrator) AppHolder.getActivity().getSystemService
                (Context.VIBRATOR_SERVICE);
        // Pattern {0, millis} means no pause, then millis of vibration; repeat index -1
        // plays it once, so 200 vibrates for 200 ms at once.
        vibrator.vibrate(new long[]{0, millis}, -1);
    }

    /**
     * Runs each DeviceInfo probe, then builds the JSON from a HashMap, so key order is not fixed;
     * root, sdk_ver and ver_code stay numbers, the rest are strings.
     */
    public static String getDeviceInfoJson() {
        Map<String, Object> map = new HashMap<String, Object>();
        String osVersion = DeviceInfo.getOsVersion();
        int root = DeviceInfo.isRooted();
        String tz = DeviceInfo.getTimeZone();
        String imsi = DeviceInfo.getImsi(AppHolder.getActivity());
        String network_config = DeviceInfo.getNetworkConfig();
        String aid = DeviceInfo.getAndroidId();
        String uid = DeviceInfo.getProcessUid();
        int sdkVersion = DeviceInfo.getSdkVersion();
        String lang = DeviceInfo.getLocale();
        String mrf = DeviceInfo.getManufacturer();
        String model = DeviceInfo.getModel();
        String network = DeviceInfo.getNetworkType(AppHolder.getActivity());
        String resolution = DeviceInfo.getResolution(AppHolder.getActivity());
        map.put("ver", "1.0.0");
        map.put("ver_code", 1);
        map.put("imsi", imsi);
        map.put("network_config", network_config);
        map.put("aid", aid);
        map.put("uid", uid);
        map.put("network", network);
        map.put("resolution", resolution);
        map.put("lang", lang);
        map.put("mrf", mrf);
        map.put("model", model);
        map.put("root", root);
        map.put("tz", tz);
        map.put("sdk_ver", sdkVersion);
        map.put("os_ver", osVersion);
        return new JSONObject(map).toString();
    }

    /**
     * Gives the same fixed ver and ver_code pair that getDeviceInfoJson includes, such as
     * {"ver_code":1,"ver":"1.0.0"} in any key order.
     */
    public static String getVersionJson() {
        Map<String, Object> map = new HashMap<>();
        map.put("ver_code", 1);
        map.put("ver", "1.0.0");
        return new JSONObject(map).toString();
    }

    /**
     * Package of the store app that openMarket(String) targets.
     */
    private static String marketPackage = "com.android.vending";

    /**
     * Does nothing when the package is not installed or has no launcher activity, as then there is
     * no launch intent.
     */
    public static void launchApp(String pkg) {
        final Intent intent = AppHolder.getActivity().getPackageManager().
                getLaunchIntentForPackage(pkg);
        if (intent != null) {
            AppHolder.getActivity().startActivity(intent);
        }
    }

    public static void openMarket(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(SdkHelper.marketPackage))
                intent.setPackage(SdkHelper.marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHolder.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pkgName fills the id in the URI, and storePackage, if not empty, picks the app that handles
     * the intent; an empty pkgName returns at once.
     */
    public static void openMarket(String pkgName, String storePackage) {
        try {
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(storePackage))
                intent.setPackage(storePackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHolder.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every installed package in order and returns 1 at the first exact name match, else 0.
     */
    public static int isAppInstalled(String packageName) {
        List<PackageInfo> packageInfos =
                AppHolder.getActivity().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (pn.equals(packageName)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * ACTION_SENDTO with a mailto: URI is handled only by apps that accept mailto links; subject
     * and body go in as extras. With no such app, nothing opens.
     */
    public static void sendEmail(String recipient, String emailSubject, String emailBody) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        Uri data = Uri.parse("mailto:" + recipient);
        intent.setData(data);
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        try {
            AppHolder.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
