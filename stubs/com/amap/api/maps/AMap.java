// Stand-in for the AMap 3D map SDK (needs AMap's servers, a key and native OpenGL code): the map of a map view. It keeps its markers, its camera and the own position its location
// source hands it, and has the view redraw them.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final TextureMapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(39.909, 116.397);
    float zoom = 10;
    Location myLocation;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource mLocationSource;

    AMap(TextureMapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setLocationSource(LocationSource source) {
        mLocationSource = source;
    }

    /** With a location source, enabling the own-position layer activates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (mLocationSource == null) return;
        if (enabled) {
            mLocationSource.activate(location -> {
                myLocation = location;
                mView.invalidate();
            });
        } else {
            mLocationSource.deactivate();
        }
    }

    public void setMyLocationType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        mView.invalidate();
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mView.invalidate();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        mView.invalidate();
    }
}
