package com.pelredor.car.practitionerside.model;

/**
 * The worker's own profile and position; also the body that updates them, where a null leaves
 * the value on the server as it is.
 */
public class WorkStatusModel {
    private String mobile;
    private String avatar;
    private String workName;
    private Double latitude;
    private Double longitude;
    private Integer workStatus;

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }
}
