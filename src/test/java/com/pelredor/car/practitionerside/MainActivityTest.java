/*
 * Robolectric tests of MainActivity with a logged-in worker from Backend. One feeds GPS fixes
 * through the shadow LocationManager and checks that App.locationDataModel follows them until a
 * "stopLocation" MessageEvent is posted on RxBus. The other switches tabs, taps the order label
 * and expects a FirstFragment in the tab content.
 */
package com.pelredor.car.practitionerside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.RadioGroup;

import com.pelredor.car.practitionerside.fragment.FirstFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Feeds one GPS fix at the given latitude and a fixed longitude. The shadow clock moves 11
     * seconds before the fix is stamped, so each fix is newer than the one before it. settle then
     * gives the app time to handle it.
     */
    private void fix(MainActivity main, double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(120.2);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(11));
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Backend.settle();
    }

    @Test
    public void keepsTheLocationCurrentUntilTold() {
        Backend.loggedIn();
        // Granted before the activity is set up, so the permission is already in place when
        // MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fix(main, 30.31);
        assertEquals(30.31, App.locationDataModel.getLatitude(), 1e-9);
        // Clearing the model is what lets the final assertion tell whether a later fix still gets
        // written.
        App.locationDataModel = null;
        // After this event, a fresh fix at 30.32 must leave the model null.
        com.luck.picture.lib.rxbus2.RxBus.getDefault().post(new com.pelredor.car.practitionerside.event.MessageEvent("stopLocation"));
        fix(main, 30.32);
        assertNull(App.locationDataModel);
    }

    @Test
    public void theOrderLabelLeadsToTheOrdersTab() {
        Backend.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_bar)).check(3);
        Backend.settle();
        Backend.click(main.findViewById(R.id.order_label));
        Backend.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof FirstFragment);
    }
}
