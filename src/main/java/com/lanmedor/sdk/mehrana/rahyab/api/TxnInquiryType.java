package com.lanmedor.sdk.mehrana.rahyab.api;

/**
 * Which identifier txnInquiry's id names; value is sent to the host app as extra txnInquiryType.
 */
public enum TxnInquiryType {
    RESERVE_NUMBER(1),
    REQUEST_ID(2);

    public final int value;

    TxnInquiryType(int value) {
        this.value = value;
    }
}
