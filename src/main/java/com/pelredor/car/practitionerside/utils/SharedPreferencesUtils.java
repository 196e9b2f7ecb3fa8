package com.pelredor.car.practitionerside.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects as JSON in one preferences file, under the key given.
 */
public class SharedPreferencesUtils {
    private final SharedPreferences mPreferences;

    public SharedPreferencesUtils(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setObject(String key, Object value) {
        mPreferences.edit().putString(key, new Gson().toJson(value)).commit();
    }

    public <T> T getObject(String key, Class<T> type) {
        String json = mPreferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
