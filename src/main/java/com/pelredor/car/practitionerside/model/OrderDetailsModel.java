/*
 * The full record of one order: ids for the order, its origin and worker, its type, statuses,
 * address, coordinates and several amounts, plus the processExtension JSON whose shape depends on
 * the type. Implementing Serializable lets the whole record pass through Java serialization, since
 * every field is a primitive, a String or an Integer.
 */
package com.pelredor.car.practitionerside.model;

import java.io.Serializable;

/**
 * One order in full. Amounts are in fen; processExtension is JSON whose shape depends on type
 * (1 release, 3 commodity, 4 service). orderStatus 0 is cancelled, 4 evaluated, 5 refunded.
 */
public class OrderDetailsModel implements Serializable {
    private String id;
    private String originId;
    private String workerId;
    /**
     * Integer rather than int, so it is null when absent, while the int fields read 0 instead.
     */
    private Integer workAppId;
    private int type;
    private String typeName;
    private String createTime;
    private String address;
    /**
     * Per the model classes, type 3 parses into OrderDetailsCommodityModel and type 4 into
     * ProcessServiceOrderDetailsModel.
     */
    private String processExtension;
    private int processStatus;
    private int orderStatus;
    private int payStatus;
    /**
     * Each amount is a whole number of fen, so 1999 means 19.99 yuan.
     */
    private int currentAmount;
    private int onDoorAmount;
    private int nightAmount;
    private int expressAmount;
    private int wrAmount;
    private int workAmount;
    /**
     * Latitude and longitude are 0.0 when absent.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getOriginId() {
        return originId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public Integer getWorkAppId() {
        return workAppId;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getProcessExtension() {
        return processExtension;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public int getOnDoorAmount() {
        return onDoorAmount;
    }

    public int getNightAmount() {
        return nightAmount;
    }

    public int getExpressAmount() {
        return expressAmount;
    }

    public int getWrAmount() {
        return wrAmount;
    }

    public int getWorkAmount() {
        return workAmount;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
