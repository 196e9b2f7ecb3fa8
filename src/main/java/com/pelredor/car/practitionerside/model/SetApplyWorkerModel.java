/*
 * Gathers the worker's application for sending. Each field has only a setter, so the values leave
 * only through something that reads the fields directly, such as a serializer working by
 * reflection. The fields match the document fields of ApplyWorkerDetailsModel, plus mobile, with
 * remark as a String where that class uses Object.
 */
package com.pelredor.car.practitionerside.model;

/**
 * The worker's application as sent: the documents first, then the details.
 */
public class SetApplyWorkerModel {
    /**
     * Any string left unset stays null.
     */
    private String name;
    private String mobile;
    private String address;
    private String remark;
    /**
     * Unset coordinates stay 0.0, so set latitude and longitude together, or the point ends up
     * half at 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Each document field is set on its own; nothing here checks that they are all filled.
     */
    private String personalPhoto;
    private String identityCard;
    private String identityCardReverse;
    private String legalIdentityCard;
    private String legalIdentityCardReverse;
    private String qualificationCertificate;
    private String businessLicense;
    private String payCredentials;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIdentityCardReverse(String identityCardReverse) {
        this.identityCardReverse = identityCardReverse;
    }

    public void setLegalIdentityCard(String legalIdentityCard) {
        this.legalIdentityCard = legalIdentityCard;
    }

    public void setLegalIdentityCardReverse(String legalIdentityCardReverse) {
        this.legalIdentityCardReverse = legalIdentityCardReverse;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setPayCredentials(String payCredentials) {
        this.payCredentials = payCredentials;
    }
}
