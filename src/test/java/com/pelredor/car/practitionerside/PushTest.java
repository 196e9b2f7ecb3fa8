/*
 * End-to-end tests of what the app does when the customer side acts on the shared backend. Each
 * test logs in, builds MainActivity and drives CustomerSide to post offers, choices and status
 * changes. It then waits on the main looper for the dialog, screen, list or notification that
 * should react. Dialogs are found by fragment tag, with waitFor bounding every wait. The
 * notification test fakes the process importance through the shadow ActivityManager, which decides
 * where a tapped notification leads.
 */
package com.pelredor.car.practitionerside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.pelredor.car.practitionerside.activity.StartPageActivity;
import com.pelredor.car.practitionerside.activity.mine.ClothesWashOrderActivity;
import com.pelredor.car.practitionerside.activity.mine.ClothesWashOrderDetailsActivity;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsMapActivity;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import backend.BackendServer;
import backend.CustomerSide;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The backend reseeded by Backend.loggedIn before each test; assertions read its stored
     * orders.
     */
    private BackendServer backend;
    /**
     * Acts as the customer on the same backend: offers orders, chooses workers and changes order
     * fields.
     */
    private CustomerSide customer;
    /**
     * Built fresh in each setUp; every dialog tag is looked up in its fragment manager.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
        customer = new CustomerSide(backend);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's first requests finish before any customer action is sent.
        Backend.settle();
    }

    /**
     * Fails the test if no fragment with the tag appears within waitFor's ten seconds.
     */
    private DialogFragment dialog(String tag) {
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /**
     * Waits until no fragment carries the tag, for example after a dialog dismisses itself or is
     * closed.
     */
    private void gone(String tag) {
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    @Test
    public void aReleaseOfferIsGrabbedWithTheSavedLocationOrClosesByItself() {
        customer.offer("1001");
        DialogFragment offer = dialog("GrabOrderDialogPopWindow");
        // The expected texts follow the seeded data of order 1001.
        assertEquals("预算：250.00 元", text(offer, R.id.amount));
        assertEquals("服务时间：2026-12-17 10:00", text(offer, R.id.time));
        assertEquals("上门洗车", text(offer, R.id.release_type));
        assertEquals("服务分类：精洗", text(offer, R.id.service_name));
        // The countdown starts at 05:00, which matches the five minutes idled further down before
        // the dialog closes by itself.
        assertEquals("05:00", text(offer, R.id.limit_time));
        Backend.click(offer.getView().findViewById(R.id.grab_order_button));
        gone("GrabOrderDialogPopWindow");
        assertEquals("已接单", ShadowToast.getTextOfLatestToast());
        // The grab is recorded on the backend: the looters array of order 1001 must contain "1".
        assertTrue(backend.find("orders", "id", "1001").getAsJsonArray("looters").toString().contains("1"));
        // Offering the same order again brings up a new dialog, which is left untouched this time.
        customer.offer("1001");
        dialog("GrabOrderDialogPopWindow");
        // Advancing the main looper five minutes runs the dialog's countdown to its end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        gone("GrabOrderDialogPopWindow");
    }

    @Test
    public void eachOfferOpensItsOwnOrder() {
        customer.offer("1001");
        DialogFragment first = dialog("GrabOrderDialogPopWindow");
        customer.offer("1004");
        // The second offer replaces the first dialog under the same tag, so the wait ends once the
        // tag resolves to a different fragment.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("GrabOrderDialogPopWindow") != first);
        // The first dialog's view still answers clicks and must open its own order 1001, not the
        // later 1004.
        Backend.click(first.getView().findViewById(R.id.look_details_button));
        assertEquals("1001", shadowOf(main).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void shopOffersAreTakenOrLookedAtOrClosed() {
        customer.offer("1004");
        DialogFragment service = dialog("GrabOrderDialogPopWindow");
        // Order 1004 is shown with the new-shop-order label.
        assertEquals(View.VISIBLE, service.getView().findViewById(R.id.new_shop_order_label).getVisibility());
        Backend.click(service.getView().findViewById(R.id.grab_order_button));
        gone("GrabOrderDialogPopWindow");
        // Taking a shop order assigns it outright, setting workerId to 1 on the backend.
        assertEquals("1", backend.find("orders", "id", "1004").get("workerId").getAsString());
        // Once 1004 is taken, grabbing it again must end with the already-taken toast.
        customer.offer("1004");
        Backend.click(dialog("GrabOrderDialogPopWindow").getView().findViewById(R.id.grab_order_button));
        gone("GrabOrderDialogPopWindow");
        assertEquals("订单被别人抢过~", ShadowToast.getTextOfLatestToast());
        // Grabbing order 1003 opens ChooseCarTypeDialogPopWindow first, and the offer dialog
        // closes after that.
        customer.offer("1003");
        Backend.click(dialog("GrabOrderDialogPopWindow").getView().findViewById(R.id.grab_order_button));
        dialog("ChooseCarTypeDialogPopWindow");
        gone("GrabOrderDialogPopWindow");
        customer.offer("1003");
        Backend.click(dialog("GrabOrderDialogPopWindow").getView().findViewById(R.id.look_details_button));
        // The details button starts OrderDetailsMapActivity for the offered order.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsMapActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1003", details.getStringExtra("orderId"));
        customer.offer("1003");
        // The close button only dismisses the offer.
        Backend.click(dialog("GrabOrderDialogPopWindow").getView().findViewById(R.id.close_button));
        gone("GrabOrderDialogPopWindow");
    }

    @Test
    public void theNoticeOfAChoiceOpensTheOrder() {
        // The customer choosing worker 1 for order 1002 shows up as a single-text notice.
        customer.choose("1002", "1");
        DialogFragment notice = dialog("SingleTextDialogPopWindow");
        assertEquals("你有一笔订单被雇主选中~", text(notice, R.id.title));
        Backend.click(notice.getView().findViewById(R.id.sure_button));
        // Confirming the notice opens the order screen with the lookOrderDetails action.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals("lookOrderDetails", map.getAction());
        assertEquals("1002", map.getStringExtra("orderId"));
    }

    @Test
    public void aChangedOrderRefreshesTheScreensThatShowIt() {
        // Opened directly with the action and order id the choice notice uses.
        Intent open = new Intent(main, OrderDetailsMapActivity.class).setAction("lookOrderDetails").putExtra("orderId", "1006");
        OrderDetailsMapActivity map = Robolectric.buildActivity(OrderDetailsMapActivity.class, open).setup().get();
        TextView mapStatus = map.findViewById(R.id.work_status);
        // Waits for the screen's load to show the seeded status of order 1006.
        Backend.waitFor(() -> mapStatus.getText().toString().equals("价格被用户修改"));
        Intent laundry = new Intent(main, ClothesWashOrderDetailsActivity.class).putExtra("processId", "2001");
        ClothesWashOrderDetailsActivity details = Robolectric.buildActivity(ClothesWashOrderDetailsActivity.class, laundry).setup().get();
        TextView laundryStatus = details.findViewById(R.id.work_status);
        Backend.waitFor(() -> laundryStatus.getText().toString().equals("雇主已存入衣物~"));
        // Setting processStatus of 1006 to 4 on the backend must refresh the open map screen with
        // no action taken on it.
        customer.change("1006", "processStatus", 4);
        Backend.waitFor(() -> mapStatus.getText().toString().equals("等待用户付款"));
        ClothesWashOrderActivity lists = Robolectric.buildActivity(ClothesWashOrderActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = lists.findViewById(R.id.order_pager);
        // Visits page 2 and returns to page 0, settling after each move, so page 0 is the page on
        // show.
        pager.setCurrentItem(2, false);
        Backend.settle();
        pager.setCurrentItem(0, false);
        Backend.settle();
        // Found by FragmentPagerAdapter's tag scheme, android:switcher:<pager id>:<position>.
        android.support.v4.app.Fragment waiting = lists.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.order_pager + ":0");
        android.support.v7.widget.RecyclerView rows = ((SixRefreshLayout) waiting.getView().findViewById(R.id.refresh_layout)).getRecyclerView();
        // Laundry process 2001 is the only row on the first page before its status changes.
        assertEquals(1, rows.getAdapter().getItemCount());
        customer.change("2001", "processStatus", 4);
        // Both the open details screen and the list must follow the change: new status text, and
        // the row gone from page 0.
        Backend.waitFor(() -> laundryStatus.getText().toString().equals("等待商家处理衣物...") && rows.getAdapter().getItemCount() == 0);
    }

    /**
     * Triggers a choice, waits for a notification, fires the content intent of the first one and
     * returns the activity it started.
     */
    private Intent tapNotification() throws Exception {
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        customer.choose("1002", "1");
        Backend.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        notification.contentIntent.send();
        Backend.settle();
        // The start comes from a PendingIntent, so it is recorded on the application rather than
        // on main.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Makes ActivityManager report this package as its only running process, either foreground or
     * cached.
     */
    private void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        app.processName = main.getPackageName();
        app.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(app));
    }

    @Test
    public void tappingTheNotificationOpensTheAppWhereItIs() throws Exception {
        setForeground(true);
        // In the foreground the notification leads straight to MainActivity, with no tuisong
        // extra.
        Intent opened = tapNotification();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(opened.getStringExtra("tuisong"));
        setForeground(false);
        // In the background it goes through StartPageActivity, which carries tuisong.
        opened = tapNotification();
        assertEquals(StartPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("tuisong", opened.getStringExtra("tuisong"));
    }
}
