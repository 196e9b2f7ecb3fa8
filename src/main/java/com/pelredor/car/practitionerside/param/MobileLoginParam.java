/*
 * Like the password login but keyed by mobile number and the code sent to it, again with the
 * device token and the app and device type codes; the fields are write-only here.
 */
package com.pelredor.car.practitionerside.param;

public class MobileLoginParam {
    private int appId;
    private String authCode;
    private String deviceToken;
    private int deviceType;
    private String mobile;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
