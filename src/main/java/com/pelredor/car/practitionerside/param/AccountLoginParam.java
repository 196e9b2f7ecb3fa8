/*
 * Carries a name-and-password login with the push device token and the numeric app and device type
 * codes; it takes values only through setters and exposes none.
 */
package com.pelredor.car.practitionerside.param;

public class AccountLoginParam {
    private int appId;
    private String deviceToken;
    private int deviceType;
    private String password;
    private String username;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
