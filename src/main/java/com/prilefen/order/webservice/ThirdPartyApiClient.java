/*
 * Builds a Retrofit service for third-party HTTP APIs on an OkHttp client whose timeouts,
 * interceptors and TLS settings are fixed in the constructor. A caller passes one of the base URL
 * constants and one of the timeout constants, then fetches the generated ThirdPartyInterface
 * through getInterfaceService. Requests pass through the interceptors in the order they are added,
 * and the Gson converter and RxJava3 call adapter shape the responses. If any setup step throws,
 * the exception is only printed and getInterfaceService returns null.
 */
package com.prilefen.order.webservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prilefen.order.BuildConfig;
import com.prilefen.order.pos.BaseDevice;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ThirdPartyApiClient {

    /**
     * Used as the constructor's baseUrl. Retrofit rejects a base URL whose path does not end in
     * '/', and the constructor's catch would swallow that exception.
     */
    public static String BASE_URL_FACTOR = "https://app.pos-vendor.example/thirdparty/";
    public static String BASE_URL_FARA = "https://fara-test.sfara.ir/";
    public static String BASE_URL_IRAN_MAL = "http://203.0.113.6:8001/";

    public static final String BIJAK_API = "https://apibijak.pna.co.ir/api/";
    public static String ZINO_API = "https://foodserver.zinoo.app/api/services/";

    private static final String TAG = "ThirdPartyApiClient";
    private ThirdPartyInterface ServiceInterface;
    /**
     * Timeouts are in seconds. The constructor applies one value to connect, read and write alike,
     * so TIMEOUT_LONG allows up to 45 seconds for each phase.
     */
    public static final int TIMEOUT_SHORT = 5;
    public static final int TIMEOUT_LONG = 45;

    public ThirdPartyApiClient(String baseUrl, int timeOut) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full bodies are logged only in debug builds. This interceptor is added before
        // headerInterceptor, so the logged request lacks the app-name and client-version headers.
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        Interceptor methodInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request compressedRequest = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
            return chain.proceed(compressedRequest);
        };
        Interceptor acceptEncodingInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .build();
            return chain.proceed(newRequest);
        };

        // header() replaces any value already set under the same name instead of adding a second
        // one.
        Interceptor headerInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder()
                    .header("app-name", "pos")
                    .header("client-version", "V-3.7.3")
                    .method(originalRequest.method(), originalRequest.body());
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        };

        // Lenient mode lets Gson accept JSON that strict mode rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        // Limits handshakes to TLS 1.2 with three AES-128-GCM suites. It applies only on device
        // type 2, and a server that offers none of these suites fails the handshake.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                )
                .build();
        try {
            // The platform's trust store checks the server's certificate chain
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .addInterceptor(methodInterceptor)
                    .addInterceptor(logging)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(acceptEncodingInterceptor);

            // The cast expects the default factory's first manager to be an X509TrustManager. If
            // it is not, the ClassCastException lands in the catch and ServiceInterface stays
            // null.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);

            // On other device types OkHttp keeps its default connection specs.
            if (BaseDevice.getDeviceType() == 2) {
                builder.connectionSpecs(Collections.singletonList(spec));
            }

            OkHttpClient client = builder.build();

            // Allow only one request per host at a time
            client.dispatcher().setMaxRequestsPerHost(1);

            Retrofit.Builder ret = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
            Retrofit retrofit = ret.build();
            // Retrofit generates the implementation from the interface's annotations once, and
            // every caller of getInterfaceService reuses it.
            ServiceInterface = retrofit.create(ThirdPartyInterface.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same instance on every call, or null when construction failed.
     */
    public ThirdPartyInterface getInterfaceService() {
        return this.ServiceInterface;
    }
}
