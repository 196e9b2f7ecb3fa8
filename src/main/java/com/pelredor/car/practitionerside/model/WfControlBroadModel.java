package com.pelredor.car.practitionerside.model;

/**
 * A locker cabinet (lock board) with how many of its doors are in use.
 */
public class WfControlBroadModel {
    private String lockControlId;
    private String name;
    private String address;
    private int useNum;
    private int lockCount;

    public String getLockControlId() {
        return lockControlId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getUseNum() {
        return useNum;
    }

    public int getLockCount() {
        return lockCount;
    }
}
