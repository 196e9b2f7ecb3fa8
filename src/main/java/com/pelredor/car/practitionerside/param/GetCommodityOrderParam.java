package com.pelredor.car.practitionerside.param;

/**
 * Takes a commodity order with the car type chosen for it.
 */
public class GetCommodityOrderParam {
    private String id;
    private String content;
    private String carType;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
