/*
 * Starts one background HandlerThread named "SUB_THREAD" when it is first needed and posts tasks
 * to its looper, so tasks from post run one at a time in the order they were posted.
 */
package com.renrator.fruit.util;

import android.os.Handler;
import android.os.HandlerThread;

public final class ThreadHelper {

    private static HandlerThread handlerThread;
    private static volatile Handler handler;

    /**
     * The thread and handler are created on the first call; later calls get the same handler.
     */
    public static Handler getHandler() {
        if (handler == null) {
            synchronized (ThreadHelper.class) {
                if (handler == null) {
                    handlerThread = new HandlerThread("SUB_THREAD");
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

    public static void post(Runnable task) {
        getHandler().post(task);
    }
}
