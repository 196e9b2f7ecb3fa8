/*
 * An id paired with a numeric type code; both are only set here.
 */
package com.pelredor.car.practitionerside.param;

public class ArrivedAddressParam {
    private int type;
    private String id;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
