/*
 * Updates the app from within itself. A singleton asks a remote endpoint for the latest build,
 * picks the entry for this device type, downloads the APK into a shop-pos folder on external
 * storage, and starts the installer flow for the running Android version. checkUpdate drives the
 * flow, startDownload reuses a matching file already on disk or downloads a new one, and
 * installApk picks one of three install methods. Two pieces of state prevent repeat work: a stored
 * last-check time throttles requests, and downloadId stays non-zero while a download runs.
 */
package com.prilefen.order.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.prilefen.order.R;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.webservice.ThirdPartyApiClient;
import com.prilefen.order.webservice.serializer.response.CheckUpdateResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InAppUpdate {
    private static final String TAG = "InAppUpdate";
    public static String UPDATE_URL = "https://api.orders.example/api/resources/update/";
    private static final Object lock = new Object();
    /**
     * Zero means idle. While a download runs it holds PRDownloader's id, and it is reset to zero
     * on completion or error.
     */
    private int downloadId = 0;
    /**
     * Replaced on every getInstance call, so network callbacks use the Activity that asked most
     * recently.
     */
    private Activity context;
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile InAppUpdate instance;


    private InAppUpdate(Activity context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads from both creating one.
     */
    public static InAppUpdate getInstance(Activity activity) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new InAppUpdate(activity);
                }
            }
        }
        instance.context = activity;
        return instance;
    }

    public void checkUpdate(boolean showErrorMessage) {
        if (downloadId != 0) return;
        // checks at most once every two hours
        if (SpHelper.getLong(context, Constant.LAST_UPDATE_CHECK_TIME, 0) > (System.currentTimeMillis() - 7200000L))
            return;
        // check for update
        ThirdPartyApiClient client = new ThirdPartyApiClient(UPDATE_URL, 45);
        // The check time is saved only after a successful, non-empty reply, so a failed call lets
        // the next checkUpdate try again straight away.
        Call<CheckUpdateResponse> call = client.getInterfaceService().GET_UPDATE_STATUS_CALL();
        call.enqueue(new Callback<CheckUpdateResponse>() {
            @Override
            public void onResponse(Call<CheckUpdateResponse> call, Response<CheckUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        SpHelper.setLong(context, Constant.LAST_UPDATE_CHECK_TIME, System.currentTimeMillis());
                        // Both the overall latest version and this device's entry must exceed 231.
                        // For example, overall 240 with a device entry of 231 downloads nothing
                        // and shows the toast only when showErrorMessage is set. An overall value
                        // of 231 or less shows nothing.
                        if (response.body().getLatestVersionCode() > 231) {
                            // The result of BaseDevice.getDeviceType is compared as a string
                            // against each entry's device id, ignoring case.
                            final CheckUpdateResponse deviceData = getDeviceData(String.valueOf(BaseDevice.getDeviceType()), response.body().getDevices());
                            if (deviceData == null) {
                                Log.e(TAG, "onResponse: device not found");
                                return;
                            }
                            if (deviceData.getLatestVersionCode() > 231) {
                                startDownload(context, deviceData.getUrl(), deviceData.getFileName(), deviceData.getLatestVersionCode());
                            } else if (showErrorMessage) {
                                AndroidUtilities.showToastOnUiThread(context.getString(R.string.last_update_msg), Toast.LENGTH_LONG);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<CheckUpdateResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the first entry whose id matches, or null when none does; later duplicates are never
     * reached.
     */
    private CheckUpdateResponse getDeviceData(String deviceId, List<CheckUpdateResponse> devices) {
        for (CheckUpdateResponse data : devices) {
            if (data.getDeviceId().equalsIgnoreCase(deviceId)) return data;
        }
        return null;
    }

    /**
     * A file already in the shared folder is installed only if it is this app at the offered
     * version; any other file of that name is downloaded over.
     */
    private void startDownload(final Activity context, String url, String fileName, int versionCode) {
        // Files are kept in a fixed shop-pos folder at the root of external storage.
        final String dirPath = Environment.getExternalStorageDirectory() + "/shop-pos";
        File file = new File(dirPath + "/" + fileName);
        // Rejects names that would resolve outside that folder, such as ../other.apk, before
        // anything is read or downloaded.
        if (fileName == null || !isInsideDir(new File(dirPath), file)) {
            Log.e(TAG, "startDownload: invalid file name");
            return;
        }
        if (file.exists() && isOfferedVersion(context, file, versionCode)) {
            installApk(context, dirPath + "/" + fileName);
        } else {
            File file1 = new File(dirPath);
            // mkdir creates only the last folder level and its result is ignored, so an existing
            // folder is fine.
            file1.mkdir();
            Log.i(TAG, "startDownload: " + file.getPath());
            // Storing the id makes checkUpdate return early until one of the two callbacks resets
            // it.
            downloadId = PRDownloader.download(url, dirPath, fileName)
                    .build()
                    .setOnProgressListener(progress -> Log.i(TAG, "startDownload: " + ((progress.currentBytes - progress.totalBytes) / 1000)))
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            Log.i(TAG, "onDownloadComplete: finish download");
                            installApk(context, dirPath + "/" + fileName);
                            downloadId = 0;
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            downloadId = 0;

                        }
                    });
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. The appended
     * separator stops a sibling such as shop-pos-old/a.apk from matching the shop-pos prefix. Any
     * IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * getPackageArchiveInfo returns null for a file it cannot parse as an APK, which counts as not
     * matching, so a partial or foreign file gets downloaded again.
     */
    private static boolean isOfferedVersion(Context context, File apk, int versionCode) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        return info != null && context.getPackageName().equals(info.packageName) && info.versionCode == versionCode;
    }

    /**
     * The ranges split after API 23 and after 27. Up to M uses a file URI; N to O_MR1 uses a
     * FileProvider URI with ACTION_INSTALL_PACKAGE; P and later use a FileProvider URI but first
     * need the unknown-sources permission. Every SDK level falls into one branch.
     */
    private void installApk(Context context, String apkPath) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            installAPKForMAndBellow(context, apkPath);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            installAPKForNtoO(context, apkPath);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            installAPKForPAndAbove(context, apkPath);
        }
    }

    private void installAPKForPAndAbove(Context context, String apkPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Without permission to install packages, the user is sent to this app's
            // unknown-sources screen and the install is not retried here. The APK stays on disk,
            // so a later startDownload for the same version installs it without downloading again.
            boolean allowInstall = context.getPackageManager().canRequestPackageInstalls();

            if (allowInstall) {
                try {
                    // The authority must match a FileProvider declared under that name for this
                    // package; otherwise getUriForFile throws IllegalArgumentException.
                    Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".util.GenericFileProvider", new File(apkPath));
                    Intent install = new Intent(Intent.ACTION_VIEW, apkUri);
                    // The installer reads the APK through the content URI, so it needs this
                    // temporary read grant.
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(install);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }
            } else {
                UnknownSourceInstallRequest(context);
            }
        } else {
            Log.d(TAG, "Don't call this method on Android version bellow P (9)");
        }

    }

    private void UnknownSourceInstallRequest(Context context) {
        // The package: URI opens the unknown-sources setting for this app alone rather than the
        // full list.
        Intent unknownSource = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse(String.format("package:%s", context.getPackageName())));
        context.startActivity(unknownSource);
    }

    private void installAPKForNtoO(Context context, String apkPath) {
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".util.GenericFileProvider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(apkUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void installAPKForMAndBellow(Context context, String apkPath) {
        // On these older versions the installer accepts a plain file URI.
        Uri apkUri = Uri.fromFile(new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
