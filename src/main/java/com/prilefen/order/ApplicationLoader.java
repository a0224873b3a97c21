/*
 * Sets up process-wide services when the application starts. It publishes the context and a
 * main-thread handler in static fields, starts Sentry with a user built from the stored business
 * id and name, and creates one shared single-thread executor. It then configures PRDownloader with
 * a persisted download database, initializes the device layer and sets the request-header values.
 * BaseDevice must be initialized before setupDynamicRequestHeaders, which reads its device name.
 * The static helpers read preferences or the database through the stored context.
 */
package com.prilefen.order;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.GlideApp;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.webservice.network.HeaderProvider;

import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.User;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler = null;
    public static ExecutorService executors;
    private static final String TAG = "ApplicationLoader";
    public static String SENTRY_DSN = "http://YOUR_SENTRY_KEY@203.0.113.1:7070/2";

    @Override
    public void onCreate() {

        // Tried before super.onCreate and again after it, so applicationContext is set before the
        // handler is built from it.
        try {
            applicationContext = getApplicationContext();
        } catch (Exception ignored) {
        }

        super.onCreate();
        if (applicationContext == null)
            applicationContext = getApplicationContext();

        applicationHandler = new Handler(applicationContext.getMainLooper());

        Sentry.init(SENTRY_DSN, new AndroidSentryClientFactory(applicationContext));
        // With no stored values the Sentry user id is "0" and the name is empty.
        Sentry.getContext().setUser(new User(String.valueOf(SpHelper.getInt(ApplicationLoader.this, Constant.BUSINESS_ID, 0)), String.valueOf(SpHelper.getString(ApplicationLoader.this, Constant.BUSINESS_NAME, "")), "", ""));

        // A single thread runs submitted tasks one at a time, in the order they were submitted.
        executors = Executors.newSingleThreadExecutor();

        // Enabling database for resume support even after the application is killed:
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(this, config);

        BaseDevice.getInstance().initialize(this);

        setupDynamicRequestHeaders();

    }

    /**
     * A new random session id is made on each process start, so every request header from one run
     * shares it.
     */
    private void setupDynamicRequestHeaders() {
        HeaderProvider.setSessionId(UUID.randomUUID().toString());
        HeaderProvider.setBaseDeviceName(BaseDevice.getInstance().getDeviceName());
        HeaderProvider.setTerminalId(SpHelper.getString(getApplicationContext(), Constant.TERMINAL_ID, ""));
        HeaderProvider.setTerminalName(SpHelper.getString(getApplicationContext(), Constant.TERMINAL_ID, ""));
        HeaderProvider.setSerialNumber(SpHelper.getString(getApplicationContext(), Constant.SERIAL_NO, ""));
    }

    /**
     * Queries the database on the calling thread through the static context, so it works only
     * after onCreate has run.
     */
    public static int getActiveBill() {
        return AppDataBase.getInstance(applicationContext).getBillDao().getActiveID();

    }

    @Override
    public void onTrimMemory(int level) {
        GlideApp.with(applicationContext).onTrimMemory(60);
        super.onTrimMemory(level);
    }

    public static boolean isUserPro(Context context) {
        // terminal type 5 marks a pro user; 2 is the default type
        return SpHelper.getInt(context, 10, 2) == 5;
    }

    public static boolean isLocalPrinterConnected(Context context) {
        return false;
    }


}
