/*
 * Stand-in for the SZZT terminal's camera scanner (com.szzt.sdk.device.barcode). There is no
 * camera: scan keeps the request and its listener, and the code read is whatever a test or run
 * hands to that listener.
 */
package com.szzt.sdk.device.barcode;

import android.os.Bundle;

public class CameraScan {

    public Bundle config;
    public CameraListener listener;

    public interface CameraListener {
        void onNotify(int code, byte[] data);
    }

    public void setConfig(Bundle config) {
        this.config = config;
    }

    public void scan(int timeout, CameraListener listener) {
        this.listener = listener;
    }

    public void close() {
        listener = null;
    }
}
