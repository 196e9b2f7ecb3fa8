/*
 * Checks the order details screen, reached in two ways: from a list record passed in the intent,
 * and from the map screen's details button. Location permissions are granted in setUp for every
 * test. Seeded amounts show as two-decimal yuan strings, and each test waits for the names before
 * reading other fields. The last test follows the map screen into the order track and checks the
 * step names, their statuses and the colour drawn for each step's dot.
 */
package com.pelredor.car.practitionerside.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.model.OrderListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Before
    public void setUp() {
        Backend.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private String text(OrderDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsACompletedOrderFromTheList() {
        // The record is fetched from the test backend's details endpoint, parsed with Gson, and
        // handed over as the extra this screen reads under the completed-order action.
        OrderListModel.RecordsBean record = new Gson().fromJson(Backend.fetch("/api/v1/order/details?orderId=1011"), OrderListModel.RecordsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .setAction("lookCompletedOrderDetails").putExtra("orderDetailsModel", record);
        OrderDetailsActivity page = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The wait covers both the customer and the auditor names. Other fields are asserted only
        // after both are shown.
        Backend.waitFor(() -> text(page, R.id.nick_name).equals("李女士") && text(page, R.id.shenheyuan_nick_name).equals("王审核"));
        assertEquals("订单号 : 1011", text(page, R.id.order_number));
        assertEquals("已完成", text(page, R.id.order_type));
        assertEquals("备注：车身有泥，需要精洗", text(page, R.id.content));
        // These figures agree: the 260.00 order price plus the 10.00 on-door fee gives the 270.00
        // new price.
        assertEquals("¥ 260.00", text(page, R.id.order_price));
        assertEquals("¥ 270.00", text(page, R.id.new_price));
        assertEquals("¥ 10.00", text(page, R.id.ondoor_price));
        assertEquals(View.GONE, page.findViewById(R.id.night_layout).getVisibility());
    }

    @Test
    public void showsTheOrderOpenedOnTheMap() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsMapActivity.class)
                .setAction("lookOrderDetails").putExtra("orderId", "1008");
        OrderDetailsMapActivity map = Robolectric.buildActivity(OrderDetailsMapActivity.class, open).setup().get();
        // mData is set once the map screen's order load returns, and the details button is pressed
        // only after that.
        Backend.waitFor(() -> map.mData != null);
        map.orderDetailsButton.performClick();
        Intent intent = shadowOf(map).getNextStartedActivity();
        OrderDetailsActivity page = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(page, R.id.nick_name).equals("陈先生"));
        assertEquals("进行中", text(page, R.id.order_type));
        assertEquals("快修服务", text(page, R.id.service_type));
        assertEquals("¥ 70.00", text(page, R.id.new_price));
        // This order has no remark, so the content line is hidden and not shown empty.
        assertEquals(View.GONE, page.findViewById(R.id.content).getVisibility());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void tracksTheStepsOfAnOrder() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsMapActivity.class)
                .setAction("lookOrderDetails").putExtra("orderId", "1004");
        OrderDetailsMapActivity map = Robolectric.buildActivity(OrderDetailsMapActivity.class, open).setup().get();
        Backend.waitFor(() -> map.mData != null);
        // One tap on order 1004 moves it to the go-to-address state. Tapping that status text then
        // opens the track screen.
        map.bottomMenuButton.performClick();
        Backend.waitFor(() -> map.workStatus.getText().toString().equals("请前往服务地址"));
        map.workStatus.performClick();
        Intent intent = shadowOf(map).getNextStartedActivity();
        OrderTrackActivity track = Robolectric.buildActivity(OrderTrackActivity.class, intent).setup().get();
        // Two track entries are expected, in order: the order placed with status 0 and the store
        // acceptance with status 1001.
        Backend.waitFor(() -> track.mAdapter.getData().size() == 2);
        assertEquals("用户下单", track.mAdapter.getData().get(0).getTypeName());
        assertEquals("门店接单", track.mAdapter.getData().get(1).getTypeName());
        assertEquals(1001, track.mAdapter.getData().get(1).getStatus());
        assertEquals(0, track.mAdapter.getData().get(0).getStatus());
        // View holders exist only after layout, so settle runs before the dot colours are read.
        // The entry with status 0 is drawn grey and the one with status 1001 uses red_text_color1.
        Backend.settle();
        assertEquals(0xFFBDBDBD, dot(track, 0));
        assertEquals(track.getResources().getColor(R.color.red_text_color1), dot(track, 1));
    }

    /**
     * Reads the solid colour of the circle view's GradientDrawable background. Any other
     * background type would throw ClassCastException.
     */
    private int dot(OrderTrackActivity track, int position) {
        android.view.View circle = track.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.circle);
        return ((android.graphics.drawable.GradientDrawable) circle.getBackground()).getColor().getDefaultColor();
    }
}
