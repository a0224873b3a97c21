package com.lanmedor.sdk.hybrid.api;

/**
 * Result of an asynchronous device call; what params holds depends on the call.
 */
public interface DataCallback {
    void onDataInserted(Object... params);
}
