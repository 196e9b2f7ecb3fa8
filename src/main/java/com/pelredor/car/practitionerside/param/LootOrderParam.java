package com.pelredor.car.practitionerside.param;

/**
 * Takes a release order from where the worker is.
 */
public class LootOrderParam {
    private String id;
    private double latitude;
    private double longitude;

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
