/*
 * Checks that a P3 with the Pardakht Novin app is served by P3_PardakhtNovin. The bill goes to
 * that package for result 1002 as JSON Data, with the amount in both OriginalAmount and Amount and
 * the @@PNA@@ header. A Status OK answer marks the bill paid with its TerminalID and RRN and
 * prints the receipt on the POI printer. A FAILED answer leaves the bill unpaid, and the cash
 * report is checked with the printer unable and then able to print.
 */
package com.prilefen.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P3 with the Pardakht Novin app: pays through its package for result 1002, prints on the P3. */
@RunWith(RobolectricTestRunner.class)
public class P3PardakhtNovinTest {

    @Before
    public void setUp() {
        Terminal.reset("P3");
        // The app is registered with no actions, so the request reaches it by package name, as the
        // assertion below expects.
        Terminal.install("ir.co.pna.pos", "ir.co.pna.pos.MainActivity");
        Terminal.poiPrinter();
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof P3_PardakhtNovin);
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 1002);
        assertEquals("ir.co.pna.pos", sent.getPackage());
        JsonObject data = JsonParser.parseString(sent.getStringExtra("Data")).getAsJsonObject();
        assertEquals("1090000", data.get("OriginalAmount").getAsString());
        assertEquals("1090000", data.get("Amount").getAsString());
        assertEquals("@@PNA@@", data.get("AndroidPosMessageHeader").getAsString());

        // The answer has Status OK and ResponseCode 00. It also carries a STAN, but only
        // TerminalID T9005 and RRN R5 are checked afterwards.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("Result",
                "{\"Status\":\"OK\",\"TerminalID\":\"T9005\",\"RRN\":\"R5\",\"STAN\":\"12\",\"ResponseCode\":\"00\"}"));
        Terminal.assertPoiReceipt(Terminal.assertPaid(main, bill, "T9005", "R5"));
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillUnpaid() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 1002);
        // The failed answer carries no RRN at all, only a ResponseCode and a Description.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("Result",
                "{\"Status\":\"FAILED\",\"TerminalID\":\"T9005\",\"ResponseCode\":\"51\",\"Description\":\"declined\"}"));
        Terminal.assertUnpaid(main, bill);
    }

    @Test
    public void printsTheCashReportUnlessThePrinterCannotPrint() {
        Terminal.assertPoiCashReport();
    }
}
