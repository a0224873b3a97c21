package com.prilefen.order.model;

/**
 * Purchase request handed as JSON (Gson, field names as keys) to the merchant payment app.
 */
public class PaymentData {
    private String versionName;
    private TransactionType transactionType;
    private String totalAmount;
    private String merchantMessage;
    private String sessionId;

    public enum TransactionType {
        PURCHASE
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setMerchantMessage(String merchantMessage) {
        this.merchantMessage = merchantMessage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
