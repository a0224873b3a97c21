package com.melmerio.appsdk.client;

/**
 * Told by SdkApi.init whether the device service was connected.
 */
public interface ISdkStatue {
    void sdkInitSuccessed();

    void sdkInitFailed();
}
