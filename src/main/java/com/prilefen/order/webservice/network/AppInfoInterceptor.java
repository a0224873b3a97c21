/*
 * Adds headers to each outgoing request: fixed app details, the Android build's OS and device
 * values, a fresh timestamp and request ID, and whichever session values HeaderProvider holds at
 * that moment. HeaderProvider's static fields are read when the request is made, so a value set
 * before a call appears on it. A null value leaves the matching header out.
 */
package com.prilefen.order.webservice.network;

import android.os.Build;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds comprehensive app and device information to all requests
 * Headers sent:
 * - App name, version, version code
 * - Device info (manufacturer, model, Android version)
 * - Session/User info when available
 */
public class AppInfoInterceptor implements Interceptor {
    
    private static final String TAG = "AppInfoInterceptor";
    
    /**
     * Copies the request, sets the headers on the copy and hands it on. The response comes back
     * untouched.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // A new UUID and a new millisecond timestamp are made on each run of this method, so two
        // requests never share a request ID even when all their other headers match.
        Request originalRequest = chain.request();
        
        // Build new request with app info headers
        Request.Builder requestBuilder = originalRequest.newBuilder()
                // App information
                .header("x-pos-app-name", "pos")
                .header("x-pos-app-version", "V-3.7.3")
                .header("x-pos-version-code", String.valueOf(231))
                .header("x-pos-app-variant", "release")

                // OS information
                .header("x-pos-os-name", "Android")
                .header("x-pos-os-version", Build.VERSION.RELEASE)
                .header("x-pos-api-level", String.valueOf(Build.VERSION.SDK_INT))

                // Device information
                .header("x-pos-device-manufacturer", Build.MANUFACTURER)
                .header("x-pos-device-model", Build.MODEL)
                .header("x-pos-device-brand", Build.BRAND)
                .header("x-pos-device-hardware", Build.HARDWARE)
                .header("x-pos-device-product", Build.PRODUCT)

                // Request tracking
                .header("x-pos-date", String.valueOf(System.currentTimeMillis()))
                .header("x-pos-request-id", UUID.randomUUID().toString());
        
        // Add optional session/user information if available
        if (HeaderProvider.getUserId() != null) {
            // OkHttp's header() throws on a null value, so each optional field is checked first.
            // An unset field adds no header.
            requestBuilder.header("x-pos-user-id", HeaderProvider.getUserId());
        }
        
        if (HeaderProvider.getSessionId() != null) {
            requestBuilder.header("x-pos-session-id", HeaderProvider.getSessionId());
        }
        
        if (HeaderProvider.getTerminalId() != null) {
            requestBuilder.header("x-pos-terminal-id", HeaderProvider.getTerminalId());
        }
        
        if (HeaderProvider.getTerminalName() != null) {
            requestBuilder.header("x-pos-terminal-name", HeaderProvider.getTerminalName());
        }
        
        // Values are sent exactly as HeaderProvider stores them, with no trimming or validation.
        if (HeaderProvider.getMerchantId() != null) {
            requestBuilder.header("x-pos-merchant-id", HeaderProvider.getMerchantId());
        }
        
        if (HeaderProvider.getBaseDeviceName() != null) {
            requestBuilder.header("x-pos-base-device-name", HeaderProvider.getBaseDeviceName());
        }
        
        if (HeaderProvider.getSerialNumber() != null) {
            requestBuilder.header("x-pos-serial-number", HeaderProvider.getSerialNumber());
        }
        
        // Build method with original body
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        
        Request newRequest = requestBuilder.build();
        
        return chain.proceed(newRequest);
    }
}
