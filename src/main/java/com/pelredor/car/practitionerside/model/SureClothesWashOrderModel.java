package com.pelredor.car.practitionerside.model;

/**
 * The answer of confirming a laundry order.
 */
public class SureClothesWashOrderModel {
}
