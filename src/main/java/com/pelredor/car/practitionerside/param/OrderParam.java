/*
 * Names one order by its string id, nothing else.
 */
package com.pelredor.car.practitionerside.param;

public class OrderParam {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
