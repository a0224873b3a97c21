package com.prilefen.order;

import com.prilefen.order.util.InAppUpdate;
import com.prilefen.order.webservice.ThirdPartyApiClient;
import com.prilefen.order.webservice.network.PrilefenApiClient;

import standin.StandInServer;

/**
 * The application as the tests run it (robolectric.properties): before the app starts, every
 * server address it names points at the stand-in server, started once for the run.
 */
public class TestApplication extends ApplicationLoader {

    private static StandInServer standIn;

    public static StandInServer getStandIn() {
        return standIn;
    }

    @Override
    public void onCreate() {
        if (standIn == null)
            standIn = StandInServer.start();
        PrilefenApiClient.BASE_URL = standIn.url("api/");
        ThirdPartyApiClient.BASE_URL_FACTOR = standIn.url("thirdparty/");
        ThirdPartyApiClient.BASE_URL_FARA = standIn.url("fara/");
        ThirdPartyApiClient.BASE_URL_IRAN_MAL = standIn.url("mall/");
        ThirdPartyApiClient.ZINO_API = standIn.url("zino/");
        InAppUpdate.UPDATE_URL = standIn.url("update/");
        SENTRY_DSN = standIn.sentryDsn();
        super.onCreate();
    }
}
