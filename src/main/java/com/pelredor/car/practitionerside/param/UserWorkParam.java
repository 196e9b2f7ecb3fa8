/*
 * Carries one id, an int rather than the string ids elsewhere.
 */
package com.pelredor.car.practitionerside.param;

public class UserWorkParam {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
