// Stand-in for the AMap 3D map SDK (needs AMap's servers, a key and native OpenGL code): which controls the map shows.
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButton;
    boolean zoomControls = true;
    boolean scaleControls;
    boolean compass;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }
}
