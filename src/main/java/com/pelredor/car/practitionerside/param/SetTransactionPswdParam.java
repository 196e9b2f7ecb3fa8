package com.pelredor.car.practitionerside.param;

/**
 * Sets the transaction password (MD5); oldPassword is null the first time.
 */
public class SetTransactionPswdParam {
    private String authCode;
    private String oldPassword;
    private String newPassword;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
