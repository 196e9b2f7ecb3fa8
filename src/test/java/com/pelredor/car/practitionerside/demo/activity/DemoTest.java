/*
 * Checks the demo screens: paged list loading, sample GET and POST calls, the image requests
 * handed to Glide, and a QR code round trip through a fake camera. setUp calls only Backend.get
 * and does not log in. The QR test draws a code, gives its bitmap to ScanCamera, reads it back on
 * the scan screen, then clears the camera to check the not-found text.
 */
package com.pelredor.car.practitionerside.demo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import camera.ScanCamera;

@RunWith(RobolectricTestRunner.class)
public class DemoTest {
    @Before
    public void setUp() {
        Backend.get();
    }

    @Test
    public void listsPageByPage() {
        DemoListActivity screen = Robolectric.buildActivity(DemoListActivity.class).setup().get();
        SixRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        android.support.v7.widget.RecyclerView list = refresh.getRecyclerView();
        // Pages hold 10 items. Scrolling to the last row loads 10 more, the third load adds only
        // 5, and a refresh returns to the first page of 10.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 25);
        refresh.autoRefresh();
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void getsAndPostsTheSampleValues() {
        DemoNetworkActivity screen = Robolectric.buildActivity(DemoNetworkActivity.class).setup().get();
        // Both requests are fired before the wait, so they may answer in either order; the wait
        // needs both texts filled.
        Backend.click(screen.findViewById(R.id.get_button));
        Backend.click(screen.findViewById(R.id.post_button));
        TextView get = screen.findViewById(R.id.get_text_view);
        TextView post = screen.findViewById(R.id.post_text_view);
        Backend.waitFor(() -> get.getText().length() > 0 && post.getText().length() > 0);
        assertEquals("GET 收到：name=张三，age=28", get.getText().toString());
        assertEquals("POST 收到：name=李四，age=32", post.getText().toString());
    }

    /** What Glide was asked to load into the view. */
    private Object requested(ImageView view) throws Exception {
        // The view's tag is expected to hold Glide's request. Its private model field is read by
        // reflection, so renaming that field breaks this helper.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void requestsTheSevenImages() throws Exception {
        DemoLoadImageActivity screen = Robolectric.buildActivity(DemoLoadImageActivity.class).setup().get();
        // The ids must stay in the same order as screen.images. image_view3 does not follow the
        // naming pattern of the others.
        int[] views = {R.id.imageView0, R.id.imageView1, R.id.imageView2, R.id.image_view3, R.id.imageView4, R.id.imageView5, R.id.imageView6};
        for (int i = 0; i < views.length; i++) {
            assertEquals(screen.images.get(i), requested(screen.findViewById(views[i])));
        }
    }

    @Test
    public void makesACodeThatTheScannerReads() {
        DemoQRCodeActivity screen = Robolectric.buildActivity(DemoQRCodeActivity.class).setup().get();
        Backend.click(screen.findViewById(R.id.create_qrCode));
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(200, code.getWidth());
        // ScanCamera.show sets the frame the scan screen reads when it opens. show(null) then
        // leaves nothing for the scan button to find.
        ScanCamera.show(code);
        Backend.click(screen.findViewById(R.id.scan_qrCode));
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("wwww.baodasifopasdfk;sadkf;sadf.com", ((TextView) scan.findViewById(R.id.scan_result)).getText().toString());
        ScanCamera.show(null);
        scan.findViewById(R.id.scan_button).performClick();
        assertEquals("未识别到二维码", ((TextView) scan.findViewById(R.id.scan_result)).getText().toString());
    }
}
