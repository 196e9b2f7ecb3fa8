/*
 * One step of an order's track, with its label, time and status code. Status is the only field
 * with a setter, so the 1001 marker can be put on a step after it has been read.
 */
package com.pelredor.car.practitionerside.model;

/**
 * One step of an order; status 1001 marks the newest.
 */
public class OrderTrackModel {
    private String typeName;
    private String createTime;
    private int status;

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
