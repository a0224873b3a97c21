package com.melvonex.thirdparty.listener;

import android.os.Bundle;

/**
 * Implemented by the Activity that sends a request through ThirdPartyManager; the payment app's
 * reply reaches it here.
 */
public interface ResultListener {
    void onReceiveResult(Bundle resultData);
}
