/*
 * A merchant's id, logo, name and first contact phone, read-only. SearchMerchantModel extends it
 * to reuse these fields.
 */
package com.pelredor.car.practitionerside.model;

/**
 * A merchant associated with the worker.
 */
public class AssociatedMerchantModel {
    private String id;
    private String merchantLogo;
    private String merchantName;
    private String linkPhone1;

    public String getId() {
        return id;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getLinkPhone1() {
        return linkPhone1;
    }
}
