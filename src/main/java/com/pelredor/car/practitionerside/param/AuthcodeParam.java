package com.pelredor.car.practitionerside.param;

/**
 * authCodeType 1 asks for a login code, 4 for a transaction password code.
 */
public class AuthcodeParam {
    private int authCodeType;
    private String mobile;

    public void setAuthCodeType(int authCodeType) {
        this.authCodeType = authCodeType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
