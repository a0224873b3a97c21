package com.prilefen.order.webservice.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.BuildConfig;
import com.prilefen.order.webservice.ApiInterface;
import com.prilefen.order.webservice.ThirdPartyApiClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the app's own server. Every request carries the app and device headers, and a 402
 * answer sends the user to the subscription screen.
 */
public class PrilefenApiClient {

    // The server's address; a run may point it elsewhere, and the next getInstance uses the new one
    public static String BASE_URL = BuildConfig.CONNECTION_URL;

    private static final Object lock = new Object();
    private static volatile PrilefenApiClient instance;
    private final String baseUrl;
    private final ApiInterface serviceInterface;

    private PrilefenApiClient(Context context, String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(ThirdPartyApiClient.TIMEOUT_LONG, TimeUnit.SECONDS)
                .readTimeout(ThirdPartyApiClient.TIMEOUT_LONG, TimeUnit.SECONDS)
                .connectTimeout(ThirdPartyApiClient.TIMEOUT_LONG, TimeUnit.SECONDS)
                .addInterceptor(new AppInfoInterceptor())
                // outside the logging, which would read the body that a 402 answer closes
                .addInterceptor(new SubscriptionRequiredInterceptor(context))
                .addInterceptor(logging)
                .build();

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // callbacks on the main thread, as Retrofit does on a device (the screens touch views in them)
                .callbackExecutor(ApplicationLoader.applicationHandler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        this.baseUrl = baseUrl;
        this.serviceInterface = retrofit.create(ApiInterface.class);
    }

    public static PrilefenApiClient getInstance(Context context) {
        if (instance == null || !instance.baseUrl.equals(BASE_URL)) {
            synchronized (lock) {
                if (instance == null || !instance.baseUrl.equals(BASE_URL)) {
                    instance = new PrilefenApiClient(context, BASE_URL);
                }
            }
        }
        return instance;
    }

    public ApiInterface getServiceInterface() {
        return serviceInterface;
    }
}
