/*
 * Has no fields, so an instance carries no values.
 */
package com.pelredor.car.practitionerside.param;

public class BeginWorkParam {
}
