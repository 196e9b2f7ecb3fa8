/*
 * Boots the app under Robolectric against Backend's server and prints the visible text of the
 * screen the launcher hands over to. start grants location and phone-state permissions, then sets
 * up StartPageActivity. It takes the first activity that launcher started and sets that class up
 * with the same intent. print then walks the decor view tree depth-first.
 */
package com.pelredor.car.practitionerside;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.car.practitionerside.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test): starts the backend stand-in, launches the app's launcher under
 * Robolectric, its host here, and prints what the screen it reaches shows.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Backend.get().getUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // Only the first started activity is followed; if the launcher started none, next is null
        // and the run fails on the next line.
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // The condition holds at once, so this is a single 10 ms idle of the main looper that lets
        // queued work run before printing.
        Backend.waitFor(() -> true);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is a TextView, so it is checked first; it prints its hint in brackets followed
        // by its text, even when the text is empty.
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
