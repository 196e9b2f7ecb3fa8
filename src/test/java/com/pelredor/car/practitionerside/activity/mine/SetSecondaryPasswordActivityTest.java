/*
 * Drives the transaction password screen as reached from the safety settings, checking its input
 * rules one at a time and then what the backend stores. The helpers open the screen, fill a field
 * by id, press confirm and wait for one exact toast, and request an SMS code whose value is read
 * back from the backend. The stored password is compared with MD5Utils.string2MD5 of the typed
 * digits, so the screen is expected to submit that hash. Whether the old-password field shows
 * depends on whether the worker record already holds a password.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.utils.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SetSecondaryPasswordActivityTest {
    private BackendServer backend;
    private SetSecondaryPasswordActivity screen;
    private ActivityController<SetSecondaryPasswordActivity> controller;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
    }

    /** Opened from the safety settings, once it knows whether a password is set. */
    private void open() {
        // The screen is built from the intent the settings screen started, so it receives whatever
        // extras the settings screen adds after checking for an existing password.
        SafetySettingsActivity settings = Robolectric.buildActivity(SafetySettingsActivity.class).setup().get();
        settings.findViewById(R.id.set_pswd).performClick();
        controller = Robolectric.buildActivity(SetSecondaryPasswordActivity.class, shadowOf(settings).getNextStartedActivity());
        screen = controller.setup().get();
        // The mobile field fills only after the profile loads, so waiting on it keeps later clicks
        // from running against an empty form.
        Backend.waitFor(() -> screen.mobile.getText().toString().equals("13800138000"));
        Backend.settle();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void sure(String toast) {
        // The wait matches one exact toast, so a message left over from an earlier step cannot
        // satisfy it.
        screen.sureButton.performClick();
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void requestCode() {
        screen.getCodeButton.performClick();
        // The code is read from the backend's record for this mobile number, never guessed. The
        // wait also requires the sent toast, so the screen has handled the reply before the code
        // is typed over whatever the field held.
        Backend.waitFor(() -> backend.smsCode("13800138000", 4) != null
                && "验证码已经发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.code, backend.smsCode("13800138000", 4));
    }

    @Test
    public void setsTheFirstPasswordAfterItsChecks() {
        open();
        assertEquals(View.GONE, screen.oldPswdLayout.getVisibility());
        // The checks fire in a fixed order: missing code, code not 6 long, missing new password,
        // new password not 6 long. Each step fixes only the field just reported, so reordering
        // these lines changes which toast appears.
        sure("请输入验证码");
        type(R.id.code, "123");
        sure("请输入6位验证码");
        type(R.id.code, "123456");
        sure("请输入新的交易密码");
        type(R.id.new_pswd, "123");
        sure("请输入6位新的交易密码");
        // requestCode overwrites the placeholder 123456 with the code the backend holds.
        requestCode();
        type(R.id.new_pswd, "135790");
        sure("设置成功");
        assertTrue(screen.isFinishing());
        // After destroy, the countdown timer started by the code request is expected to be
        // stopped, as reported by Robolectric's shadow.
        controller.pause().stop().destroy();
        assertFalse(((ShadowCountDownTimer) Shadow.extract(screen.myCountDownTimer)).hasStarted());
        assertEquals(MD5Utils.string2MD5("135790"), backend.find("workers", "id", "1").get("transactionPassword").getAsString());
    }

    @Test
    public void changesThePasswordOnlyWithTheOldOne() {
        // Seeding a stored hash before opening makes the screen treat this as a change, which
        // shows the old-password field.
        backend.find("workers", "id", "1").addProperty("transactionPassword", MD5Utils.string2MD5("135790"));
        open();
        assertEquals(View.VISIBLE, screen.oldPswdLayout.getVisibility());
        requestCode();
        type(R.id.old_pswd, "000000");
        type(R.id.new_pswd, "246800");
        sure("旧的交易密码错误");
        // A second code is requested before retrying with the correct old password.
        requestCode();
        type(R.id.old_pswd, "135790");
        sure("设置成功");
        assertEquals(MD5Utils.string2MD5("246800"), backend.find("workers", "id", "1").get("transactionPassword").getAsString());
    }
}
