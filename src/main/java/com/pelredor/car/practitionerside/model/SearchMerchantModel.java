package com.pelredor.car.practitionerside.model;

/**
 * The merchant a search found, with the members of an associated merchant; an empty id means none.
 */
public class SearchMerchantModel extends AssociatedMerchantModel {
}
