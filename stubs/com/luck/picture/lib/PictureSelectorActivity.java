// Stand-in for PictureSelector 2.x's picker screen (not served). Gallery mode lists the image files of the
// public Pictures directory, newest first; tapping checks one, and when maxSelectNum are checked they are
// returned. Camera mode: a camera is a device, so it writes a placeholder JPEG (one colour and the word
// "照片") to files/Pictures at once and returns it. With compress, each image gets a scaled-down JPEG
// copy in cache/picture_compress. Back returns RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_THEME = "picture_theme";
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_COMPRESS = "picture_compress";
    private static final int MAX_SIDE = 1280;

    private boolean compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        compress = intent.getBooleanExtra(EXTRA_COMPRESS, false);
        // Camera mode never opens a camera in this stub, unlike PictureSelector, which launches
        // the device camera and returns the photo taken.
        if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            File dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
            File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(120, 160, 200));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(160);
            paint.setTextAlign(Paint.Align.CENTER);
            new Canvas(bitmap).drawText("照片", 480, 700, paint);
            writeJpeg(bitmap, photo, 90);
            finishWith(Collections.singletonList(photo));
            return;
        }
        showGallery(intent.getIntExtra(EXTRA_MAX, 9));
    }

    private void showGallery(final int max) {
        // Only files directly in the public Pictures folder are listed, with no subfolders, unlike
        // PictureSelector, which lists images from every album on the device.
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        final List<File> images = new ArrayList<>();
        for (File f : found != null ? found : new File[0]) {
            String name = f.getName().toLowerCase();
            if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp"))) {
                images.add(f);
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File f : images) names.add(f.getName());

        TextView title = new TextView(this);
        title.setPadding(32, 32, 32, 32);
        title.setTextSize(18);
        title.setText(images.isEmpty() ? "没有图片" : "选择图片（最多" + max + "张）");
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<File> chosen = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < images.size(); i++) {
                    if (checked.get(i)) chosen.add(images.get(i));
                }
                // The pick ends as soon as max items are checked, and there is no confirm button,
                // unlike PictureSelector, whose done button can return a smaller selection; here a
                // selection of fewer than max can only be left with back, which cancels.
                if (chosen.size() >= max) finishWith(chosen);
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void finishWith(List<File> files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            result.add(new LocalMedia(f.getPath(), compress ? compressedCopy(f) : f.getPath()));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    /** Decodes the image scaled down by powers of two to at most MAX_SIDE and re-encodes it as a JPEG. */
    private String compressedCopy(File image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
        try {
            File dir = new File(getCacheDir(), "picture_compress");
            dir.mkdirs();
            File out = File.createTempFile("IMG_", ".jpg", dir);
            writeJpeg(bitmap, out, 60);
            return out.getPath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void writeJpeg(Bitmap bitmap, File file, int quality) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
