// Stand-in for PictureSelector 2.x's bundled event bus (not served): the thread a subscriber runs on.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    CURRENT_THREAD, MAIN, NEW_THREAD
}
