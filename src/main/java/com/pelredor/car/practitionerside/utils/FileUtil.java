package com.pelredor.car.practitionerside.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /**
     * Where a photo of this name is kept, the same file for the same name.
     */
    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }
}
