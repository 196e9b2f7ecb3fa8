// Stand-in for the Baidu OCR UI camera screen (not served). A camera is a device, so on create it writes a
// placeholder ID-card photo (a JPEG of one colour with "身份证正面" or "身份证反面") to the output file path,
// returns RESULT_OK with the content type echoed under KEY_CONTENT_TYPE, and finishes.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        File file = new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(190, 215, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(80);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText(CONTENT_TYPE_ID_CARD_BACK.equals(contentType) ? "身份证反面" : "身份证正面",
                428, 300, paint);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, contentType));
        finish();
    }
}
