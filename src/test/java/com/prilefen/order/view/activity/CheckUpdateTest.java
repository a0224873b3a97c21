/*
 * Runs the drawer's update check on a device with model KS8223 and checks both outcomes against
 * the updates row for device 1 served by TestApplication's server. The @Before sets the model and
 * the install permission and keeps that row. A test may change the row's latestVersionCode before
 * tapping the drawer entry. @After sets it back to 232, so a later test sees the seeded offer
 * again.
 */
package com.prilefen.order.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.view.DrawerTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Drawer: check for update on an SZZT terminal (device type 1), against the stand-in update server. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest extends DrawerTestBase {

    private JsonObject terminalUpdate;

    @Before
    public void onAnSzztTerminal() {
        ShadowBuild.setModel("KS8223");
        // Makes PackageManager.canRequestPackageInstalls() report true for the app.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        terminalUpdate = TestApplication.getStandIn().row("updates", "deviceId", "1");
    }

    @After
    public void updateAsSeeded() {
        terminalUpdate.addProperty("latestVersionCode", 232);
    }

    private Intent nextStarted() throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so non-VIEW starts are used up
        // and passed over until the install intent turns up.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(started[0].getAction()));
        return started[0];
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        // a file of that name left in the shared folder, which is not the offered version
        File apk = new File(Environment.getExternalStorageDirectory(), "shop-pos/pos-232.apk");
        apk.getParentFile().mkdirs();
        // A three-byte file under the name of the offered apk, so the test can tell whether the
        // download replaced it.
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        drawer(R.id.menu_nav_check_update);
        Intent install = nextStarted();
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.prilefen.order.util.GenericFileProvider", install.getData().getAuthority());
        // The test expects the downloaded content, which is the bytes of standin-data.json, to
        // have overwritten the leftover file.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/standin-data.json")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void noNewerVersionForThisDeviceSaysSo() throws Exception {
        // 231 is the version code the About screen shows (see MainActivityTest), so nothing is
        // newer than the installed app.
        terminalUpdate.addProperty("latestVersionCode", 231);
        drawer(R.id.menu_nav_check_update);
        waitFor(() -> app.getString(R.string.last_update_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.last_update_msg), ShadowToast.getTextOfLatestToast());
        // No apk file is written when there is nothing newer to fetch.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "shop-pos/pos-232.apk").exists());
    }
}
