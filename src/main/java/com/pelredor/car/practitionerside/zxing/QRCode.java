/*
 * Renders text as a QR code bitmap with ZXing and shows it in an ImageView, optionally with a logo
 * pasted over the centre. Builder collects the content, a side length and the logo, and into()
 * calls build() and sets the result on the view. build() encodes to a BitMatrix and turns each
 * module into a black or white ARGB pixel. It then takes a mutable copy so the logo can be drawn
 * on it. Content must be set before into() is called, and encoding failures come back unchecked.
 */
package com.pelredor.car.practitionerside.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code of some text, with an optional logo in its middle.
 */
public class QRCode {
    public static class Builder {
        private String content;
        /**
         * Side length in pixels for both width and height; 300 unless size() is called.
         */
        private int size = 300;
        private Bitmap logo;

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder logoBitmap(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        /**
         * Encodes on the calling thread and sets the new bitmap, replacing whatever the view
         * showed.
         */
        public void into(ImageView imageView) {
            imageView.setImageBitmap(build());
        }

        /** The code as a bitmap; the logo covers its middle fifth, which the highest error correction recovers. */
        private Bitmap build() {
            // Level H lets the covered centre stay readable, utf-8 lets non-ASCII text encode, and
            // a margin of 1 keeps the quiet zone narrower than ZXing's default.
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            try {
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
                // Row-major layout: pixel (x, y) is at y * size + x, so with size 300 the point
                // (2, 1) lands at index 302.
                int[] pixels = new int[size * size];
                for (int y = 0; y < size; y++) {
                    for (int x = 0; x < size; x++) pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
                // A bitmap made from a pixel array is immutable, so the Canvas below needs this
                // mutable copy.
                Bitmap code = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
                if (logo != null) {
                    // Integer division: for size 300 the logo is 60 pixels square at left 120,
                    // covering 120 to 180 on both axes.
                    int side = size / 5;
                    int left = (size - side) / 2;
                    // A null source rect draws the whole logo, scaled into the destination square.
                    new Canvas(code).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
                }
                return code;
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
