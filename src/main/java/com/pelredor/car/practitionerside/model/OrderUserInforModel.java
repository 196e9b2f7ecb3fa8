/*
 * The customer's id, avatar, nickname and mobile, read-only.
 */
package com.pelredor.car.practitionerside.model;

/**
 * The customer of an order.
 */
public class OrderUserInforModel {
    private String id;
    private String avatar;
    private String nickname;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
