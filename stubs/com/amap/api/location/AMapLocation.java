// Stand-in for the AMap location SDK (needs AMap's servers and a key): a fix from Android's
// LocationManager, with AMap's error code (0 for a fix, 12 when the location permission is missing).
// There is no geocoding service here, so the address parts are empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    private final int errorCode;

    public AMapLocation(Location fix, int errorCode) {
        super(fix);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }
}
