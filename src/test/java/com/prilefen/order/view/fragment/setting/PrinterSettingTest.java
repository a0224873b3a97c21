/*
 * Drives the app's drawer to the printer sheet and the PC-POS sheet under Robolectric, then checks
 * the toast each button shows and what ends up in SpHelper under keys 2 (network printer address)
 * and 40 (PC-POS address). Both tests also expect the sheet to dismiss itself once a valid address
 * is stored.
 */
package com.prilefen.order.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilefen.order.R;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.DrawerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

/** Drawer: the printer sheet (network printer, device printer) and the PC-POS address. */
@RunWith(RobolectricTestRunner.class)
public class PrinterSettingTest extends DrawerTestBase {

    /**
     * Types ip into etIP, taps btnCheckIP and returns the toast that follows; the toast shadow is
     * reset first so that waitFor sees only this check's toast and not one left over from an
     * earlier call.
     */
    private String checkIP(FishPrinterSetupFragment fish, String ip) throws Exception {
        ShadowToast.reset();
        ((EditText) fish.requireView().findViewById(R.id.etIP)).setText(ip);
        fish.requireView().findViewById(R.id.btnCheckIP).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theNetworkPrinterIsStoredOnlyWhenItsAddressAnswersOnPort9100() throws Exception {
        // Each drawer screen is reached through its menu item id.
        drawer(R.id.menu_nav_add_printer);
        PrinterSettingFragment sheet = fragment(PrinterSettingFragment.class);
        ViewPager pager = sheet.requireView().findViewById(R.id.viewpager);
        // no printer stored: the device printer tab
        assertEquals(1, pager.getCurrentItem());
        assertEquals("MOBILE DEVICE", ((TextView) fragment(PosPrinterSetupFragment.class).requireView().findViewById(R.id.tvDeviceName)).getText().toString());

        pager.setCurrentItem(0);
        idle();
        FishPrinterSetupFragment fish = fragment(FishPrinterSetupFragment.class);
        // "300.1.2" has only three parts and is expected to be refused with invalid_ip.
        assertEquals(app.getString(R.string.invalid_ip), checkIP(fish, "300.1.2"));
        assertEquals(app.getString(R.string.couldnt_connect_printer), checkIP(fish, "127.0.0.1"));
        assertNull(SpHelper.getString(app, 2, null));

        // A loopback ServerSocket on port 9100 with a backlog of 1 plays the printer.
        // try-with-resources closes it once the successful check has returned.
        try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getByName("127.0.0.1"))) {
            assertEquals(app.getString(R.string.printer_connected_successfully), checkIP(fish, "127.0.0.1"));
        }
        assertEquals("127.0.0.1", SpHelper.getString(app, 2, null));
        // The sheet is closed after a successful check, and the test polls until it is no longer
        // added.
        waitFor(() -> !sheet.isAdded());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void thePcPosAddressIsStoredWhenValid() throws Exception {
        drawer(R.id.menu_nav_pspos);
        PcPosFragment sheet = fragment(PcPosFragment.class);
        EditText ip = sheet.requireView().findViewById(R.id.etIP);
        ip.setText("pos.local");
        sheet.requireView().findViewById(R.id.btnSave).performClick();
        // The toast is read without waiting, so the test expects this rejection of a host name to
        // happen synchronously on the click.
        assertEquals(app.getString(R.string.invalid_ip), ShadowToast.getTextOfLatestToast());
        assertNull(SpHelper.getString(app, 40, null));
        ip.setText("127.0.0.1");
        sheet.requireView().findViewById(R.id.btnSave).performClick();
        // idle runs the pending main-thread work so that the sheet's dismissal has taken effect
        // before isAdded is checked.
        idle();
        assertEquals("127.0.0.1", SpHelper.getString(app, 40, null));
        assertFalse(sheet.isAdded());
    }
}
