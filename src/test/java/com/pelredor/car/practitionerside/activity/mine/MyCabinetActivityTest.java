/*
 * Walks one logged-in session from the laundry order screen's toolbar to the cabinet list, and
 * then to one cabinet's locks, checking titles, counts and lock states against the seeded backend
 * records. Each next screen is built from the intent the previous screen recorded in its
 * Robolectric shadow, so the steps must run in this order. The help menu is checked twice. First
 * it pops up a window. Then, after the help record with code 4002 is given type 2, a newly opened
 * lock screen starts HelpActivity instead.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyCabinetActivityTest {
    @Test
    public void theLaundryScreenOpensTheCabinetsAndTheirLocks() {
        BackendServer backend = Backend.loggedIn();
        ClothesWashOrderActivity laundry = Robolectric.buildActivity(ClothesWashOrderActivity.class).setup().get();
        Backend.settle();
        Menu menu = ((Toolbar) laundry.findViewById(R.id.mToolBar)).getMenu();
        assertEquals("储物柜", menu.findItem(R.id.cabinet).getTitle().toString());
        menu.performIdentifierAction(R.id.cabinet, 0);
        // Robolectric does not launch started activities on its own, so the cabinet list is built
        // from the intent that the menu action recorded. Building it before that action would find
        // no intent.
        MyCabinetActivity cabinets = Robolectric.buildActivity(MyCabinetActivity.class, shadowOf(laundry).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> cabinets.mAdapter.getData().size() == 2);
        Backend.settle();
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, which is why
        // settle runs after the data wait and before any holder is read.
        View first = cabinets.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("格子数3/4", ((TextView) first.findViewById(R.id.cabinet_num)).getText().toString());
        first.findViewById(R.id.cabinet_layout).performClick();
        MyLockActivity locks = Robolectric.buildActivity(MyLockActivity.class, shadowOf(cabinets).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> locks.mAdapter.getData().size() == 4);
        assertEquals("武林广场智能柜", ((TextView) locks.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(3, locks.mAdapter.getData().get(0).getProcessStatus());
        Backend.settle();
        // The seeded lock at position 3 is empty, so tapping it only shows a toast and starts
        // nothing. The lock at position 1 carries process 2002 and opens its details with that id.
        locks.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.lock_layout).performClick();
        assertEquals("空空如也~", ShadowToast.getTextOfLatestToast());
        locks.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lock_layout).performClick();
        assertEquals("2002", shadowOf(locks).getNextStartedActivity().getStringExtra("processId"));
        locks.onOptionsItemSelected(new RoboMenuItem(R.id.help));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The stored help record is changed before a fresh lock screen is opened, because that
        // screen reads it while loading. The menu is pressed only once helpModel is non-null;
        // pressing earlier could still take the popup path.
        backend.find("help", "code", "4002").addProperty("type", 2);
        // This screen is opened directly with a board id extra, not through the cabinet list.
        MyLockActivity again = Robolectric.buildActivity(MyLockActivity.class, new Intent().putExtra("broadId", "B02")).setup().get();
        Backend.waitFor(() -> again.helpModel != null);
        again.onOptionsItemSelected(new RoboMenuItem(R.id.help));
        Intent help = shadowOf(again).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("锁控板说明", help.getStringExtra("title"));
    }
}
