package com.pelredor.car.practitionerside.model;

/**
 * The processExtension of a release order (type 1). images are comma-separated addresses;
 * auditStatus 0 is pending, 1 passed.
 */
public class OrderListItemReleaseModel {
    private String auditorId;
    private String images;
    private String content;
    private int budgetAmount;
    private int auditStatus;
    private String serviceName;

    public String getAuditorId() {
        return auditorId;
    }

    public String getImages() {
        return images;
    }

    public String getContent() {
        return content;
    }

    public int getBudgetAmount() {
        return budgetAmount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getServiceName() {
        return serviceName;
    }
}
