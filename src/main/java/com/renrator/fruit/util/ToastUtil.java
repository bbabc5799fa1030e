/*
 * Shows short toasts at the top center with restyled text, and moves the work to the main looper
 * when it is called from another thread.
 */
package com.renrator.fruit.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renrator.fruit.LuckyFruitApplication;

public class ToastUtil {

    public static void show(final CharSequence sequence) {
        // Calls made on the main thread show at once; others, such as those from ThreadHelper's
        // thread, are posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(sequence);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(sequence);
                }
            });
        }
    }

    private static void showNow(CharSequence sequence) {
        Toast toast = Toast.makeText(LuckyFruitApplication.getContext(), sequence, Toast.LENGTH_SHORT);
        // Puts the toast at the top center, 100 pixels down from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
        styleToast(toast);
        toast.show();
    }

    /**
     * Removes the background of the message text and changes its color; returns without changes
     * when the toast has no view (text toasts of apps targeting API 30 or later) or the view has
     * no android.R.id.message TextView.
     */
    private static void styleToast(Toast toast) {
        View groupView = toast.getView();
        TextView message = groupView == null ? null : groupView.findViewById(android.R.id.message);
        if (message == null) {
            return;
        }
        int color = 0xff5d65cf;
        message.setBackgroundResource(0);
        message.setTextColor(color);
    }
}
