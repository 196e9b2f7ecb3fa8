// Stand-in for the camera the QR scanner reads (a device): a picture of whatever was put in front of
// it with show(), or an empty grey frame.
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ScanCamera {
    private static Bitmap scene;

    public static synchronized void show(Bitmap picture) {
        scene = picture;
    }

    public static synchronized Bitmap takePicture() {
        if (scene != null) return scene.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap empty = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        empty.eraseColor(Color.GRAY);
        return empty;
    }
}
