// Stand-in for the AMap location SDK (needs AMap's servers and a key): receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
