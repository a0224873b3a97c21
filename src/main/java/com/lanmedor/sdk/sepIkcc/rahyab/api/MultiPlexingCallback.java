/*
 * Declares multiplexing outcomes: the data and its type on success, and String error codes on both
 * failures.
 */
package com.lanmedor.sdk.sepIkcc.rahyab.api;

public interface MultiPlexingCallback {

    void onMultiplexingSucceed(String multiplexingData, String multiplexingType);

    void onInitializationFailed(String errorCode, String errorDescription);

    void onMultiplexingFailed(String errorCode, String errorDescription);
}
