/*
 * One merchant application as read, with a read-only getter for each field.
 */
package com.pelredor.car.practitionerside.model;

/**
 * An application of a merchant to be associated with the worker: status 0 pending, 1 agreed,
 * 2 refused.
 */
public class ApplicationListModel {
    /**
     * Nothing in the class sets these fields, so they are filled only from outside the setters,
     * for example by reflection. An unfilled string stays null and status stays 0.
     */
    private String id;
    private String originAppId;
    private String originUserId;
    private String targetUserId;
    private int status;
    private String avatar;
    private String name;

    public String getId() {
        return id;
    }

    public String getOriginAppId() {
        return originAppId;
    }

    public String getOriginUserId() {
        return originUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
