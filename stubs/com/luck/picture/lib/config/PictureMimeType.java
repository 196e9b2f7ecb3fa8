// Stand-in for PictureSelector 2.x (not served): the media type the picker is opened for (images only).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
