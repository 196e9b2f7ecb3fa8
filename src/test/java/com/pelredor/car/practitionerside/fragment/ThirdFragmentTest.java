/*
 * Drives the fourth tab of MainActivity against a logged-in BackendServer. Each test edits the
 * server's JSON state, acts on the tab through taps or RxBus events, then polls with
 * Backend.waitFor until the asynchronously loaded view shows the value the edited state should
 * give. Setup is what ensures the summary has landed before any test runs.
 */
package com.pelredor.car.practitionerside.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.luck.picture.lib.rxbus2.RxBus;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.MainActivity;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.LoginActivity;
import com.pelredor.car.practitionerside.activity.mine.MessageManagementActivity;
import com.pelredor.car.practitionerside.dialog.DownloadProgressDialog;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.view.RoundProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ThirdFragmentTest {
    /**
     * Edits through find and state reach the server directly, because find hands back the state's
     * own JsonObject rather than a copy.
     */
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(R.id.tab_bar)).check(3);
        // The summary request has answered once the mobile number shows, so every test starts from
        // a loaded tab.
        Backend.waitFor(() -> text(R.id.mobile).equals("13800138000"));
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        // A missing view reads as an empty string, so waitFor conditions stay false instead of
        // throwing.
        return view == null ? "" : view.getText().toString();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void showsTheSummaryAndRefreshesItOnEvents() {
        assertEquals("张师傅", text(R.id.nick_name));
        Backend.settle();
        assertEquals("0", text(R.id.today_get_order_count));
        assertEquals("版本号：1.0", text(R.id.version_code));
        // An empty workName must make the name fall back to its placeholder text once the event
        // triggers a reload.
        backend.find("workers", "id", "1").addProperty("workName", "");
        RxBus.getDefault().post(new MessageEvent("updateUserInfor"));
        Backend.waitFor(() -> text(R.id.nick_name).equals("暂无用户名"));
        // A takenAt of today counts order 1005 toward today's total, so the count moves from 0 to
        // 1 after the event.
        backend.find("orders", "id", "1005").addProperty("takenAt", Backend.today() + " 08:00:00");
        RxBus.getDefault().post(new MessageEvent("refreshOrderCount"));
        Backend.waitFor(() -> text(R.id.today_get_order_count).equals("1"));
    }

    /**
     * This only finds a dialog when the served version is newer than the installed one, as it is
     * in the seed.
     */
    private DownloadProgressDialog checkForUpdate() {
        tap(R.id.update_app_layout);
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DownloadProgressDialog") != null);
        return (DownloadProgressDialog) main.getSupportFragmentManager().findFragmentByTag("DownloadProgressDialog");
    }

    @Test
    public void downloadsANewerVersionAndOffersToInstallIt() {
        View dialog = checkForUpdate().getView();
        Backend.waitFor(() -> ((TextView) dialog.findViewById(R.id.text_message)).getText().toString().equals("下载完成"));
        assertEquals(100, ((RoundProgressBar) dialog.findViewById(R.id.update_progress)).getProgress());
        dialog.findViewById(R.id.install_button).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file must be exactly 64 × 1024 = 65536 bytes, so a partly written download
        // fails here.
        assertTrue(new java.io.File(main.getFilesDir(), "practitioner-1.1.apk").length() == 64 * 1024);
    }

    @Test
    public void aFailedDownloadOffersRetry() {
        // Pointing the served version at this file name sends the download down its error path.
        backend.state.getAsJsonObject("appVersion").addProperty("file", "missing.apk");
        View dialog = checkForUpdate().getView();
        Backend.waitFor(() -> ((TextView) dialog.findViewById(R.id.text_message)).getText().toString().equals("下载错误"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.retry_button).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.install_button).getVisibility());
    }

    @Test
    public void saysSoWhenTheAppIsNewest() {
        // With versionCode lowered to 1, the check finds nothing newer, so a toast answers instead
        // of the dialog.
        backend.state.getAsJsonObject("appVersion").addProperty("versionCode", 1);
        tap(R.id.update_app_layout);
        Backend.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsAboutUs() {
        tap(R.id.about_us_layout);
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void logsOutAndForgetsTheLoginAndLocation() {
        // The token is kept so the old session can be probed after logout.
        String token = App.mobileLoginModel.getToken();
        // Both preference entries are seeded so the test can prove that logout removes them.
        main.getSharedPreferences("mobile", Context.MODE_PRIVATE).edit().putString("mobileLogin", "{}").commit();
        main.getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("locationdata", "{}").commit();
        tap(R.id.logout_button);
        Backend.waitFor(() -> App.mobileLoginModel == null);
        assertNull(App.locationDataModel);
        assertFalse(main.getSharedPreferences("mobile", Context.MODE_PRIVATE).contains("mobileLogin"));
        assertFalse(main.getSharedPreferences("location", Context.MODE_PRIVATE).contains("locationdata"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout must also tell the server, which sets the worker's workStatus to 0.
        assertEquals(0, backend.find("workers", "id", "1").get("workStatus").getAsInt());
        App.mobileLoginModel = new com.google.gson.Gson().fromJson("{\"token\":\"" + token + "\"}", com.pelredor.car.practitionerside.model.MobileLoginModel.class);
        // The server answers 401 with this message when no session holds the token, which proves
        // logout dropped the session server-side rather than only forgetting it locally.
        assertTrue(Backend.fetch("/api/v1/worker/status").contains("请先登录"));
    }

    @Test
    public void showsTheMessagePage() {
        tap(R.id.message_management_layout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        MessageManagementActivity page = Robolectric.buildActivity(MessageManagementActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(backend.getUrl() + "/api/v1/message/page", shadowOf(web).getLastLoadedUrl());
        assertEquals(App.mobileLoginModel.getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        assertTrue(Backend.fetch("/api/v1/message/page").contains("平台将于本周日凌晨维护。"));
    }
}
