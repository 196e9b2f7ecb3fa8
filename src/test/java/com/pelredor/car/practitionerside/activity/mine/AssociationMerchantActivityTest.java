/*
 * Tests the screens that link a worker to merchants. They cover the list of merchant applications
 * with accept and refuse, searching for a merchant and applying to it, and the list of linked
 * merchants with unbinding. Each test logs in, drives one screen, waits on adapter data or a
 * toast, and then checks the worker or merchant records in the backend.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AssociationMerchantActivityTest {
    /**
     * The fake backend from loggedIn, kept so that tests can read and edit worker and merchant
     * records.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
    }

    /**
     * Settles before each lookup so the list has laid out its rows. The row is looked up afresh on
     * every call, so no view from before a refresh is reused.
     */
    private View row(SixRefreshLayout list, int position) {
        Backend.settle();
        return list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void acceptsAndRefusesApplications() {
        AssociationMerchantActivity screen = Robolectric.buildActivity(AssociationMerchantActivity.class).setup().get();
        // The seeded worker has two applications; the second one is already refused.
        Backend.waitFor(() -> screen.mAdapter.getData().size() == 2);
        // no_button also works as the status label: "拒绝" while pending, "已拒绝" once refused and
        // "已同意" once accepted.
        assertEquals("已拒绝", text(row(screen.refreshLayout, 1), R.id.no_button));
        // Accepting sets the application's status to 1, hides the yes button and adds merchant
        // "302" to the worker's merchants.
        row(screen.refreshLayout, 0).findViewById(R.id.yes_button).performClick();
        Backend.waitFor(() -> screen.mAdapter.getData().get(0).getStatus() == 1);
        assertEquals("已同意", text(row(screen.refreshLayout, 0), R.id.no_button));
        assertEquals(View.GONE, row(screen.refreshLayout, 0).findViewById(R.id.yes_button).getVisibility());
        assertTrue(backend.find("workers", "id", "1").getAsJsonArray("merchants").toString().contains("302"));
        // Sets the second application back to pending (status 0) in the backend only. autoRefresh
        // makes the screen reload it.
        backend.find("workers", "id", "1").getAsJsonArray("merchantApplications").get(1).getAsJsonObject().addProperty("status", 0);
        screen.refreshLayout.autoRefresh();
        Backend.waitFor(() -> screen.mAdapter.getData().get(1).getStatus() == 0);
        assertEquals("拒绝", text(row(screen.refreshLayout, 1), R.id.no_button));
        assertEquals(View.VISIBLE, row(screen.refreshLayout, 1).findViewById(R.id.yes_button).getVisibility());
        // Refusing sets status 2 and shows the "已处理" toast.
        row(screen.refreshLayout, 1).findViewById(R.id.no_button).performClick();
        Backend.waitFor(() -> screen.mAdapter.getData().get(1).getStatus() == 2);
        assertEquals("已处理", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fires the keyboard's search action on the field, the way a search key press would. When a
     * toast is given it waits for that toast; otherwise the caller waits on the views.
     */
    private void search(AssociationNewMerchantActivity screen, String keywords, String toast) {
        ((TextView) screen.findViewById(R.id.search)).setText(keywords);
        // Gives the search field focus before the editor action, matching what a real keyboard
        // sends.
        shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.search));
        ((TextView) screen.findViewById(R.id.search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        if (toast != null) Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchesAMerchantAndAppliesToIt() {
        AssociationNewMerchantActivity screen = Robolectric.buildActivity(AssociationNewMerchantActivity.class).setup().get();
        search(screen, "不存在的店", "搜索不到哦~");
        // A failed search keeps the merchant panel hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.merchant_infor).getVisibility());
        search(screen, "车美仕", null);
        Backend.waitFor(() -> screen.findViewById(R.id.merchant_infor).getVisibility() == View.VISIBLE);
        assertEquals("0571-88000002", ((TextView) screen.findViewById(R.id.mobile)).getText().toString());
        // Applying to merchant "302" adds the worker's id to that merchant's applicants.
        screen.findViewById(R.id.bidding_button).performClick();
        Backend.waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.find("merchants", "id", "302").getAsJsonArray("applicants").toString().contains("1"));
        search(screen, "车美仕", null);
        Backend.waitFor(() -> screen.findViewById(R.id.merchant_infor).getVisibility() == View.VISIBLE);
        // A second application to the same merchant is refused with the duplicate toast.
        screen.findViewById(R.id.bidding_button).performClick();
        Backend.waitFor(() -> "不能重复提交申请~".equals(ShadowToast.getTextOfLatestToast()));
        search(screen, "途虎", null);
        Backend.waitFor(() -> "0571-88000001".equals(((TextView) screen.findViewById(R.id.mobile)).getText().toString()));
        // A merchant already linked to the worker is refused with the already-bound toast.
        screen.findViewById(R.id.bidding_button).performClick();
        Backend.waitFor(() -> "你已经绑定过了~".equals(ShadowToast.getTextOfLatestToast()));
        // With linkPhone1 removed, the phone field must be empty and not keep the number from the
        // previous search. The wait uses the name instead, because an empty phone field cannot
        // show that loading has finished.
        backend.find("merchants", "id", "303").remove("linkPhone1");
        search(screen, "快洁", null);
        Backend.waitFor(() -> "快洁洗车".equals(((TextView) screen.findViewById(R.id.nick_name)).getText().toString()));
        assertEquals("", ((TextView) screen.findViewById(R.id.mobile)).getText().toString());
    }

    @Test
    public void listsLinkedMerchantsAndUnbindsOne() {
        MyMerchantActivity screen = Robolectric.buildActivity(MyMerchantActivity.class).setup().get();
        // The seeded worker is linked to exactly one merchant.
        Backend.waitFor(() -> screen.mAdapter.getData().size() == 1);
        assertEquals("途虎快修武林店", text(row(screen.refreshLayout, 0), R.id.nick_name));
        row(screen.refreshLayout, 0).findViewById(R.id.button).performClick();
        // Child 2 of the circle dialog's root holds the buttons, and button 1 confirms the
        // unbinding.
        ViewGroup buttons = (ViewGroup) Backend.circleDialog(screen).getChildAt(2);
        buttons.getChildAt(1).performClick();
        Backend.waitFor(() -> screen.mAdapter.getData().isEmpty());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After the unbinding the worker's merchants array is empty.
        assertEquals("[]", backend.find("workers", "id", "1").getAsJsonArray("merchants").toString());
    }
}
