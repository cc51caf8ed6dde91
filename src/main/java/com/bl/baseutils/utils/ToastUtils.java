/*
 * All four public methods, two for text and two for a string resource, feed toast. toast picks a
 * context and shows the toast at once on the main thread, or posts it there from any other thread.
 */
package com.bl.baseutils.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts. Callable from any thread: off the main thread the toast is posted to it.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void show(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showRes(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    private static void toast(Context context, CharSequence text) {
        // Uses the application context so a queued toast does not hold on to an activity, falling
        // back to the given context when there is none.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } else {
            // The resource versions resolve their string on the calling thread before this post.
            MAIN.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }
    }
}
