/*
 * A point and its address. Latitude and longitude have setters, while the address can only be
 * read.
 */
package com.pelredor.car.practitionerside.model;

public class LocationDataModel {
    /**
     * 0.0 until it is set or read in.
     */
    private double latitude;
    private double longitude;
    private String addr;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddr() {
        return addr;
    }
}
