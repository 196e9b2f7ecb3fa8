/*
 * Keeps a static registry of open screens in the order they were added, plus whichever one was
 * last marked current. Removing the current screen makes the most recently added remaining screen
 * current, or null when none is left.
 */
package com.pelredor.car.practitionerside;

import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, the newest last; BaseActivity adds and removes them.
 */
public class ActivityController {
    private static final List<AppCompatActivity> activities = new ArrayList<>();
    private static AppCompatActivity currentActivity;

    public static void addActivity(AppCompatActivity activity) {
        activities.add(activity);
    }

    public static void removeActivity(AppCompatActivity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public static void setCurrentActivity(AppCompatActivity activity) {
        currentActivity = activity;
    }

    /**
     * The screen in front.
     */
    public static AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public static void finishAll() {
        // Iterates over a copy so that removals made while screens finish cannot disturb the loop.
        for (AppCompatActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
