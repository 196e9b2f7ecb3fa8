// Stand-in for the AMap 3D map SDK (needs AMap's servers, a key and native OpenGL code): an icon from the app's resources.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
