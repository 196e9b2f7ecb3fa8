package com.pelredor.car.practitionerside.param;

/**
 * A new price (fen, higher than the old) with a description of the goods.
 */
public class ChangeOrderParam {
    private String id;
    private int amount;
    private String cargoInfo;

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCargoInfo(String cargoInfo) {
        this.cargoInfo = cargoInfo;
    }
}
