// Stand-in for the AMap 3D map SDK (needs AMap's servers, a key and native OpenGL code): a plain view that draws the markers and the own position of its map around the camera's
// target, in a flat projection at the camera's zoom.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TextureMapView extends View {
    private final AMap mMap = new AMap(this);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8F0E0);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : mMap.markers) {
            draw(canvas, marker.getIcon(), marker.getPosition(), marker.getAnchorU(), marker.getAnchorV());
        }
        if (mMap.myLocation != null) {
            draw(canvas, mMap.myLocationStyle.getMyLocationIcon(),
                    new LatLng(mMap.myLocation.getLatitude(), mMap.myLocation.getLongitude()), 0.5f, 0.5f);
        }
    }

    private void draw(Canvas canvas, BitmapDescriptor icon, LatLng position, float anchorU, float anchorV) {
        if (icon == null || position == null) return;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon.getResId());
        if (bitmap == null) return;
        double pixelsPerDegree = 256 * Math.pow(2, mMap.zoom) / 360;
        float x = (float) (getWidth() / 2f + (position.longitude - mMap.target.longitude) * pixelsPerDegree);
        float y = (float) (getHeight() / 2f - (position.latitude - mMap.target.latitude) * pixelsPerDegree);
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() * anchorU, y - bitmap.getHeight() * anchorV, null);
    }
}
