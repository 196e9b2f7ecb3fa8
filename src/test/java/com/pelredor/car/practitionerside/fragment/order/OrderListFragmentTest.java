/*
 * Exercises the per-status order lists nested in the orders tab of MainActivity, backed by a
 * logged-in BackendServer. The list helper moves the ViewPager to a status and waits for that
 * list's first answer. find and row then locate the child fragment and a laid-out row by order id.
 * Tests edit orders in the server state, refresh or post RxBus events, and walk through taking
 * orders by popup or car-type dialog, checking both the rows and the server's orders.
 */
package com.pelredor.car.practitionerside.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.rxbus2.RxBus;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.MainActivity;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsActivity;
import com.pelredor.car.practitionerside.activity.order.OrderDetailsMapActivity;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.OrderListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    private BackendServer backend;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The list of a status in the orders tab, once its first page has landed. */
    private OrderListFragment list(int status) {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.order_pager);
        // Statuses 1 to 4 map to pages 0, 1, 3 and 2, so status 3 is the last page; any other
        // status falls outside the array.
        pager.setCurrentItem(new int[]{0, 1, 3, 2}[status - 1]);
        // The check must run on a fragment whose view exists and has finished refreshing, or its
        // adapter may still be empty.
        Backend.waitFor(() -> find(status) != null && !find(status).refreshLayout.isRefreshing());
        // a new view loads twice (its setup and its start); the second answer lands too
        Backend.settle();
        return find(status);
    }

    /**
     * Every top-level fragment's child fragments are searched, and each is cast to
     * OrderListFragment, so another child type there would throw. A list whose view has been
     * destroyed is skipped.
     */
    private OrderListFragment find(int status) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                if (((OrderListFragment) fragment).orderStatus == status && fragment.getView() != null) {
                    return (OrderListFragment) fragment;
                }
            }
        }
        return null;
    }

    private View row(OrderListFragment list, String orderId) {
        RecyclerView recycler = list.refreshLayout.getRecyclerView();
        for (int i = 0; i < list.mAdapter.getData().size(); i++) {
            if (list.mAdapter.getData().get(i).getId().equals(orderId)) {
                // Scrolling and then idling the main looper lays the row out; without that,
                // findViewHolderForAdapterPosition can return null for an off-screen row.
                recycler.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return recycler.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // An id missing from the adapter's data fails the test, naming the order.
        throw new AssertionError("no row " + orderId);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject order(String id) {
        return backend.find("orders", "id", id);
    }

    /** A copy of release order 1001 as 1000, listed beside it, so the rows after it move down one place. */
    private void addNewOrder() {
        // deepCopy keeps the new order's id change from altering 1001 itself.
        JsonObject newer = order("1001").deepCopy();
        newer.addProperty("id", "1000");
        backend.array("orders").add(newer);
    }

    private void takeAndConfirmPopup(OrderListFragment list) {
        // The popup is built asynchronously after the take answer, so its field and visibility are
        // polled.
        Backend.waitFor(() -> list.mCustomPopWindow != null && list.mCustomPopWindow.getPopupWindow().isShowing());
        PopupWindow popup = list.mCustomPopWindow.getPopupWindow();
        assertEquals("接单成功", ((TextView) popup.getContentView().findViewById(R.id.title)).getText().toString());
        popup.getContentView().findViewById(R.id.sure_button).performClick();
    }

    @Test
    public void listsEachStatusAsTheRowsDrawThem() {
        OrderListFragment news = list(1);
        // The seed holds four orders in the news list, 1001 to 1004.
        assertEquals(4, news.mAdapter.getData().size());
        View release = row(news, "1001");
        assertEquals("上门洗车 : 精洗", text(release, R.id.service_type));
        assertEquals("250.00", text(release, R.id.amount));
        assertEquals("接单", text(release, R.id.button));
        View looted = row(news, "1002");
        assertEquals("已抢单", text(looted, R.id.button));
        // A taken order's button shows the taken label and must not accept taps.
        assertFalse(looted.findViewById(R.id.button).isClickable());
        assertEquals("数量: 2", text(row(news, "1003"), R.id.commodity_content));
        assertEquals("75.00", text(row(news, "1003"), R.id.amount));
        assertEquals("70.00", text(row(news, "1004"), R.id.amount));
        assertEquals(4, list(2).mAdapter.getData().size());
        assertEquals("290.00", text(row(list(4), "1009"), R.id.amount));
        assertEquals(3, list(3).mAdapter.getData().size());
        assertEquals("查看详情", text(row(list(3), "1011"), R.id.button));
    }

    @Test
    public void reusedRowsShowOnlyTheirOwnOrder() {
        OrderListFragment news = list(1);
        // Each row is bound once first, so its holder has drawn the amount text. Then 1001 to 1003
        // get type 3 with 1003's processExtension, and all four get zero amounts. After the
        // refresh, any amount a rebound holder kept from its earlier order shows up as non-empty.
        for (String id : new String[]{"1001", "1002", "1003", "1004"}) {
            row(news, id);
            if (!id.equals("1004")) {
                order(id).addProperty("type", 3);
                order(id).add("processExtension", order("1003").get("processExtension").deepCopy());
            }
            order(id).addProperty("currentAmount", 0);
            order(id).addProperty("expressAmount", 0);
        }
        news.refreshLayout.autoRefresh();
        Backend.waitFor(() -> !news.refreshLayout.isRefreshing());
        for (String id : new String[]{"1001", "1002", "1003", "1004"}) {
            assertEquals("", text(row(news, id), R.id.amount));
        }
    }

    @Test
    public void aListWhoseViewWasRemadeStillReloadsOnATakenOrder() {
        OrderListFragment news = list(1);
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.order_pager);
        // Leaving for the last page and returning remakes the news list's view. The fragment
        // object held in news is what the event must still reload.
        pager.setCurrentItem(3, false);
        Backend.settle();
        pager.setCurrentItem(0, false);
        Backend.waitFor(() -> find(1) != null && !find(1).refreshLayout.isRefreshing());
        Backend.settle();
        addNewOrder();
        RxBus.getDefault().post(new MessageEvent("grabOrderDialog"));
        // The event only counts as handled if the reload picks up order 1000, raising four rows to
        // five.
        Backend.waitFor(() -> news.mAdapter.getData().size() == 5);
    }

    @Test
    public void pagesTenAtATimeAndRefreshes() {
        OrderListFragment news = list(1);
        // Twelve copies take ids 2010 to 2021 and times 10:10 to 10:21. With the four seeded
        // orders, that makes 16 in all.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = order("1001").deepCopy();
            copy.addProperty("id", "20" + (10 + i));
            copy.addProperty("createTime", "2026-12-01 10:" + (10 + i));
            backend.array("orders").add(copy);
        }
        news.refreshLayout.autoRefresh();
        Backend.waitFor(() -> !news.refreshLayout.isRefreshing());
        // A refresh fetches only page 1, which holds 10 orders.
        assertEquals(10, news.mAdapter.getData().size());
        RecyclerView recycler = news.refreshLayout.getRecyclerView();
        // Reaching the tenth row loads page 2, which holds the remaining 6, so 10 + 6 = 16. The
        // last row is 2010, the copy with the earliest of the new times.
        recycler.scrollToPosition(9);
        Backend.waitFor(() -> news.mAdapter.getData().size() == 16);
        assertEquals("2010", news.mAdapter.getData().get(15).getId());
        news.refreshLayout.autoRefresh();
        Backend.waitFor(() -> !news.refreshLayout.isRefreshing());
        // Refreshing again drops the loaded second page and goes back to 10.
        assertEquals(10, news.mAdapter.getData().size());
    }

    @Test
    public void takesAReleaseOrderOnce() {
        OrderListFragment news = list(1);
        row(news, "1001").findViewById(R.id.button).performClick();
        takeAndConfirmPopup(news);
        Backend.waitFor(() -> "已抢单".equals(text(row(news, "1001"), R.id.button)));
        // Worker 1 is recorded among the order's looters.
        assertTrue(order("1001").getAsJsonArray("looters").toString().contains("\"1\""));
        row(news, "1001").findViewById(R.id.button).performClick();
        // A second tap on the taken order is refused locally with a toast.
        assertEquals("该订单已被抢过~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takesAServiceOrder() {
        OrderListFragment news = list(1);
        row(news, "1004").findViewById(R.id.button).performClick();
        takeAndConfirmPopup(news);
        // A service order is assigned outright. Worker 1 gets it, its processStatus becomes 3, and
        // it leaves the news list, which goes from 4 rows to 3.
        assertEquals("1", order("1004").get("workerId").getAsString());
        assertEquals(3, order("1004").get("processStatus").getAsInt());
        Backend.waitFor(() -> news.mAdapter.getData().size() == 3);
    }

    private ChooseCarType chooseCarType(OrderListFragment news) {
        row(news, "1003").findViewById(R.id.button).performClick();
        return carTypeDialog();
    }

    private ChooseCarType carTypeDialog() {
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ChooseCarTypeDialogPopWindow") != null);
        return new ChooseCarType((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChooseCarTypeDialogPopWindow"));
    }

    /**
     * Wraps the car-type dialog found by its tag. Idling the main looper in the constructor lets
     * the dialog build its views before the recycler is looked up.
     */
    private static class ChooseCarType {
        final DialogFragment dialog;
        final RecyclerView types;

        ChooseCarType(DialogFragment dialog) {
            this.dialog = dialog;
            shadowOf(Looper.getMainLooper()).idle();
            types = dialog.getDialog().findViewById(R.id.recycler_view);
        }

        void pick(int position) {
            // The item at that position must already be laid out, or its holder is null.
            types.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content).performClick();
        }

        void confirm() {
            dialog.getDialog().findViewById(R.id.sure_button).performClick();
            // Idling runs what the tap posted, so toasts and request callbacks are visible to the
            // next assertion.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void takesACommodityOrderWithTheChosenCarType() {
        OrderListFragment news = list(1);
        ChooseCarType first = chooseCarType(news);
        // The seed offers four car types.
        assertEquals(4, first.types.getAdapter().getItemCount());
        first.confirm();
        // Confirming with nothing picked is refused with a toast and leaves the dialog open.
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast());
        first.pick(1);
        // The pick is made and then discarded by dismissing, to test that it is not carried over.
        first.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // a new dialog starts with nothing chosen
        ChooseCarType second = chooseCarType(news);
        second.confirm();
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast());
        second.pick(1);
        second.confirm();
        Backend.waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast()));
        // Picking the second entry stores carType 2 on the order, and worker 1 takes it.
        assertEquals("2", order("1003").get("carType").getAsString());
        assertEquals("1", order("1003").get("workerId").getAsString());
    }

    @Test
    public void takesTheTappedCommodityOrderAfterTheListChanged() {
        OrderListFragment news = list(1);
        addNewOrder();
        row(news, "1003").findViewById(R.id.button).performClick();
        // The list is replaced between the tap and the confirm, with order 1000 now first, so the
        // rows shift down one place. The dialog must still take 1003, the order that was tapped,
        // and not whatever now sits at that position.
        news.getOrderListSuccess(new Gson().fromJson(Backend.fetch("/api/v1/order/list?longitude=120.1551&latitude=30.2741&pageNumber=1&pageSize=10&orderStatus=1"), OrderListModel.class));
        ChooseCarType dialog = carTypeDialog();
        dialog.pick(1);
        dialog.confirm();
        Backend.waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order("1003").get("workerId").getAsString());
    }

    @Test
    public void opensOrdersFromTheLists() {
        // An order from the status-2 list opens the map screen, identified by its orderId.
        row(list(2), "1005").findViewById(R.id.button).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("lookOrderDetails", map.getAction());
        assertEquals("1005", map.getStringExtra("orderId"));
        // A completed order from the status-3 list opens the details screen with the whole record
        // serialized in the intent.
        row(list(3), "1011").findViewById(R.id.button).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("lookCompletedOrderDetails", details.getAction());
        assertEquals("1011", ((OrderListModel.RecordsBean) details.getSerializableExtra("orderDetailsModel")).getId());
        // Tapping the row itself rather than its button opens the order, flagging it as looted.
        row(list(1), "1002").performClick();
        Intent tapped = shadowOf(activity).getNextStartedActivity();
        assertEquals("1002", tapped.getStringExtra("orderId"));
        assertTrue(tapped.getBooleanExtra("isLoot", false));
    }
}
