/*
 * Declares four balance inquiry outcomes, each with panHash last. Success passes eleven String
 * fields, and failure passes the same eleven after an int code and description. Initialization
 * failure pairs that code and description with reserveNumber, maskedPan and panHash, and
 * cancellation passes only those three.
 */
package com.lanmedor.sdk.sepehr.rahyab.api;

public interface BalanceInquiryCallback {

    void onBalanceInquirySucceed(String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String txnDate, String txnTime, String maskedPan, String panHash);

    void onBalanceInquiryInitializationFailed(int errorCode, String errorDescription, String reserveNumber, String maskedPan, String panHash);

    void onBalanceInquiryFailed(int errorCode, String errorDescription, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String txnDate, String txnTime, String maskedPan, String panHash);

    void onBalanceInquiryCancelled(String reserveNumber, String maskedPan, String panHash);
}
