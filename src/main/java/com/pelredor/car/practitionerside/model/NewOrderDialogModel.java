package com.pelredor.car.practitionerside.model;

import java.io.Serializable;

/**
 * A new order offered to the worker: type "1" release, "301" shop goods, "302" shop service;
 * the budget in yuan.
 */
public class NewOrderDialogModel implements Serializable {
    private String type;
    private String orderId;
    private String amount;
    private String time;
    private String releaseType;
    private String serviceName;

    public String getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public String getServiceName() {
        return serviceName;
    }
}
