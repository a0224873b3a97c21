package com.melmerio.base.interfaces;

/**
 * Receives the result of SystemApi.updateSystem_Api.
 */
public interface ISystemOper {
    void updateAndroidResult(String path, int result);
}
