/*
 * Carries just a string id, set through its one setter.
 */
package com.pelredor.car.practitionerside.param;

public class IdPram {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
