package com.prilefen.order;

import androidx.lifecycle.ViewModelProvider;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.FactorDataBase;
import com.prilefen.order.database.SpDatabase;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.util.Bind;
import com.prilefen.order.util.InAppUpdate;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.view.fragment.barcode.BarcodeReaderFragment;
import com.prilefen.order.view.viewHolder.SearchViewHolder;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.ThirdPartyApiClient;
import com.prilefen.order.webservice.network.PrilefenApiClient;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;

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

    /** Points the app's back end at a port where nothing listens, as when the server is down. */
    public static void cutOffBackEnd() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            PrilefenApiClient.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
    }

    @Override
    public void onCreate() {
        // each test is a new process: the app's singletons forget the previous test's files, screens and payment guard
        for (Class<?> c : new Class<?>[]{AppDataBase.class, SpDatabase.class, FactorDataBase.class, SharedViewModel.class, PrilefenApiClient.class, InAppUpdate.class})
            ReflectionHelpers.setStaticField(c, "instance", null);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.setStaticField(PosUtil.class, "LastExecutedTime", 0L);
        BaseDevice.invalidate();
        if (standIn == null)
            standIn = StandInServer.start();
        PrilefenApiClient.BASE_URL = standIn.url("api/");
        ThirdPartyApiClient.BASE_URL_FACTOR = standIn.url("thirdparty/");
        ThirdPartyApiClient.BASE_URL_FARA = standIn.url("fara/");
        ThirdPartyApiClient.BASE_URL_IRAN_MAL = standIn.url("mall/");
        ThirdPartyApiClient.ZINO_API = standIn.url("zino/");
        InAppUpdate.UPDATE_URL = standIn.url("update/");
        Bind.BASE_URL_IMAGE = BarcodeReaderFragment.BASE_URL_IMAGE = SearchViewHolder.BASE_URL_IMAGE = standIn.url("api/");
        SENTRY_DSN = standIn.sentryDsn();
        super.onCreate();
    }
}
