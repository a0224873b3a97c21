package com.selderix.sdk.pinpad.listener;

/**
 * Events of one PIN entry on the PIN pad.
 */
public interface PinInputListener {

    void onInput(int len, int key);

    void onConfirm(byte[] pinBlock, boolean isNonePin);

    void onConfirm_dukpt(byte[] pinBlock, byte[] ksn);

    void onCancel();

    void onTimeOut();

    void onError(int errorCode);
}
