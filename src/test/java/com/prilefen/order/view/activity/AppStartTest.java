package com.prilefen.order.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.R;
import com.prilefen.order.webservice.network.HeaderProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as a launcher starts it: the application's onCreate, then the activity the manifest
 * names for MAIN/LAUNCHER. Prints what that first screen shows (`mvn -q -B test -Dtest=AppStartTest`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), 0).activityInfo;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(pkg, launcher.name);
        Activity first = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();

        // ApplicationLoader.onCreate ran to its end
        assertTrue(ApplicationLoader.executors != null && HeaderProvider.getBaseDeviceName() != null);
        assertEquals(LoginActivity.class, first.getClass());
        List<String> shown = new ArrayList<>();
        collect(first.getWindow().getDecorView(), shown);
        System.out.println("First screen: " + launcher.name);
        for (String line : shown)
            System.out.println("  " + line);
        // phone, password and (no serial on this device) terminal id, and the login button
        assertEquals(View.VISIBLE, first.findViewById(R.id.etPhoneLogin).getVisibility());
        assertTrue(shown.contains("[" + first.getString(R.string.login_hint_phone) + "]"));
        assertTrue(shown.contains("[" + first.getString(R.string.login_hint_password) + "]"));
        assertTrue(shown.contains("[" + first.getString(R.string.login_hint_terminal) + "]"));
        assertTrue(shown.contains(first.getString(R.string.login_button)));
        assertTrue(first.findViewById(R.id.btnLogin).isEnabled());
    }

    /** The texts of the shown views; an empty field by its hint, in brackets. */
    private static void collect(View v, List<String> out) {
        if (!v.isShown())
            return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0)
                out.add(t.getText().toString());
            else if (t.getHint() != null)
                out.add("[" + t.getHint() + "]");
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }
}
