/*
 * Tests the worker application form, CyryAddActivity. It covers the status display (rejection
 * popup, locked while under review, approved title), uploading documents through the camera,
 * capture and gallery, picking a service address, and submitting after the form's checks. open
 * builds the form with a phone extra and waits until the name is loaded from the worker's
 * application in the backend. upload and choose use Backend.answer to run each child activity the
 * form starts and hand its result back.
 */
package com.pelredor.car.practitionerside.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CyryAddActivityTest {
    /**
     * These are the application's document fields. submitsAfterItsChecks gives each one a backend
     * URL, so that only the checks it drives can fail.
     */
    private static final String[] DOCUMENTS = {"personalPhoto", "identityCard", "identityCardReverse", "legalIdentityCard",
            "legalIdentityCardReverse", "qualificationCertificate", "businessLicense", "payCredentials"};
    private BackendServer backend;
    private CyryAddActivity form;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
    }

    private JsonObject application() {
        // Tests change this object's status to switch the form between rejected (the seeded
        // state), under review (1) and approved (2).
        return backend.find("workers", "id", "1").getAsJsonObject("application");
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyryAddActivity.class).putExtra("phone", "13800138000");
        form = Robolectric.buildActivity(CyryAddActivity.class, intent).setup().get();
        Backend.waitFor(() -> form.cyryNameEditText.getText().length() > 0);
    }

    private String title() {
        return ((TextView) form.findViewById(R.id.mTitle)).getText().toString();
    }

    @Test
    public void showsTheStatusOfTheApplication() {
        open();
        // The seeded application is rejected, so the reason row is shown.
        assertEquals(View.VISIBLE, form.myTextViewRelativelayout.getVisibility());
        assertEquals("未通过原因：点击查看", form.myTextView.getText().toString());
        form.myTextViewRelativelayout.performClick();
        android.widget.PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View reason = first.getContentView();
        assertEquals("身份证照片不清晰，请重新上传", ((TextView) reason.findViewById(R.id.textView)).getText().toString());
        // The row is tapped again before the popup's OK button; the check is that OK closes the
        // first popup.
        form.myTextViewRelativelayout.performClick();
        reason.findViewById(R.id.sure_button).performClick();
        assertFalse(first.isShowing());
        application().addProperty("status", 1);
        open();
        assertEquals("正在审核中", title());
        // Under review, the fields are locked and save opens no confirmation dialog.
        assertFalse(form.cyryNameEditText.isEnabled());
        Backend.click(form.saveButton);
        assertNull(form.getSupportFragmentManager().findFragmentByTag("circleDialog"));
        application().addProperty("status", 2);
        open();
        assertEquals("审核已通过", title());
    }

    /** Opens the upload screen of a document row, picks or shoots there, saves, and hands back. */
    private void upload(View row, java.util.function.Consumer<CyryUpLoadImageActivity> pick) {
        // The row starts CyryUpLoadImageActivity. The pick step runs there, then the save menu
        // item, and the wait for finishing lets the result return to the form before the next
        // upload.
        Backend.click(row);
        Backend.answer(form, CyryUpLoadImageActivity.class, screen -> {
            pick.accept(screen);
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.save));
            Backend.waitFor(screen::isFinishing);
        });
    }

    private void choose(CyryUpLoadImageActivity screen, int item, Class<? extends android.app.Activity> picker) {
        Backend.click(screen.selectImage);
        // Child 0 of the circle dialog is the list of image sources. The item index chooses the
        // source, and its picker is answered without any action.
        ListView items = (ListView) Backend.circleDialog(screen).getChildAt(0);
        items.performItemClick(items.getChildAt(item), item, item);
        Backend.answer(screen, picker, p -> { });
    }

    @Test
    public void uploadsDocumentsFromTheCamerasAndTheGallery() throws Exception {
        // Writes a 40×30 PNG into the public pictures folder, so the gallery has a file to list
        // and pick.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "licence.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open();
        upload(form.brzpsfzZmRelat, screen -> {
            Backend.click(screen.selectImage);
            // The first document goes through the camera, which is answered without any action.
            Backend.answer(screen, CameraActivity.class, camera -> { });
        });
        upload(form.brzpRelat, screen -> choose(screen, 0, PictureSelectorActivity.class));
        upload(form.yyzzRelat, screen -> {
            Backend.click(screen.selectImage);
            ListView items = (ListView) Backend.circleDialog(screen).getChildAt(0);
            // Item 1 opens the gallery. The file list is child 1 of the gallery's root view, and
            // its first file is picked.
            items.performItemClick(items.getChildAt(1), 1, 1);
            Backend.answer(screen, PictureSelectorActivity.class, gallery -> {
                ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
                ListView files = (ListView) root.getChildAt(1);
                files.performItemClick(files.getChildAt(0), 0, 0);
            });
        });
        assertEquals("已上传", form.brzpsfzZmTextView.getText().toString());
        assertEquals("已上传", form.brzpTextView.getText().toString());
        assertEquals("已上传", form.yyzzTextView.getText().toString());
        // Uploaded paths start with the backend URL. The business-licence path, with that prefix
        // removed, names an object with non-empty content in the backend.
        assertTrue(form.brsfz_zm.startsWith(backend.getUrl() + "/"));
        assertTrue(backend.object(form.yyzz.substring(backend.getUrl().length())).length > 0);
    }

    @Test
    public void picksTheServiceAddress() {
        open();
        Backend.click(form.addressRelat);
        Backend.answer(form, SelectAddressActivity.class, select -> {
            ((android.widget.EditText) select.findViewById(R.id.search)).setText("广场");
            ((android.widget.EditText) select.findViewById(R.id.search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            android.support.v7.widget.RecyclerView places = select.findViewById(R.id.recycler_view);
            // Searching "广场" gives three places. The second one fills in the address and the
            // latitude.
            Backend.waitFor(() -> places.getAdapter().getItemCount() == 3);
            Backend.settle();
            places.findViewHolderForAdapterPosition(1).itemView.performClick();
        });
        assertEquals("浙江省杭州市下城区武林广场", form.addressTextView.getText().toString());
        assertEquals(30.2710, form.latitude, 1e-9);
    }

    @Test
    public void submitsAfterItsChecks() {
        for (String document : DOCUMENTS) application().addProperty(document, backend.getUrl() + "/" + document + ".jpg");
        // Status 0 keeps the form editable, so every check runs.
        application().addProperty("status", 0);
        open();
        form.cyryNameEditText.setText("");
        confirm();
        assertEquals("请填写称呼", ShadowToast.getTextOfLatestToast());
        form.cyryNameEditText.setText("张师傅");
        // The payment-proof check reads this label's text, so setting it to "请上传" triggers the
        // missing-proof toast.
        form.jfpzTextView.setText("请上传");
        confirm();
        assertEquals("请上传缴费凭证", ShadowToast.getTextOfLatestToast());
        form.jfpzTextView.setText("已上传");
        form.describeServiceEditText.setText("擅长新能源车保养");
        confirm();
        Backend.waitFor(form::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // Submitting sets status 1 and stores the remark, and the mobile taken from the phone
        // extra.
        assertEquals(1, application().get("status").getAsInt());
        assertEquals("擅长新能源车保养", application().get("remark").getAsString());
        assertEquals("13800138000", application().get("mobile").getAsString());
    }

    /**
     * Save opens a circle dialog whose child 1 is the button row; its button 1 confirms the
     * submission.
     */
    private void confirm() {
        Backend.click(form.saveButton);
        ViewGroup buttons = (ViewGroup) Backend.circleDialog(form).getChildAt(1);
        Backend.click(buttons.getChildAt(1));
    }
}
