package com.pelredor.car.practitionerside.model;

/**
 * Where a worker or auditor is, with the name and avatar shown for them.
 */
public class WorkerLocationModel {
    private String workName;
    private String avatar;
    private double latitude;
    private double longitude;

    public String getWorkName() {
        return workName;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
