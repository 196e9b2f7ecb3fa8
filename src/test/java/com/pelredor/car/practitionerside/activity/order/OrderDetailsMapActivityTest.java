/*
 * Drives the map-based order screen through its workflows against the test backend. An order moves
 * either by tapping the bottom button or by editing the stored record and calling the presenter's
 * lookOrderDetails to reload it. open builds the screen for an order id and waits for its data.
 * order returns the stored record, so edits made through it show up in the next reload. step taps
 * and waits for an exact status text. Other tests cover markers and fees, final states, refusing a
 * changed price, location uploads fed through a simulated LocationManager, and the call and chat
 * actions.
 */
package com.pelredor.car.practitionerside.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsMapActivityTest {
    private BackendServer backend;
    private OrderDetailsMapActivity activity;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * isLoot travels as an extra; every test here passes false.
     */
    private OrderDetailsMapActivity open(String orderId, boolean isLoot) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsMapActivity.class)
                .setAction("lookOrderDetails").putExtra("orderId", orderId).putExtra("isLoot", isLoot);
        activity = Robolectric.buildActivity(OrderDetailsMapActivity.class, intent).setup().get();
        // open waits for both the order data and the left-hand name before any test reads the
        // screen, then settles.
        Backend.waitFor(() -> activity.mData != null && activity.leftName.getText().length() > 0);
        Backend.settle();
        return activity;
    }

    /**
     * Edits to the returned object are what later reloads of the order return, as the workflow
     * tests rely on.
     */
    private JsonObject order(String id) {
        return backend.find("orders", "id", id);
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // the screen asks for a fix every 5 s
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(6));
        // The time stamps are set after the clock has moved, so the fix is newer than the last one
        // the screen saw.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // simulateLocation delivers the fix to listeners registered with the shadowed
        // LocationManager.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Taps the bottom button and waits for the reloaded order to show the next step. */
    private void step(String expectedStatus) {
        activity.bottomMenuButton.performClick();
        // The status text is compared exactly, so any change in the screen's wording breaks these
        // waits.
        Backend.waitFor(() -> activity.workStatus.getText().toString().equals(expectedStatus));
    }

    private String status() {
        return activity.workStatus.getText().toString();
    }

    @Test
    public void showsCustomerAuditorMarkersAndFees() {
        open("1005", false);
        assertEquals("李女士", activity.leftName.getText().toString());
        // open does not wait for the auditor name, so it gets its own wait here.
        Backend.waitFor(() -> "王审核".equals(activity.rightName.getText().toString()));
        assertEquals(View.VISIBLE, activity.hechayuanImage.getVisibility());
        assertEquals("服务费 ¥ 10.00", activity.ondoorAmount.getText().toString());
        assertEquals("¥ 260.00", activity.amount.getText().toString());
        // Two markers are expected: the customer first at latitude 30.27, then the auditor at
        // 30.269 with the shenheyuan icon.
        Backend.waitFor(() -> activity.mapView.getMap().getMapScreenMarkers().size() == 2);
        List<Marker> markers = activity.mapView.getMap().getMapScreenMarkers();
        assertEquals(30.27, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(30.269, markers.get(1).getPosition().latitude, 1e-6);
        assertEquals(R.mipmap.shenheyuan, markers.get(1).getIcon().getResId());
    }

    @Test
    public void endedOrdersShowTheirFinalState() {
        open("1011", false);
        assertEquals("用户已评价，订单结束", status());
        assertEquals("已结束", activity.bottomMenuButton.getText().toString());
        // For an ended order the bottom button is relabelled and made not clickable.
        assertFalse(activity.bottomMenuButton.isClickable());
    }

    @Test
    public void releaseOrderWorkflow() {
        open("1001", false);
        assertEquals("请等待服务商接单", status());
        // Accepting only leads to waiting for the customer's choice. Each later state comes from
        // editing the stored order and then reloading through the presenter.
        step("你已接单,请等待用户选择服务商~");
        // the customer chooses this worker, the auditor has not audited yet
        order("1001").addProperty("workerId", "1");
        order("1001").addProperty("processStatus", 2);
        activity.mPresenter.lookOrderDetails("1001");
        Backend.waitFor(() -> status().equals("请等待审核员审核订单"));
        // While the audit is pending, the bottom button is not clickable.
        assertFalse(activity.bottomMenuButton.isClickable());
        // Setting auditStatus 1 inside processExtension is what moves the screen on to going to
        // the employer.
        order("1001").getAsJsonObject("processExtension").addProperty("auditStatus", 1);
        activity.mPresenter.lookOrderDetails("1001");
        Backend.waitFor(() -> status().equals("请前往雇主位置"));
        step("等待审核员赶来");
        // the auditor came and the customer changed the price
        order("1001").addProperty("processStatus", 3);
        // The stored 30000 shows as 310.00, so the amount field is not a plain copy of
        // currentAmount.
        order("1001").addProperty("currentAmount", 30000);
        activity.mPresenter.lookOrderDetails("1001");
        Backend.waitFor(() -> status().equals("价格被用户修改"));
        assertEquals("¥ 310.00", activity.amount.getText().toString());
        activity.bottomMenuButton.performClick();
        // The new price is accepted through the popup's sure button, which moves the order to
        // waiting for payment.
        activity.mCustomPopWindow.getPopupWindow().getContentView().findViewById(R.id.sure_order_button).performClick();
        Backend.waitFor(() -> status().equals("等待用户付款"));
        // Setting processStatus 5 and reloading makes the screen show the paid state.
        order("1001").addProperty("processStatus", 5);
        activity.mPresenter.lookOrderDetails("1001");
        Backend.waitFor(() -> status().equals("用户已付款，请开始工作"));
        step("工作中...");
        step("完成工作,等待用户确认。");
        // The last two taps leave the stored processStatus at 7.
        assertEquals(7, order("1001").get("processStatus").getAsInt());
    }

    @Test
    public void changedPriceCanBeRefused() {
        open("1006", false);
        assertEquals("价格被用户修改", status());
        activity.bottomMenuButton.performClick();
        // Refusing through the popup's cancel button cancels the order, which the backend stores
        // as orderStatus 0.
        activity.mCustomPopWindow.getPopupWindow().getContentView().findViewById(R.id.cancel_order_button).performClick();
        Backend.waitFor(() -> status().equals("订单已被取消"));
        assertEquals(0, order("1006").get("orderStatus").getAsInt());
    }

    @Test
    public void serviceOrderWorkflow() {
        open("1004", false);
        // Service orders use their own chain of status texts, and four taps take this one from
        // waiting to done.
        assertEquals("等待服务商接单", status());
        step("请前往服务地址");
        step("已到达目服务地址");
        step("服务订单正在进行中");
        step("服务已完成，等待用户确认。");
        // After the taps the order carries workerId 1. The right-hand side then shows this
        // worker's own name with its call button invisible.
        assertEquals("1", order("1004").get("workerId").getAsString());
        Backend.waitFor(() -> "张师傅".equals(activity.rightName.getText().toString()));
        assertEquals(View.INVISIBLE, activity.rightCallPhone.getVisibility());
    }

    @Test
    public void uploadsThePositionWithEachFix() {
        open("1005", false);
        JsonObject me = backend.find("workers", "id", "1");
        fix(30.3, 120.2);
        // the next fix waits for this upload, so the two cannot land out of order
        Backend.waitFor(() -> me.get("latitude").getAsDouble() == 30.3);
        fix(30.31, 120.21);
        Backend.waitFor(() -> me.get("latitude").getAsDouble() == 30.31);
        assertEquals(120.21, me.get("longitude").getAsDouble(), 1e-9);
        // workName is unchanged, so the position upload does not clear the worker's other fields.
        assertEquals("张师傅", me.get("workName").getAsString());
        // The map's own location is checked against the first fix's latitude, 30.3.
        assertEquals(30.3, activity.mapView.getMap().getMyLocation().getLatitude(), 1e-9);
    }

    @Test
    public void callsTheCustomerThroughTheDialer() {
        open("1005", false);
        activity.leftCallMobile.performClick();
        // Idling the main looper lets the dialog fragment commit, so findFragmentByTag can find
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("circleDialog");
        ViewGroup content = (ViewGroup) dialog.getView();
        assertEquals("13900000001", ((TextView) content.getChildAt(0)).getText().toString());
        ((ViewGroup) content.getChildAt(1)).getChildAt(1).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void opensTheChatWithTheCustomer() {
        open("1005", false);
        activity.leftSendMessage.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // Started intents are skipped in the same way until one targets MessageActivity.
        while (!MessageActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("2-201", chat.getStringExtra("openfireId"));
        assertEquals("李女士", chat.getStringExtra("openfireName"));
        // For this customer the avatar extra is the literal text null.
        assertEquals("null", chat.getStringExtra("openfireAvatar"));
        assertTrue(activity.orderDetailsButton.isClickable());
    }
}
