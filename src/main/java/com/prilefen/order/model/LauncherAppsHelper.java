/*
 * Asks the PackageManager for every activity that answers a MAIN intent in the LAUNCHER category
 * and wraps each match in an AppLauncherInfo holding its package, activity class name and visible
 * label. A package with several launcher activities shows up once for each, so the list can hold
 * repeated package names.
 */
package com.prilefen.order.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class LauncherAppsHelper {

    private final PackageManager pm;

    public LauncherAppsHelper(Context context) {
        this.pm = context.getPackageManager();
    }

    public List<AppLauncherInfo> getLauncherApps() {
        List<AppLauncherInfo> result = new ArrayList<>();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Flag 0 applies no extra match filters. Each ResolveInfo returned stands for one
        // launchable activity.
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfos) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;

            String packageName = activityInfo.packageName;
            String launcherActivity = activityInfo.name;
            // loadLabel returns a CharSequence, and toString turns it into the plain name stored
            // in the holder.
            String appName = activityInfo.loadLabel(pm).toString();

            result.add(new AppLauncherInfo(packageName, launcherActivity, appName));
        }

        return result;
    }

    /**
     * An immutable holder: all three fields are final and public and set only in the constructor.
     * toString prints them as "name (package) -> activity".
     */
    public static class AppLauncherInfo {
        public final String packageName;
        public final String launcherActivity;
        public final String appName;

        public AppLauncherInfo(String packageName, String launcherActivity, String appName) {
            this.packageName = packageName;
            this.launcherActivity = launcherActivity;
            this.appName = appName;
        }

        @Override
        public String toString() {
            return appName + " (" + packageName + ") -> " + launcherActivity;
        }
    }
}
