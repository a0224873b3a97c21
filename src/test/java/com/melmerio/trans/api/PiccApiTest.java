/*
 * Checks that PiccApi and FingerApi calls work when the device service lives in another process.
 * connectDeviceService registers a Robolectric service whose engine binder hands back the given
 * handler for every request. It wraps both binders so that each call and each callback is
 * marshalled through a Parcel instead of reaching the stub's Java object directly. The PICC test
 * checks that out-arrays, return codes, APDU fields and a Bundle survive that round trip. The
 * finger test checks that callbacks the service makes on the client's listener arrive in order.
 */
package com.melmerio.trans.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.melmerio.appsdk.api.cards.PICCHandler;
import com.melmerio.appsdk.api.finger.FingerHandler;
import com.melmerio.appsdk.api.interfaces.IFingerEntryProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGetProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGrapImgProcessAIDL;
import com.melmerio.appsdk.api.struct.Apdu;
import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.trans.api.struct.ApduResp;
import com.melmerio.trans.api.struct.ApduSend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PiccApiTest {
    @After
    public void disconnect() {
        // SdkApi is reached through getInstance, so the binding made by one test is ended here
        // before the next test's init.
        SdkApi.getInstance().exit();
    }

    @Test
    public void cardCallsReachAPiccHandlerInAnotherProcess() {
        // Only a few methods return data; the rest give 0 so that the stub covers the whole
        // PICCHandler interface.
        connectDeviceService(new PICCHandler.Stub() {
            public int PiccOpen_Api() { return 0; }
            public int PiccClose_Api() { return 0; }
            public int PiccCheck_Api(int Mode, byte[] DataIn, byte[] DataOut) { return 0; }
            // Returns nothing: the answer travels back in the Apdu's fields. The two input bytes
            // are swapped so the test can tell that DataIn really reached this side.
            public void PiccIsoCommand_Api(Apdu apdu) {
                apdu.dataOut = new byte[]{apdu.DataIn[1], apdu.DataIn[0]};
                apdu.lenOut = 2;
                apdu.sWA = (byte) 0x90;
            }
            public int PiccIsoCommandType_Api(int PiccCardType, byte[] InData, int InLen, byte[] OutData) { return 0; }
            public int PiccRemove_Api() { return 0; }
            public int M1Authority_Api(int sitepos, int Mode, byte[] KeyValue) { return 0; }
            // Fills the caller's array with the block number and returns 5, not 0, so both the
            // out-array and the return code are seen to cross the binder.
            public int M1ReadBlock_Api(int block, byte[] Data) {
                Arrays.fill(Data, (byte) block);
                return 5;
            }
            public int M1WriteBlock_Api(int block, byte[] Data) { return 0; }
            public int M1IncreaseValue_Api(int block, int Value, int block2) { return 0; }
            public int M1DecreaseValue_Api(int block, int Value, int block2) { return 0; }
            public int PiccHalt_Api() { return 0; }
            public int PiccRest_Api(int cardtype, byte[] atr) { return 0; }
            public int SidCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) { return 0; }
            public int SidCardCommandEx_Api(byte[] len_cmd, int len, byte[] r_apdu) { return 0; }
            public int CommCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) { return 0; }
            public int PiccGetCardInfo_Api(byte[] NFC_Spport, byte[] RawData, byte[] SW1SW2, byte[] autocard) { return 0; }
            public int NTAGAuthority_Api(byte[] passwd, byte[] verifyAck) { return 0; }
            public int NTAGReadData_Api(int startAddr, byte[] data) { return 0; }
            public int NTAGFastReadData_Api(int startAddr, int len, byte[] data) { return 0; }
            public int NTAGWriteData_Api(int startAddr, byte[] data) { return 0; }
            public Bundle NTAGGetCardInfo_Api() {
                Bundle info = new Bundle();
                info.putString(PiccApi.NTAG_CARDVERSION, "NTAG213");
                return info;
            }
            public int NTAGReadSign_Api(byte[] sigOut) { return 0; }
            public int NTAGReadCount_Api(byte[] counter) { return 0; }
        });

        byte[] block = new byte[16];
        // Block 4 therefore comes back as 16 bytes of 4, with result 5.
        assertEquals(5, PiccApi.M1ReadBlock_Api(4, block));
        byte[] expected = new byte[16];
        Arrays.fill(expected, (byte) 4);
        assertArrayEquals(expected, block);

        ApduSend send = new ApduSend();
        send.DataIn = new byte[]{0x3F, 0x00};
        ApduResp resp = new ApduResp();
        // PiccApi takes the ApduSend/ApduResp pair while the handler takes one Apdu. The checks
        // show that DataIn 3F 00 went out and that dataOut 00 3F, lenOut 2 and sWA 0x90 came back
        // into resp.
        PiccApi.PiccIsoCommand_Api(send, resp);
        assertArrayEquals(new byte[]{0x00, 0x3F}, resp.dataOut);
        assertEquals(2, resp.lenOut);
        assertEquals((byte) 0x90, resp.sWA);

        assertEquals("NTAG213", PiccApi.NTAGGetCardInfo_Api().getString(PiccApi.NTAG_CARDVERSION));
    }

    @Test
    public void fingerCallbacksComeBackFromTheServiceAcrossTheBinder() {
        final byte[] fingerImage = {1, 2, 3};
        // Only FingerGetFp_Api does anything: it calls back putFinger and then success, and never
        // upImg or failed.
        connectDeviceService(new FingerHandler.Stub() {
            public int FingerOpen_Api() { return 0; }
            public int FingerClose_Api() { return 0; }
            public int FingerDelete_Api(int FIndex) { return 0; }
            public int FingerDeleteAll_Api() { return 0; }
            public int FingerGetCount_Api() { return 0; }
            public int FingerGetNextEmptyID_Api() { return 0; }
            public int FingerCheckIDTemplate_Api(int Index) { return 0; }
            public int FingerVerify_Api(int iTimeout, IFingerGrapImgProcessAIDL listener) { return 0; }
            public int FingerVerifyAll_Api(IFingerGrapImgProcessAIDL listener) { return 0; }
            public int FingerUpImage_Api(byte[] image) { return 0; }
            public int FingerGetDevInfo_Api(byte[] devinfo) { return 0; }
            public int FingerGetDevSN_Api(byte[] sn) { return 0; }
            public int FingerGrabImg_Api(int LEDControl, IFingerGrapImgProcessAIDL listener) { return 0; }
            public int FingerGetFp_Api(int TimeOutSec, int FType, IFingerGetProcessAIDL listener) throws RemoteException {
                // The client's callback as the service's process holds it: a binder of another process.
                IFingerGetProcessAIDL client = IFingerGetProcessAIDL.Stub.asInterface(fromAnotherProcess(listener.asBinder()));
                // These calls go through the proxy, so they reach the client's listener only via
                // transact and a Parcel.
                client.putFinger();
                client.success(fingerImage, fingerImage.length);
                return 0;
            }
            public int FingerEnterFp_Api(int FIndex, int fingerType, int timeout, IFingerEntryProcessAIDL listener) { return 0; }
            public int FingerExportChar_Api(int FIndex, byte[] StoreBuf) { return 0; }
            public int FingerECharFType_Api(int FIndex, byte[] StoreBuf, int FType) { return 0; }
            public byte[] FingerGetBmp_Api(byte[] bmpImg) { return null; }
            public boolean FingerIsHas_Api() { return true; }
            public void FingerClearCache_Api() { }
            public int FingerVerifySetTimeout_Api(int iTimeout, int isPowerOff, IFingerGrapImgProcessAIDL listener) { return 0; }
            public int FingerEnterFType_Api(int FIndex, int fingerType, int timeout, int isPowerOff, IFingerEntryProcessAIDL listener) { return 0; }
        });
        // Records each callback the client hears, in the order it hears them.
        final List<String> heard = new ArrayList<>();

        // FingerApi's own IFingerGetProcess is handed in, while the service only ever sees an
        // IFingerGetProcessAIDL binder, so the client side bridges the two.
        int ret = FingerApi.FingerGetFp_Api(5, 0, new FingerApi.IFingerGetProcess() {
            public void putFinger() { heard.add("put finger"); }
            public void upImg() { heard.add("up image"); }
            public void success(byte[] aImg, int len) { heard.add("success " + Arrays.toString(aImg) + " " + len); }
            public void failed(int errorCode) { heard.add("failed " + errorCode); }
        });

        assertEquals(0, ret);
        // Exactly the two callbacks that were sent, in order, with the image and its length 3
        // unchanged.
        assertEquals(Arrays.asList("put finger", "success [1, 2, 3] 3"), heard);
    }

    /**
     * Binds SdkApi to a device service whose engine answers every getter with handler. Both reach
     * the client as binders of another process, so every call goes through a Parcel.
     */
    private static void connectDeviceService(IInterface handler) {
        // Wrapped so that the client's asInterface finds no local object and builds a proxy that
        // sends every call as a transaction.
        final IBinder handed = fromAnotherProcess(handler.asBinder());
        // Ignores the transaction code and answers each request the same way: no exception, then
        // the handler's binder, which is the reply shape of an AIDL method returning an interface.
        // Whichever handler getter SdkApi calls therefore gets this handler.
        Binder engine = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeStrongBinder(handed);
                return true;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.melmerio.device", "com.melmerio.device.SdkService");
        // The service is registered with an intent filter for the engine action, so a bind by that
        // action resolves to it, and binding it delivers engine.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.melmerio.appsdk.api.engine.SdkApiEngine"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, engine);
        SdkApi.getInstance().init(app, null);
        // Runs the queued main-looper work, including the connection callback, so SdkApi is bound
        // before the test's first call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The binder as another process receives it: no local object, only transact. */
    private static IBinder fromAnotherProcess(final IBinder binder) {
        // A plain Binder without attachInterface: queryLocalInterface gives null, so a Stub's
        // asInterface returns a proxy. Forwarding to binder.transact lets the real stub unparcel
        // the call and write the reply.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return binder.transact(code, data, reply, flags);
            }
        };
    }
}
