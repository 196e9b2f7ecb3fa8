/*
 * Tests the laundry order screen, opened from tab 3 of the main screen. It shows orders in a
 * ViewPager with one fragment per order status. The test clones order 2001 eleven times and checks
 * paging on status 1, the counts on statuses 2 and 3, and one row's remark and amount. It also
 * checks that the row's button opens the details screen for that order. The list helper has to be
 * called after screen is set, because it reads the pager from it.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.MainActivity;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.fragment.order.ClothesWashOrderFragment;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ClothesWashOrderActivityTest {
    private ClothesWashOrderActivity screen;

    /**
     * Pages count from 0 and statuses from 1, so status 2 selects page 1. After settle, it finds
     * the fragment by its "orderStatus" argument rather than its position in the fragment manager.
     * It throws an AssertionError when no fragment for that status is attached.
     */
    private android.support.v7.widget.RecyclerView list(int status) {
        ((ViewPager) screen.findViewById(R.id.order_pager)).setCurrentItem(status - 1);
        Backend.settle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("orderStatus") == status) {
                return ((SixRefreshLayout) fragment.getView().findViewById(R.id.refresh_layout)).getRecyclerView();
            }
        }
        throw new AssertionError();
    }

    @Test
    public void listsTheLaundryOrdersByStatusAndOpensOne() {
        BackendServer backend = Backend.loggedIn();
        // The eleven copies get ids "3010" to "3020" and share 2001's status. Status 1 then holds
        // 12 orders: 10 on the first page and 2 loaded after scrolling.
        for (int i = 0; i < 11; i++) {
            JsonObject copy = backend.find("orders", "id", "2001").deepCopy();
            copy.addProperty("id", "30" + (10 + i));
            copy.addProperty("createTime", "2026-12-01 10:" + (10 + i));
            backend.array("orders").add(copy);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(R.id.tab_bar)).check(3);
        // Lets the tab switch finish before clicking the laundry entry, so that its view is there.
        Backend.settle();
        Backend.click(main.findViewById(R.id.clothes_wash_layout));
        screen = Robolectric.buildActivity(ClothesWashOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        android.support.v7.widget.RecyclerView waiting = list(1);
        Backend.waitFor(() -> waiting.getAdapter().getItemCount() == 10);
        waiting.scrollToPosition(9);
        Backend.waitFor(() -> waiting.getAdapter().getItemCount() == 12);
        // Status 2 holds 2 orders and status 3 holds 1, both below a page, so no scrolling is
        // needed.
        assertEquals(2, list(2).getAdapter().getItemCount());
        assertEquals(1, list(3).getAdapter().getItemCount());
        android.view.View row = list(2).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("备注：羊毛大衣请干洗", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("45.00", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        // Removing processExtension from order 2002 is expected to clear the row's remark. The
        // row's grandparent is the SixRefreshLayout, so the refresh is started from there.
        backend.find("orders", "id", "2002").remove("processExtension");
        ((SixRefreshLayout) row.getParent().getParent()).autoRefresh();
        // Polls until the refreshed first row exists again and its remark is empty, because the
        // old view holder may be replaced.
        Backend.waitFor(() -> list(2).findViewHolderForAdapterPosition(0) != null
                && ((TextView) list(2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content)).getText().length() == 0);
        row = list(2).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.button).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClothesWashOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2002", details.getStringExtra("processId"));
        // The first fragment in the manager is a ClothesWashOrderFragment.
        assertEquals(ClothesWashOrderFragment.class, screen.getSupportFragmentManager().getFragments().get(0).getClass());
    }
}
