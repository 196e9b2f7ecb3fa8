/*
 * Robolectric tests of LoginActivity against Backend's reseeded server. Each test grants location
 * and phone-state permissions and sets up a fresh activity. It then types into fields and clicks
 * through helpers that idle the main looper. The tests cover password and SMS-code login,
 * switching between the two modes and clearing fields. They also cover local validation, server
 * refusals, the agreement entry, which opens a page or a popup depending on its help type, saving
 * a location fix, and back. Asynchronous outcomes are awaited with Backend.waitFor.
 */
package com.pelredor.car.practitionerside.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.MainActivity;
import com.pelredor.car.practitionerside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Granted in setUp before the activity is set up.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    private BackendServer backend;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Resets the seeded data and points the app's server setting at the backend before the
        // activity starts.
        backend = Backend.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click runs posted work, including ButterKnife's click re-enable, so a later
     * click in the same test is not swallowed.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Waits for finishing first, since that follows the backend's answer; the toast, started
     * screen, token and saved login are only checked after it.
     */
    private void assertOpensMain(String toast) {
        Backend.waitFor(() -> activity.isFinishing());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(App.mobileLoginModel.getToken());
        assertTrue(activity.getSharedPreferences("mobile", Context.MODE_PRIVATE).contains("mobileLogin"));
    }

    @Test
    public void logsInWithMobileAndPassword() {
        // The seeded worker's credentials, the same ones Backend.loggedIn uses.
        type(R.id.mobile, "13800138000");
        type(R.id.password, "123456");
        click(R.id.login_button);
        assertOpensMain("账号密码登录成功");
    }

    @Test
    public void logsInWithSmsCodeAfterCountdownStarts() {
        // login_type1 switches to SMS-code mode.
        click(R.id.login_type1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.authcode_login_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.password_login_layout).getVisibility());
        type(R.id.mobile, "13800138000");
        click(R.id.get_authCode_button);
        TextView codeButton = activity.findViewById(R.id.get_authCode_button);
        // The countdown label appears once the code request is under way, so waiting on it ensures
        // the backend has a code before it is read.
        Backend.waitFor(() -> codeButton.getText().toString().endsWith("s 后重试"));
        assertEquals("验证码已经发送到您的手机", ShadowToast.getTextOfLatestToast());
        // Reads back from the backend the code it issued for this number.
        type(R.id.auth_code, backend.smsCode("13800138000", 1));
        click(R.id.login_button);
        assertOpensMain("手机号登录成功");
    }

    @Test
    public void switchesBackToPasswordMode() {
        click(R.id.login_type1);
        // login_type2 returns to password mode and shows the SMS switch again.
        click(R.id.login_type2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.password_login_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.authcode_login_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_type1).getVisibility());
    }

    @Test
    public void clearsMobileAndPassword() {
        type(R.id.mobile, "13800138000");
        type(R.id.password, "123456");
        click(R.id.clear_mobile_button);
        click(R.id.clear_password_button);
        assertEquals("", ((EditText) activity.findViewById(R.id.mobile)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void checksFieldsBeforeSending() {
        // Ten digits: both login and the code request reject the number locally.
        type(R.id.mobile, "1380013800");
        click(R.id.login_button);
        assertEquals("手机号格式有误！", ShadowToast.getTextOfLatestToast());
        click(R.id.get_authCode_button);
        assertEquals("手机号格式有误！", ShadowToast.getTextOfLatestToast());
        type(R.id.mobile, "13800138000");
        click(R.id.login_button);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Five characters is below the 6 to 16 range.
        type(R.id.password, "12345");
        click(R.id.login_button);
        assertEquals("请输入6-16位的有效密码", ShadowToast.getTextOfLatestToast());
        // In code mode a five-digit code is refused for not having six digits.
        click(R.id.login_type1);
        type(R.id.auth_code, "12345");
        click(R.id.login_button);
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        // No code was issued, so none of these rejected attempts reached the backend's code
        // sending.
        assertNull(backend.smsCode("13800138000", 1));
    }

    @Test
    public void refusalsOfTheServerAreShown() {
        // The number is not a seeded account.
        type(R.id.mobile, "13900000000");
        type(R.id.password, "123456");
        click(R.id.login_button);
        Backend.waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.mobile, "13800138000");
        type(R.id.password, "654321");
        click(R.id.login_button);
        Backend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Refused logins leave no session in App.
        assertNull(App.mobileLoginModel);
    }

    @Test
    public void agreementOfType2OpensHelpPage() {
        // The agreement is help entry 2003; with its seeded type it opens HelpActivity under its
        // title.
        click(R.id.user_agreement_btn);
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("技术员登录协议", help.getStringExtra("title"));
        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals("技术员登录协议", ((TextView) page.findViewById(R.id.mTitle)).getText().toString());
    }

    @Test
    public void agreementOfOtherTypeShowsDialog() {
        // Setting the help entry's type to 1 must turn the agreement into a popup window instead.
        backend.find("help", "code", "2003").addProperty("type", 1);
        click(R.id.user_agreement_btn);
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savesOneLocationFixWithPermissionsGranted() {
        // Stamped with the current time and fed straight to the activity's location manager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
        // The fix ends up both in App's model and, as text, under locationdata in the location
        // preferences; only the latitude substring is checked there.
        Backend.waitFor(() -> App.locationDataModel != null);
        assertEquals(120.16, App.locationDataModel.getLongitude(), 1e-9);
        assertTrue(activity.getSharedPreferences("location", Context.MODE_PRIVATE).getString("locationdata", "").contains("30.25"));
    }

    @Test
    public void backLeavesTheApp() {
        // A MainActivity already exists when back is pressed on the login screen, and both must
        // finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(main.isFinishing());
    }
}
