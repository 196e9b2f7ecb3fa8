/*
 * The worker's application as read back: its status, audit history, location, name, address,
 * remark and the document fields. The document fields match those of SetApplyWorkerModel, which
 * carries the same fields on the sending side. Every member is read-only.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * The worker's application: status 0 new, 1 under review, 2 approved, 3 rejected, with the audit
 * history, newest first.
 */
public class ApplyWorkerDetailsModel {
    private int status;
    /**
     * Null if the answer has no history. Because the list is newest first, index 0 holds the
     * latest audit and its reason.
     */
    private List<AuditHistoriesBean> auditHistories;
    /**
     * Latitude and longitude default to 0.0 when absent, so an unset point reads as 0,0.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String address;
    /**
     * Typed Object, so whatever the parser produces arrives unconverted, and callers must check
     * its type before using it.
     */
    private Object remark;
    private String personalPhoto;
    private String identityCard;
    private String identityCardReverse;
    private String legalIdentityCard;
    private String legalIdentityCardReverse;
    private String qualificationCertificate;
    private String businessLicense;
    private String payCredentials;

    public int getStatus() {
        return status;
    }

    public List<AuditHistoriesBean> getAuditHistories() {
        return auditHistories;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Object getRemark() {
        return remark;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIdentityCardReverse() {
        return identityCardReverse;
    }

    public String getLegalIdentityCard() {
        return legalIdentityCard;
    }

    public String getLegalIdentityCardReverse() {
        return legalIdentityCardReverse;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getPayCredentials() {
        return payCredentials;
    }

    /**
     * One audit entry; only the reviewer's opinion text is kept.
     */
    public static class AuditHistoriesBean {
        private String auditIdea;

        public String getAuditIdea() {
            return auditIdea;
        }
    }
}
