/*
 * Exercises the profile settings screen: loading the name and service types, the guards on saving,
 * the photo change through the picture picker, and the reload after the type picker returns. setUp
 * logs in, opens a screen and waits until the service type summary is filled, so every test begins
 * from a loaded profile. Saving is checked through the worker record and the uploaded image bytes
 * held by the test backend.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserInforSettingActivityTest {
    private BackendServer backend;
    private UserInforSettingActivity screen;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
        screen = Robolectric.buildActivity(UserInforSettingActivity.class).setup().get();
        Backend.waitFor(() -> screen.serviceType.getText().toString().equals("洗车 等"));
        assertEquals("张师傅", screen.nickName.getText().toString());
    }

    @Test
    public void refusesAnEmptyNickname() {
        // The empty-name toast is asserted right after the click, without waiting for any request.
        screen.nickName.setText("");
        screen.saveButton.performClick();
        assertEquals("用户昵称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesNothingWhileTheProfileIsMissing() {
        // reset drops the login, so this screen's profile never loads. Saving then stops at the
        // not-loaded toast even with a name typed.
        backend.reset();
        UserInforSettingActivity early = Robolectric.buildActivity(UserInforSettingActivity.class).setup().get();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        early.nickName.setText("张大师傅");
        early.saveButton.performClick();
        assertEquals("用户资料未加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesANewPhotoAndNickname() {
        screen.changeAvatarButton.performClick();
        // The avatar button opens a circle dialog whose first child is a list. Item 0 leads to the
        // picture picker.
        ListView items = (ListView) Backend.circleDialog(screen).getChildAt(0);
        items.performItemClick(items.getChildAt(0), 0, 0);
        // The picker's reply is supplied through Backend.answer with an empty callback.
        Backend.answer(screen, PictureSelectorActivity.class, camera -> { });
        screen.nickName.setText("张大师傅");
        screen.saveButton.performClick();
        Backend.waitFor(() -> screen.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject me = backend.find("workers", "id", "1");
        assertEquals("张大师傅", me.get("workName").getAsString());
        String avatar = me.get("avatar").getAsString();
        // The stored avatar must be a URL under the test backend's image path, and the bytes
        // stored there must decode as a bitmap, so a real image was uploaded.
        assertTrue(avatar.startsWith(backend.getUrl() + "/img/"));
        byte[] photo = backend.object(avatar.substring(backend.getUrl().length()));
        assertNotNull(BitmapFactory.decodeByteArray(photo, 0, photo.length));
    }

    @Test
    public void reloadsTheServiceTypesWhenTheyWereSet() {
        screen.serviceTypeLayout.performClick();
        ShadowActivity.IntentForResult types = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(666, types.requestCode);
        // The types are cleared in the backend before the result arrives. The summary can show the
        // not-set text only if the screen fetches again when it receives result code 999.
        backend.find("workers", "id", "1").add("serviceTypes", new com.google.gson.JsonArray());
        shadowOf(screen).receiveResult(types.intent, 999, new Intent());
        Backend.waitFor(() -> screen.serviceType.getText().toString().equals("未设置"));
    }
}
