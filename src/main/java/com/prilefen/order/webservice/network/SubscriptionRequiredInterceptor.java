package com.prilefen.order.webservice.network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.view.activity.SubscriptionRequiredActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor to handle HTTP 402 Payment Required responses.
 * When a 402 response is received, automatically redirects the user
 * to the Subscription Required Activity.
 */
public class SubscriptionRequiredInterceptor implements Interceptor {
    private static final String TAG = "SubscriptionRequired";
    private static final int HTTP_PAYMENT_REQUIRED = 402;
    
    private final Context context;

    public SubscriptionRequiredInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Check for HTTP 402 Payment Required
        if (response.code() == HTTP_PAYMENT_REQUIRED) {
            Log.w(TAG, "HTTP 402 Payment Required detected for: " + request.url());

            // Close the response to free up resources
            response.close();

            // Post the navigation to the application handler
            ApplicationLoader.applicationHandler.post(() -> {
                try {
                    // Navigate to the Subscription Required Activity
                    Intent intent = new Intent(context, SubscriptionRequiredActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    Log.d(TAG, "Navigated to SubscriptionRequiredActivity");
                } catch (Exception e) {
                    Log.e(TAG, "Failed to navigate to SubscriptionRequiredActivity", e);
                }
            });

            return response;
        }

        return response;
    }
}
