/*
 * The name, avatar and mobile of a person on an order, read-only.
 */
package com.pelredor.car.practitionerside.model;

/**
 * A worker or auditor of an order.
 */
public class DetailsUserWorkingModel {
    private String workName;
    private String avatar;
    private String mobile;

    public String getWorkName() {
        return workName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
