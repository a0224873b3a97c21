/*
 * Runs PPUpdate.PPAutoUpdate against a zip package on external storage and a device service whose
 * PIN pad reports app version V10PA0001. The package's top-level update.ini names one directory,
 * whose own update.ini lists one app file at V10PA0002. That newer file is written to the pad
 * through PedHandler.WriteFileEx_Api and collected in written for comparison. The second test
 * reruns the first with deflated rather than stored zip entries. Unlike PiccApiTest, the engine
 * here is attached as a local interface, so calls reach the handlers directly without a Parcel.
 */
package com.melmerio.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Environment;
import android.os.Looper;

import com.melmerio.appsdk.api.engine.SdkApiEngine;
import com.melmerio.appsdk.api.ped.PedHandler;
import com.melmerio.appsdk.api.rs232.Rs232Handler;
import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.trans.api.jni.C;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PPUpdateTest {
    private static final byte[] APP = "new pin pad app".getBytes();
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final List<Integer> errors = new ArrayList<>();
    private boolean finished;
    /**
     * When true, put writes stored entries; the deflate test sets it to false before calling the
     * main test.
     */
    private boolean stored = true;

    @After
    public void disconnect() {
        SdkApi.getInstance().exit();
    }

    @Test
    public void newerAppIsWrittenToThePinPadAndNoErrorIsReported() throws Exception {
        connectDeviceService();
        // The package is placed as pinpad_update/pp.zip under external storage, where PPAutoUpdate
        // looks for it.
        File dir = new File(Environment.getExternalStorageDirectory(), "pinpad_update");
        dir.mkdirs();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "pp.zip")));
        put(zip, "update.ini", "[DIRNUM]\ndirnum=1\n[DIR01]\ndirname=V10PA\n".getBytes());
        // V10PA0002 is one above the pad's V10PA0001, so the file counts as newer.
        put(zip, "V10PA/update.ini", ("[FILENUM]\nfilenum=1\ndownloadtype=0\n"
                + "[FILE01]\ntype=app\nversion=V10PA0002\nfilename=app.bin\n").getBytes());
        put(zip, "V10PA/app.bin", APP);
        zip.close();

        int ret = new PPUpdate(RuntimeEnvironment.getApplication(), new PPUpdate.IUpdatePinPadListener() {
            // Answers yes to the update question; onError keeps every code so that the test can
            // require none.
            public boolean onIsUpdate(int type) { return true; }
            public int onError(int error) { errors.add(error); return 0; }
            public int onTips(int tipid) { return 0; }
            public int onProgress(String filename, int filesize, int current_size) { return 0; }
            public int onFinishUpdate() { finished = true; return 0; }
        }).PPAutoUpdate();

        assertEquals(0, ret);
        assertTrue(errors.isEmpty());
        assertTrue(finished);
        // Every chunk was appended in call order, so the pad received exactly the bytes of
        // app.bin.
        assertArrayEquals(APP, written.toByteArray());
    }

    /** Zip tools write deflated entries, whose size only follows their data. */
    @Test
    public void deflatedEntriesAreReadToTheirEnd() throws Exception {
        stored = false;
        newerAppIsWrittenToThePinPadAndNoErrorIsReported();
    }

    private void put(ZipOutputStream zip, String name, byte[] data) throws Exception {
        // Stored entries carry their size in the local header, which PPUpdate reads.
        ZipEntry entry = new ZipEntry(name);
        if (stored) {
            // A stored entry must have its size and CRC set before putNextEntry, or
            // ZipOutputStream throws.
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setCrc(crc.getValue());
        }
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
    }

    /** A device service whose PIN pad runs app version V10PA0001. */
    private void connectDeviceService() {
        final PedHandler ped = new PedHandler.Stub() {
            public int PEDSavePinPadSn_Api(byte[] sn) { return 1; }
            public int PEDSnMacOnly_Api(byte[] dataIn, int inLen, byte[] macOut, int mode) { return 1; }
            public int PPGetVersion_Api(byte[] versions, byte[] count) {
                // Version record: the name at offset 0, its value's length 9 at offset 20, and the
                // 9 characters of V10PA0001 from offset 21 to 29.
                System.arraycopy("PINPAD_APPVER".getBytes(), 0, versions, 0, 13);
                versions[20] = 9;
                System.arraycopy("V10PA0001".getBytes(), 0, versions, 21, 9);
                C.int2lArry(count, 1);
                return 0;
            }
            public int DelFileEx_Api(String fileName) { return 0; }
            public int WriteFileEx_Api(String fileName, byte[] data, int offset, int len) {
                // Appends len bytes of each chunk in call order, whatever the file name.
                written.write(data, 0, len);
                return 0;
            }
        };
        // Answers every RS232 call with 0.
        final Rs232Handler rs232 = (Rs232Handler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Rs232Handler.class}, (p, m, a) -> 0);
        // The engine proxy returns ped and rs232 for their two getters and null for any other
        // method.
        SdkApiEngine engine = (SdkApiEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SdkApiEngine.class},
                (p, m, a) -> m.getName().equals("getPedHandler") ? ped : m.getName().equals("getRs232Handler") ? rs232 : null);
        Binder binder = new Binder();
        // attachInterface makes queryLocalInterface return this engine, so SdkApi uses it directly
        // without marshalling.
        binder.attachInterface(engine, "com.melmerio.appsdk.api.engine.SdkApiEngine");

        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.melmerio.device", "com.melmerio.device.SdkService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.melmerio.appsdk.api.engine.SdkApiEngine"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder);
        SdkApi.getInstance().init(app, null);
        // Lets the queued bind callback run so that SdkApi is connected before PPAutoUpdate
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
