/*
 * Takes a picture through ScanCamera, shows it, and tries to read a QR code from it with ZXing.
 * The view then shows either the decoded text or a not-found message. scan runs once when the
 * views are set up and again on each tap of the scan button, and every run replaces both the
 * picture and the text.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;

import java.util.Collections;

import camera.ScanCamera;

/**
 * Takes a picture with the camera and shows the text of the QR code in it.
 */
public class ScanQRCodeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void initDatas() {
        initToolBar("扫描二维码", true);
    }

    @Override
    protected void initViews() {
        findViewById(R.id.scan_button).setOnClickListener(v -> scan());
        scan();
    }

    private void scan() {
        Bitmap picture = ScanCamera.takePicture();
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(picture);
        // Holds one ARGB int per pixel, row by row; a 640 by 480 picture needs 307200 entries.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        // Offset 0 and a stride equal to the width place the rows back to back with no gaps.
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        // RGBLuminanceSource turns the ARGB ints into brightness values, and HybridBinarizer turns
        // those into the black-and-white bitmap the reader works on.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)));
        TextView result = findViewById(R.id.scan_result);
        try {
            // TRY_HARDER tells the reader to favour accuracy over speed when it searches the
            // picture.
            result.setText(new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText());
        } catch (ReaderException e) {
            result.setText("未识别到二维码");
        }
    }
}
