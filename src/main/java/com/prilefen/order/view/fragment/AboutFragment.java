/*
 * Shows a read-only screen of facts about the installed app, the device hardware and build, the
 * operating system version and the current locale. onCreateView inflates the layout, then
 * onViewCreated fills it by calling four bind methods, each of which looks up its TextViews by id
 * under the given root and sets their text once. The app binder relies on helpers that query the
 * package manager and fall back to an empty string or -1 when the lookup fails. Nothing is
 * refreshed afterward, so values change only when the view is rebuilt.
 */
package com.prilefen.order.view.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilefen.order.R;

import java.util.Locale;

public class AboutFragment extends Fragment {

    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * The view is returned unattached (attachToRoot false) because the fragment manager adds it to
     * the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binders run here because each one searches the root view passed in; every id they
        // use must exist in fragment_about, or findViewById returns null and the setText call
        // throws.
        bindAppInfo(view);
        bindDeviceInfo(view);
        bindOsInfo(view);
        bindLocaleInfo(view);
    }
    private void bindAppInfo(@NonNull View root) {
        // requireContext throws if the fragment is detached, which cannot happen during
        // onViewCreated.
        Context ctx = requireContext();

        TextView tvAppName = root.findViewById(R.id.value_app_name);
        TextView tvPackage = root.findViewById(R.id.value_package);
        TextView tvVerName = root.findViewById(R.id.value_version_name);
        TextView tvVerCode = root.findViewById(R.id.value_version_code);

        tvAppName.setText(getAppName(ctx));
        tvPackage.setText(ctx.getPackageName());
        tvVerName.setText(getVersionName(ctx));
        // The long version code is shown in decimal, so a failed lookup appears as -1.
        tvVerCode.setText(String.valueOf(getVersionCode(ctx)));
    }

    private void bindDeviceInfo(@NonNull View root) {
        ((TextView) root.findViewById(R.id.value_manufacturer)).setText(Build.MANUFACTURER);
        ((TextView) root.findViewById(R.id.value_brand)).setText(Build.BRAND);
        ((TextView) root.findViewById(R.id.value_model)).setText(Build.MODEL);
        ((TextView) root.findViewById(R.id.value_device)).setText(Build.DEVICE);
        ((TextView) root.findViewById(R.id.value_product)).setText(Build.PRODUCT);
        ((TextView) root.findViewById(R.id.value_hardware)).setText(Build.HARDWARE);
        ((TextView) root.findViewById(R.id.value_board)).setText(Build.BOARD);
        ((TextView) root.findViewById(R.id.value_bootloader)).setText(Build.BOOTLOADER);
        ((TextView) root.findViewById(R.id.value_fingerprint)).setText(Build.FINGERPRINT);
        ((TextView) root.findViewById(R.id.value_build_id)).setText(Build.ID);

        // Three build strings share one field, separated by slashes, giving text of the form "A /
        // B / C".
        String tagsTypeUser = Build.TAGS + " / " + Build.TYPE + " / " + Build.USER;
        ((TextView) root.findViewById(R.id.value_tags_type_user)).setText(tagsTypeUser);

        // Below API 23 the field is set to an empty string rather than keeping its layout text;
        // otherwise the ABIs are listed comma-separated, such as "arm64-v8a, armeabi-v7a".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String abis = String.join(", ", Build.SUPPORTED_ABIS);
            ((TextView) root.findViewById(R.id.value_supported_abis)).setText(abis);
        } else {
            ((TextView) root.findViewById(R.id.value_supported_abis)).setText("");
        }
    }

    private void bindOsInfo(@NonNull View root) {
        ((TextView) root.findViewById(R.id.value_android_release)).setText(Build.VERSION.RELEASE);
        ((TextView) root.findViewById(R.id.value_sdk)).setText(String.valueOf(Build.VERSION.SDK_INT));

        // SECURITY_PATCH is available from API 23 on; older versions get an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) root.findViewById(R.id.value_security_patch)).setText(Build.VERSION.SECURITY_PATCH);
        } else {
            ((TextView) root.findViewById(R.id.value_security_patch)).setText("");
        }
    }

    private void bindLocaleInfo(@NonNull View root) {
        Context ctx = requireContext();
        Locale loc = getCurrentLocale(ctx);

        TextView tvLang = root.findViewById(R.id.value_language);
        TextView tvLangLabel = root.findViewById(R.id.value_locale_display);

        // The tag is the BCP 47 form, such as "en-US", while getDisplayName renders the locale in
        // the default display locale, such as "English (United States)".
        tvLang.setText(loc.toLanguageTag());
        tvLangLabel.setText(loc.getDisplayName());
    }

    // ---- Helpers ----

    private String getAppName(Context ctx) {
        // A nonzero labelRes means the manifest label is a string resource, resolved here through
        // the current configuration; otherwise the package manager supplies the label.
        int stringId = ctx.getApplicationInfo().labelRes;
        if (stringId != 0) return ctx.getString(stringId);
        CharSequence label = ctx.getApplicationInfo().loadLabel(ctx.getPackageManager());
        return String.valueOf(label);
    }

    private String getVersionName(Context ctx) {
        try {
            // Flags of 0 request only basic package info; the lookup declares a checked exception
            // that must be caught even for the app's own package.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    private long getVersionCode(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // From API 28 the long code also carries the major version in its upper 32 bits; older
            // APIs only offer the deprecated int field, which is widened to long.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 marks a failed lookup.
            return -1L;
        }
    }

    private Locale getCurrentLocale(Context ctx) {
        // From API 24 the configuration holds a priority list of locales, and index 0 is the
        // primary one; earlier versions expose a single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ctx.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return ctx.getResources().getConfiguration().locale;
        }
    }
}
