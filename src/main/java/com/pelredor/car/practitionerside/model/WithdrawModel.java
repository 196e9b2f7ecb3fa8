package com.pelredor.car.practitionerside.model;

/**
 * A withdrawal: amount in fen as text, the payee account and name, channel 1 Alipay; the
 * transaction password as MD5.
 */
public class WithdrawModel {
    private String amount;
    private String trueName;
    private String peeAccount;
    private int channelType;
    private int type;
    private String transactionPassword;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setPeeAccount(String peeAccount) {
        this.peeAccount = peeAccount;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTransactionPassword(String transactionPassword) {
        this.transactionPassword = transactionPassword;
    }
}
