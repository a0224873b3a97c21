/*
 * Installs and uninstalls APKs and picks the route by Android version: API 23 and below go through
 * ApplicationManager with an OnFinishObserver, and newer versions go through DeviceManager with a
 * binder observer stub. Each route passes the result code and a message to the caller's
 * InstallApkListener. If the listener throws, the exception is reported by calling it a second
 * time with code -1000. Errors raised while starting an operation are printed and rethrown to the
 * caller.
 */
package com.selderix.sdk.install;

import android.content.Context;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.device.DeviceManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.udroid.content.pm.ApplicationManager;
import com.udroid.content.pm.OnFinishObserver;
import com.selderix.file.logfile;
import com.selderix.sdk.install.listener.InstallApkListener;
import com.selderix.sdk.install.utils.InstallAppCodeConstant;

public class InstallManagerImpl {
    private final static String TAG = InstallManagerImpl.class.getSimpleName();
    public static InstallManagerImpl mSystemManager = null;
    /**
     * Static and overwritten by every constructor call, so the singleton uses whichever Context
     * was passed to the most recent construction.
     */
    private static Context mContext;

    /**
     * Created anew for each operation on the API 23 route, so each keeps its own observer.
     */
    ApplicationManager am;
    /**
     * Only the first call's Context reaches the constructor; Contexts passed here on later calls
     * are ignored.
     */
    public static InstallManagerImpl getInstance(Context pisContext){
        if(mSystemManager==null){
            mSystemManager = new InstallManagerImpl(pisContext);
        }
        return mSystemManager;
    }

    public InstallManagerImpl(Context pisContext){
        mContext = pisContext;
    }




    public void install(final String apkPath, final InstallApkListener observer) throws Exception{
        logfile.printLog(TAG + "===install, apkPath: " + apkPath);
        try{
            int sdk = Build.VERSION.SDK_INT;//API Level 23 Android 6.0
            // VERSION_CODES.M is 23, so Android 6.0 and every earlier level take the
            // ApplicationManager route.
            if (sdk <= Build.VERSION_CODES.M) {
                am = new ApplicationManager(mContext);
                am.installPackage(mContext, apkPath, 2);
                // On this route only packageInstalled reports to the caller; packageDeleted only
                // logs.
                am.setOnInstalledPackaged(new OnFinishObserver() {
                    @Override
                    public void packageInstalled(String packageName, int returnCode) {
                        logfile.printLog(TAG + "===packageInstalled, packageName：" + packageName + ", returnCode: " + returnCode);
                        try{
                            // returnRspMsg turns the return code into the message text. If the
                            // listener throws, it is called again with -1000 and the exception
                            // message, and a throw from that second call escapes the callback.
                            observer.onInstallFinished(packageName, returnCode, InstallAppCodeConstant.returnRspMsg(returnCode));
                        }catch(Exception e){
                            e.printStackTrace();
                            Log.e(TAG, "packageInstalled：" + e.getMessage());
                            observer.onInstallFinished(packageName, -1000, "Install Failed:" + e.getMessage());
                        }

                    }
                    @Override
                    public void packageDeleted(String packageName, int returnCode) {
                        logfile.printLog(TAG + "===packageDeleted, packageName: " + packageName + ", returnCode: " + returnCode);
                    }
                });
            }
            else {

                // Used for levels above 23; the stub receives the install result from
                // DeviceManager and forwards it in the same way as the older route.
                IPackageInstallObserver pio = new IPackageInstallObserver.Stub() {
                    @Override
                    public void packageInstalled(String packageName, int returnCode) throws RemoteException {
                        logfile.printLog(TAG + "===packageInstalled, packageName：" + packageName + ", returnCode: " + returnCode);
                        try{
                            observer.onInstallFinished(packageName, returnCode, InstallAppCodeConstant.returnRspMsg(returnCode));
                        }catch(Exception e){
                            e.printStackTrace();
                            Log.e(TAG, "packageInstalled：" + e.getMessage());
                            observer.onInstallFinished(packageName, -1000, "Install failed:" + e.getMessage());
                        }
                    }
                };
                new DeviceManager().installApplication(apkPath, false, pio);
            }
        }catch (Exception e){
            // Only failures while starting the operation land here; results and listener errors
            // arrive later in the callbacks.
            e.printStackTrace();
            throw e;
        }
    }


    /**
     * Mirrors install, using deletePackage or uninstallApplication and reporting through
     * onUnInstallFinished.
     */
    public void uninstall(final String packageName, final InstallApkListener observer) throws Exception {
        logfile.printLog(TAG + "===uninstall, packageName: " + packageName);
        try {
            int sdk = Build.VERSION.SDK_INT;//API Level 23 Android 6.0
            if (sdk <= Build.VERSION_CODES.M) {
                am = new ApplicationManager(mContext);
                am.deletePackage(packageName, 1);
                am.setOnInstalledPackaged(new OnFinishObserver() {
                    @Override
                    public void packageInstalled(String packageName, int returnCode) {
                        logfile.printLog(TAG + "===packageInstalled, packageName：" + packageName + ", returnCode: " + returnCode);
                    }

                    @Override
                    public void packageDeleted(String packageName, int returnCode) {
                        logfile.printLog(TAG + "===packageDeleted, packageName: " + packageName + ", returnCode: " + returnCode);
                        try{
                            // Only return code 1 gets the success text, and any other code is
                            // passed through unchanged with the failure text; for example, 1 gives
                            // (1, "Uninstall successfully") and -2 gives (-2, "Uninstall failed").
                            observer.onUnInstallFinished(packageName, returnCode, returnCode == 1 ? "Uninstall successfully" : "Uninstall failed");
                        }catch(Exception e){
                            e.printStackTrace();
                            Log.e(TAG, "packageInstalled：" + e.getMessage());
                            observer.onUnInstallFinished(packageName, -1000, "Uninstall Failed:" + e.getMessage());
                        }



                    }
                });
            } else {
                // On levels above 23 the delete observer handles the result and applies the same
                // rule that only code 1 counts as success.
                IPackageDeleteObserver pio = new IPackageDeleteObserver.Stub() {
                    @Override
                    public void packageDeleted(String packageName, int returnCode) throws RemoteException {
                        logfile.printLog(TAG + "===packageDeleted, packageName: " + packageName + ", returnCode: " + returnCode);
                        try{
                            observer.onUnInstallFinished(packageName, returnCode, returnCode == 1 ? "Uninstall successfully" : "Uninstall failed");
                        }catch(Exception e){
                            e.printStackTrace();
                            Log.e(TAG, "packageInstalled：" + e.getMessage());
                            observer.onUnInstallFinished(packageName, -1000, "Uninlstall failed:" + e.getMessage());
                        }

                    }
                };
                new DeviceManager().uninstallApplication(packageName, false, pio);

            }
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }

    }
}
