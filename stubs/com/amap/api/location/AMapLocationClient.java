// Stand-in for the AMap location SDK (needs AMap's servers and a key): takes its fixes from Android's
// LocationManager (GPS and network providers), once or continuously as the option says, and hands
// them to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager mManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private final LocationListener mUpdates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes go on in Android's WGS-84 coordinates, whereas the AMap SDK gives GCJ-02
            // coordinates within China.
            deliver(location, AMapLocation.LOCATION_SUCCESS);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        try {
            for (String provider : PROVIDERS) {
                Location last = mManager.getLastKnownLocation(provider);
                if (mOption.onceLocation && last != null) {
                    mHandler.post(() -> deliver(last, AMapLocation.LOCATION_SUCCESS));
                    return;
                }
            }
            for (String provider : PROVIDERS) {
                if (mManager.getAllProviders().contains(provider)) {
                    // Each available provider reports on its own, so continuous mode can deliver
                    // interleaved GPS and network fixes more often than the interval, where the
                    // AMap SDK gives one fix per interval.
                    mManager.requestLocationUpdates(provider, mOption.interval, 0, mUpdates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            mHandler.post(() -> deliver(new Location("none"), AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION));
        }
    }

    public void stopLocation() {
        mManager.removeUpdates(mUpdates);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void deliver(Location fix, int errorCode) {
        if (mOption.onceLocation) stopLocation();
        if (mListener != null) mListener.onLocationChanged(new AMapLocation(fix, errorCode));
    }
}
