// Stand-in for the AMap 3D map SDK (needs AMap's servers, a key and native OpenGL code): a point.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
