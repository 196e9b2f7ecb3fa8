package com.pelredor.car.practitionerside.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context, which App hands in at start.
 */
public class ToastUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void success(String msg) {
        showToast(msg);
    }

    public static void info(String msg) {
        showToast(msg);
    }

    public static void error(String msg) {
        showToast(msg);
    }
}
