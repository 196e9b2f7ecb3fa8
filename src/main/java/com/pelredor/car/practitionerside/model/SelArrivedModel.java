package com.pelredor.car.practitionerside.model;

/**
 * The arrival record of an order; an empty id means no one has arrived.
 */
public class SelArrivedModel {
    private String id;

    public String getId() {
        return id;
    }
}
