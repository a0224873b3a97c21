/*
 * Runs a camera barcode scan with a 30 * 1000 timeout value, choosing 2D or other codes and the
 * beep through a config bundle. It reports either the decoded text or the negative result code.
 * The camera is fetched once in the constructor and released by close.
 */
package com.lanmedor.sdk.hybrid.api;

import android.os.Bundle;

import com.szzt.sdk.device.barcode.CameraScan;

public class ScanUtil {

    private CameraScan cameraScan;

    ScanUtil() {
        cameraScan = SDKManager.getCameraScan();
    }

    void scan(boolean isCode2D, boolean isSound, DataCallback scanSuccessCallback, DataCallback scanFaileCallback) {
        Bundle bundle = new Bundle();
        // Type 1 requests 2D codes; type 2 requests the other kind.
        bundle.putInt("type", isCode2D ? 1 : 2);
        bundle.putBoolean("beep", isSound);
        cameraScan.setConfig(bundle);
        cameraScan.scan(30 * 1000, new CameraScan.CameraListener() {
            // a negative iCode means the scan did not succeed
            @Override
            public void onNotify(int iCode, byte[] data) {
                if (iCode >= 0) {
                    // The data bytes become a String using the platform default charset.
                    scanSuccessCallback.onDataInserted(new String(data));
                } else {
                    scanFaileCallback.onDataInserted(iCode);
                }
            }
        });
    }

    public void close() {
        cameraScan.close();
    }

}
