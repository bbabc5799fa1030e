/*
 * Launches the app as Android does (LuckyFruitApplication, then AppActivity) and reads what the
 * jobs leave in the log.
 */
package com.renrator.fruit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrator.fruit.util.ThreadHelper;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public final class TestApp {

    public static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs what ThreadHelper's thread and then the main looper have queued. */
    public static void idle() {
        shadowOf(ThreadHelper.getHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The log's messages so far, one a line. */
    public static String log() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }
}
