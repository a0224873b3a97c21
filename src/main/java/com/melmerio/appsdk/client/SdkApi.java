/*
 * Binds the app to the device service and gives out that service's hardware handlers. init finds
 * the service that declares the action, binds it by its explicit class name, and the
 * ServiceConnection stores the engine that the binder yields. Each getter reads that engine
 * through engine(), so a call made before onServiceConnected, after a disconnect or after exit
 * fails with RemoteException instead of a null pointer. The one instance from getInstance holds
 * the context, the callback and the binding state from init through exit.
 */
package com.melmerio.appsdk.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.melmerio.appsdk.api.cards.At88scXXHandler;
import com.melmerio.appsdk.api.cards.DesfireHandler;
import com.melmerio.appsdk.api.cards.ICHandler;
import com.melmerio.appsdk.api.cards.MAGHandler;
import com.melmerio.appsdk.api.cards.MemCardHandler;
import com.melmerio.appsdk.api.cards.PICCHandler;
import com.melmerio.appsdk.api.devinform.DevinformHandler;
import com.melmerio.appsdk.api.engine.SdkApiEngine;
import com.melmerio.appsdk.api.finger.FingerHandler;
import com.melmerio.appsdk.api.fiscal.FiscalHandler;
import com.melmerio.appsdk.api.hsm.HsmHandler;
import com.melmerio.appsdk.api.lcd.LcdHandler;
import com.melmerio.appsdk.api.location.LocationHandler;
import com.melmerio.appsdk.api.numkeyboard.NumKeyBoardHandler;
import com.melmerio.appsdk.api.ped.PedHandler;
import com.melmerio.appsdk.api.printer.PrinterHandler;
import com.melmerio.appsdk.api.rs232.Rs232Handler;
import com.melmerio.appsdk.api.system.SystemHandler;

import java.util.List;

/**
 * Client of the device service. init binds to the service that answers SERVICE_ACTION and keeps
 * its SdkApiEngine, and each getter asks that engine for a handler. Before the service is
 * connected, and after it is lost or exit is called, the getters throw RemoteException, which the
 * trans.api wrappers turn into their fallback values.
 */
public class SdkApi {
    /**
     * queryIntentServices matches services that declare this action; when none is installed, init
     * reports failure without binding.
     */
    private static final String SERVICE_ACTION = "com.melmerio.appsdk.api.engine.SdkApiEngine";
    private static SdkApi instance;

    private Context context;
    private ISdkStatue statue;
    /**
     * True only while bindService has succeeded and exit has not yet run; exit unbinds only then,
     * because unbinding a connection that was never bound throws.
     */
    private boolean bound;
    /**
     * Written by the connection callbacks and by exit, and read by every getter, possibly on other
     * threads; volatile makes each new value or null visible at once.
     */
    private volatile SdkApiEngine engine;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Success is reported only after the engine is stored, so a callback that calls a
            // getter straight away finds it ready.
            engine = SdkApiEngine.Stub.asInterface(service);
            if (statue != null) {
                statue.sdkInitSuccessed();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system may connect again later and call onServiceConnected once more; until then
            // every getter throws RemoteException.
            engine = null;
        }
    };

    /**
     * Synchronized so that two threads making the first call at once still share a single
     * instance.
     */
    public static synchronized SdkApi getInstance() {
        if (instance == null) {
            instance = new SdkApi();
        }
        return instance;
    }

    /**
     * Binds to the device service. statue may be null; otherwise it hears sdkInitSuccessed once the
     * service is connected, or sdkInitFailed when no service can be bound.
     */
    public void init(Context context, ISdkStatue statue) {
        this.context = context;
        this.statue = statue;
        Intent intent = new Intent(SERVICE_ACTION);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        // With an empty list nothing is bound, so bound keeps its old value and, false on a first
        // call, leads to sdkInitFailed.
        if (!services.isEmpty()) {
            // Services are bound by explicit intent only, so the one found for the action is named.
            ServiceInfo info = services.get(0).serviceInfo;
            intent.setClassName(info.packageName, info.name);
            // bindService returns false when the service cannot be bound; the connection then
            // never fires, so the failure is reported below.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
        // Only failure is reported here; success arrives later and asynchronously through
        // onServiceConnected.
        if (!bound && statue != null) {
            statue.sdkInitFailed();
        }
    }

    public void exit() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        // Cleared even when nothing was bound, so every getter throws from now on; statue and
        // context keep their old values.
        engine = null;
    }

    private SdkApiEngine engine() throws RemoteException {
        // The field is read once into a local, so a disconnect between the null check and the
        // return cannot hand out null.
        SdkApiEngine current = engine;
        if (current == null) {
            throw new RemoteException();
        }
        return current;
    }

    public At88scXXHandler getAt88scXXHandler() throws RemoteException {
        // Each getter is a binder call on the engine; a failure of that call also reaches the
        // caller as RemoteException.
        return engine().getAt88scXXHandler();
    }

    public DesfireHandler getDesfireHandler() throws RemoteException {
        return engine().getDesfireHandler();
    }

    public DevinformHandler getDevinformHandler() throws RemoteException {
        return engine().getDevinformHandler();
    }

    public FingerHandler getFingerHandler() throws RemoteException {
        return engine().getFingerHandler();
    }

    public FiscalHandler getFiscalHandler() throws RemoteException {
        return engine().getFiscalHandler();
    }

    public HsmHandler getHsmHandler() throws RemoteException {
        return engine().getHsmHandler();
    }

    public ICHandler getIcHandler() throws RemoteException {
        return engine().getIcHandler();
    }

    public LcdHandler getLcdHandler() throws RemoteException {
        return engine().getLcdHandler();
    }

    public LocationHandler getLocationHandler() throws RemoteException {
        return engine().getLocationHandler();
    }

    public MAGHandler getMagHandler() throws RemoteException {
        return engine().getMagHandler();
    }

    public MemCardHandler getMemCardHandler() throws RemoteException {
        return engine().getMemCardHandler();
    }

    public NumKeyBoardHandler getNumKeyBoardHandler() throws RemoteException {
        return engine().getNumKeyBoardHandler();
    }

    public PedHandler getPedHandler() throws RemoteException {
        return engine().getPedHandler();
    }

    public PICCHandler getPiccHandler() throws RemoteException {
        return engine().getPiccHandler();
    }

    public PrinterHandler getPrinterHandler() throws RemoteException {
        return engine().getPrinterHandler();
    }

    public Rs232Handler getRs232Handler() throws RemoteException {
        return engine().getRs232Handler();
    }

    public SystemHandler getSystemHandler() throws RemoteException {
        return engine().getSystemHandler();
    }
}
