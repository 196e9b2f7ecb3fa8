/*
 * Covers choosing service types and the certification summary screen that leads to them. The first
 * test toggles the first two of five loaded types, saves, and checks the finish, the result code
 * and the ids written to the worker record. The second test checks the request codes the summary
 * uses to start its editors, hands the address editor's result back by hand, and opens the
 * identity page.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SetServiceTypeActivityTest {
    @Test
    public void togglesAndSavesTheServiceTypes() {
        BackendServer backend = Backend.loggedIn();
        SetServiceTypeActivity screen = Robolectric.buildActivity(SetServiceTypeActivity.class).setup().get();
        Backend.waitFor(() -> screen.mAdapter.getData().size() == 5);
        Backend.settle();
        // Toggling rows 0 and 1 from the seeded selection leaves types 2 and 3 chosen, as the
        // saved array [2,3] shows. Settle runs between clicks so the second row's holder is laid
        // out.
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_button).performClick();
        Backend.settle();
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_button).performClick();
        screen.saveButton.performClick();
        Backend.waitFor(() -> screen.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // 999 is the result code that UserInforSettingActivityTest feeds back to make the profile
        // screen reload its types.
        assertEquals(999, shadowOf(screen).getResultCode());
        assertEquals("[2,3]", backend.find("workers", "id", "1").get("serviceTypes").toString());
    }

    @Test
    public void certificationShowsTheSummaryAndOpensTheEditors() {
        Backend.loggedIn();
        CertificationDataActivity screen = Robolectric.buildActivity(CertificationDataActivity.class).setup().get();
        Backend.waitFor(() -> screen.serviceType.getText().toString().equals("洗车 等"));
        // The summary starts the type picker with request code 666 and the address editor with
        // 1002, and it matches returned results on these values.
        Backend.click(screen.serviceTypeLayout);
        ShadowActivity.IntentForResult types = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SetServiceTypeActivity.class.getName(), types.intent.getComponent().getClassName());
        assertEquals(666, types.requestCode);
        Backend.click(screen.addressLayout);
        ShadowActivity.IntentForResult address = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1002, address.requestCode);
        SetAddressActivity enter = Robolectric.buildActivity(SetAddressActivity.class, address.intent).setup().get();
        // The first save, with no address typed, only shows a toast and sets no result.
        enter.findViewById(R.id.save_button).performClick();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) enter.findViewById(R.id.address)).setText("武林广场1号");
        enter.findViewById(R.id.save_button).performClick();
        // Robolectric does not pass results between screens, so the editor's result code and
        // intent are delivered to the summary by hand. The address text updates only through this
        // path.
        shadowOf(screen).receiveResult(address.intent, shadowOf(enter).getResultCode(), shadowOf(enter).getResultIntent());
        assertEquals("武林广场1号", screen.address.getText().toString());
        // The identity page is built from the intent this layout recorded and is checked by its
        // title.
        screen.frsfzLayout.performClick();
        Intent identity = shadowOf(screen).getNextStartedActivity();
        IdentityCertificationActivity page = Robolectric.buildActivity(IdentityCertificationActivity.class, identity).setup().get();
        assertEquals("身份认证", ((android.widget.TextView) page.findViewById(R.id.mTitle)).getText().toString());
    }
}
