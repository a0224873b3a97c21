/*
 * Drives the device beeper through an SEManager held in a static field: getInstance creates the
 * shared instance and the manager, startBeep and stopBeep pass their values to setBeeper, and
 * beeperSet reaches the same setBeeper by reflection.
 */
package com.selderix.sdk.beeper;

import android.device.SEManager;
import android.util.Log;

import com.selderix.file.logfile;

import java.lang.reflect.Method;

public class BeeperImpl {
    public static BeeperImpl mBeeper = null;
    private final static String TAG = BeeperImpl.class.getSimpleName();

    /**
     * Created only in getInstance, so startBeep and stopBeep need getInstance to have run first or
     * this is still null.
     */
    public static SEManager mSeManager;

    public static BeeperImpl getInstance() {
        if (mBeeper == null) {
            mBeeper = new BeeperImpl();
        }

        if (null == mSeManager) {
            mSeManager = new SEManager();
        }
        return mBeeper;
    }


    public void startBeep(int cnts, int msecTime) {

        Log.d(TAG, "startBeep ================= cnts：" + cnts + ", msecTime : " + msecTime);

        // The count goes first and the time in milliseconds third; the middle argument is fixed at
        // 255 on this call.
        mSeManager.setBeeper(cnts, 255, msecTime);

        logfile.printLog("startBeep ================= end");
    }


    public void stopBeep() {
        Log.d(TAG, "stopBeep ================= ");
        // Passing zero for all three arguments is how this class ends a beep.
        mSeManager.setBeeper(0, 0, 0);
    }

    /**
     * Goes through reflection on its own new SEManager instead of mSeManager, so it works without
     * getInstance; any failure is only printed.
     */
    public void beeperSet(int times) {
        try {
            Class cl = Class.forName("android.device.SEManager");
            Object object = cl.newInstance();
            Class[] par = new Class[3];
            par[0] = int.class;
            par[1] = int.class;
            par[2] = int.class;
            Method method = cl.getMethod("setBeeper", par);
            method.invoke(object, times, 255, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

}
