// Stand-in for the AMap 3D map SDK (needs AMap's servers, a key and native OpenGL code): what feeds the own position to the map.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
