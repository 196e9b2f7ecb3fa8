/*
 * Tests the laundry order details screen. It covers showing an order and reloading it on a
 * location fix and on an RxBus event, and advancing its status with the bottom button. It also
 * covers the confirm, change-price and cancel dialog, and the call, print and track actions. open
 * builds the screen for one order id and waits until the name and status are filled. Each test
 * then edits that order in the backend or clicks a control, and waits for the status text to
 * change.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.rxbus2.RxBus;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.order.OrderTrackActivity;
import com.pelredor.car.practitionerside.activity.print.PrintMainActivity;
import com.pelredor.car.practitionerside.event.MessageEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import printer.LabelPrinter;

@RunWith(RobolectricTestRunner.class)
public class ClothesWashOrderDetailsActivityTest {
    private BackendServer backend;
    private ClothesWashOrderDetailsActivity screen;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
    }

    /**
     * Waits for both fields because they are filled only after the order loads. The settle
     * afterwards lets the rest of the layout finish.
     */
    private void open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClothesWashOrderDetailsActivity.class).putExtra("processId", orderId);
        screen = Robolectric.buildActivity(ClothesWashOrderDetailsActivity.class, intent).setup().get();
        Backend.waitFor(() -> screen.nickName.getText().length() > 0 && screen.workStatus.getText().length() > 0);
        Backend.settle();
    }

    private JsonObject order(String id) {
        return backend.find("orders", "id", id);
    }

    private String status() {
        return screen.workStatus.getText().toString();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void showsTheOrderAndReloadsItOnFixesAndEvents() {
        // Location access is granted before the screen opens, because this test reloads the order
        // through a simulated location fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open("2001");
        assertEquals("陈先生", screen.nickName.getText().toString());
        assertEquals("订单编号：2001", screen.clothesOrderNumber.getText().toString());
        assertEquals("¥ 45.00", screen.amount.getText().toString());
        assertEquals(2, screen.singleClothesWashAdapter.getData().size());
        assertEquals("雇主已存入衣物~", status());
        assertEquals("开锁", screen.bottomMenuButton.getText().toString());
        // This only changes the backend. The status text changes after the simulated fix below,
        // which reloads the order.
        order("2001").addProperty("processStatus", 2);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Backend.waitFor(() -> status().equals("等待雇主存放衣物~"));
        // orderStatus 0 is shown as cancelled. Posting "refreshClothesWash" on RxBus reloads the
        // order without a location fix.
        order("2001").addProperty("orderStatus", 0);
        RxBus.getDefault().post(new MessageEvent("refreshClothesWash"));
        Backend.waitFor(() -> status().equals("订单已被取消"));
    }

    @Test
    public void opensTheLockerThenConfirmsDirectly() {
        open("2001");
        // For order 2001, each bottom button click advances one step: unlock, then waiting for the
        // merchant, then working, then returned.
        screen.bottomMenuButton.performClick();
        Backend.waitFor(() -> status().equals("等待商家处理衣物..."));
        assertEquals("开锁成功，请存放衣物~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.openLockButton.getVisibility());
        screen.bottomMenuButton.performClick();
        Backend.waitFor(() -> status().equals("工作中~"));
        screen.bottomMenuButton.performClick();
        Backend.waitFor(() -> status().equals("衣物已返还~"));
    }

    @Test
    public void confirmsThroughTheDialogWhenNotArrived() {
        open("2002");
        // For order 2002, the bottom button opens a dialog with confirm, change-price and cancel
        // buttons instead of advancing the status.
        screen.bottomMenuButton.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), R.id.sure_order_btn);
        Backend.waitFor(() -> status().equals("工作中~"));
        assertTrue(!screen.sureOrderDialog.isShowing());
    }

    @Test
    public void raisesThePriceOnlyAboveTheOldOne() {
        open("2002");
        screen.bottomMenuButton.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), R.id.change_price_btn);
        Dialog content = ShadowDialog.getLatestDialog();
        // With both fields empty, the screen refuses and shows the "不能为空~" toast.
        click(content, R.id.sure_order_button);
        assertEquals("不能为空~", ShadowToast.getTextOfLatestToast());
        ((EditText) content.findViewById(R.id.content)).setText("加一件羽绒服");
        ((EditText) content.findViewById(R.id.price)).setText("45");
        // 45 equals the old price of 45.00, and only a strictly higher price is accepted.
        click(content, R.id.sure_order_button);
        assertEquals("价格必须大于原订单价格", ShadowToast.getTextOfLatestToast());
        ((EditText) content.findViewById(R.id.price)).setText("64.35");
        click(content, R.id.sure_order_button);
        Backend.waitFor(() -> status().equals("等待雇主支付差价~"));
        assertEquals("修改成功~", ShadowToast.getTextOfLatestToast());
        // 64.35 yuan is stored as 6435 cents and shown as ¥ 64.35.
        assertEquals(6435, order("2002").get("currentAmount").getAsInt());
        assertEquals("¥ 64.35", screen.amount.getText().toString());
    }

    @Test
    public void cancelsTheOrder() {
        open("2002");
        screen.bottomMenuButton.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), R.id.cancel_order_btn);
        Backend.waitFor(() -> status().equals("订单已被取消"));
        // Cancelling sets orderStatus to 0 in the backend.
        assertEquals(0, order("2002").get("orderStatus").getAsInt());
    }

    @Test
    public void callsPrintsAndTracks() {
        open("2003");
        Backend.click(screen.callButton);
        // In the call dialog, child 0 shows the number and child 1 holds the buttons; button 1
        // dials it.
        ViewGroup buttons = (ViewGroup) Backend.circleDialog(screen).getChildAt(1);
        assertEquals("13900000002", ((TextView) Backend.circleDialog(screen).getChildAt(0)).getText().toString());
        buttons.getChildAt(1).performClick();
        assertEquals("tel:13900000002", shadowOf(screen).getNextStartedActivity().getDataString());
        Backend.click(screen.printButton);
        Intent print = shadowOf(screen).getNextStartedActivity();
        // The print intent carries the locker board id from the order's processExtension.
        assertEquals("B01", print.getStringExtra("BroadId"));
        PrintMainActivity printer = Robolectric.buildActivity(PrintMainActivity.class, print).setup().get();
        // PrintMainActivity sends the label to the LabelPrinter fake, and the check reads the last
        // label printed.
        assertEquals("储物柜：B01\n柜门：3号", LabelPrinter.get().printed().get(LabelPrinter.get().printed().size() - 1));
        assertTrue(((TextView) printer.findViewById(R.id.print_content)).getText().toString().startsWith("已打印"));
        // Tapping the status text opens the track screen for the same order.
        Backend.click(screen.workStatus);
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("2003", track.getStringExtra("orderId"));
    }

    @Test
    public void printsNothingForAnOrderWithoutLock() {
        // Without processExtension there is no locker to print, so the print button starts no
        // activity.
        order("2003").remove("processExtension");
        open("2003");
        Backend.click(screen.printButton);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
