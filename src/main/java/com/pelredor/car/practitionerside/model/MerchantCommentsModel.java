package com.pelredor.car.practitionerside.model;

/**
 * A page of a merchant's comments.
 */
public class MerchantCommentsModel {
}
