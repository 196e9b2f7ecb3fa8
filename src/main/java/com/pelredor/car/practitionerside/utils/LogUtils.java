package com.pelredor.car.practitionerside.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("practitioner", msg);
    }
}
