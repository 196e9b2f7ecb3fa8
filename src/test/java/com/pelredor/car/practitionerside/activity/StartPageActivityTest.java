/*
 * Checks which screen the start page launches. It opens login when no login is saved, and main
 * when one is saved, including when started with the notification extra. The opens helper runs the
 * activity through setup() and returns the class name of the next activity it started.
 */
package com.pelredor.car.practitionerside.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.pelredor.car.practitionerside.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {
    private String opens(Intent intent) {
        ActivityController<StartPageActivity> controller = Robolectric.buildActivity(StartPageActivity.class, intent).setup();
        // getNextStartedActivity gives null when nothing was started, so a start page that
        // launches nothing shows up here as a NullPointerException.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWithoutSavedLogin() {
        assertEquals(LoginActivity.class.getName(), opens(null));
    }

    @Test
    public void opensMainWithSavedLoginAlsoFromNotification() {
        // commit() writes the saved login synchronously, so the application's onCreate on the next
        // line can read it back.
        RuntimeEnvironment.getApplication().getSharedPreferences("mobile", Context.MODE_PRIVATE).edit()
                .putString("mobileLogin", "{\"token\":\"t\"}").commit();
        // the application restores the login at start, as App.onCreate does
        RuntimeEnvironment.getApplication().onCreate();
        // The "tuisong" extra takes the notification path, and the expected target is still the
        // main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartPageActivity.class).putExtra("tuisong", "tuisong");
        assertEquals(MainActivity.class.getName(), opens(intent));
    }
}
