package com.pelredor.car.practitionerside.model;

/**
 * The answer of a login; its token goes with every later request.
 */
public class MobileLoginModel {
    private String token;
    private String mobile;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
