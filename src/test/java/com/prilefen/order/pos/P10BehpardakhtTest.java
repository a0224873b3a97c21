/*
 * Checks that a P10 with the Behpardakht merchant app installed is served by P10_Behpardakht. A
 * two-tea bill goes out as a PURCHASE request for result 1112 with JSON payment data. An approved
 * PaymentResult leaves the bill paid, with its receipt printed on the POI printer, while result
 * code 101 leaves the bill unpaid. The cash report is checked against both the printer's can-print
 * and cannot-print states.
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

/** P10 with the Behpardakht app: pays through its merchant action for result 1112, prints on the P10. */
@RunWith(RobolectricTestRunner.class)
public class P10BehpardakhtTest {

    @Before
    public void setUp() {
        Terminal.reset("P10");
        // The app is registered with an intent filter for the merchant action, which is the action
        // the request below is started with.
        Terminal.install("com.bpmellat.merchant", "com.bpmellat.merchant.PaymentActivity", "com.bpmellat.merchant");
        // This clears the POI printer's records and sets state 0 (can print), so each test's print
        // counts start from zero.
        Terminal.poiPrinter();
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof P10_Behpardakht);
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 1112);
        assertEquals("com.bpmellat.merchant", sent.getAction());
        JsonObject data = JsonParser.parseString(sent.getStringExtra("PaymentData")).getAsJsonObject();
        assertEquals("1090000", data.get("totalAmount").getAsString());
        assertEquals("PURCHASE", data.get("transactionType").getAsString());

        // The answer comes back with RESULT_OK, and success is carried by resultCode 000 inside
        // the JSON rather than by the activity result.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("PaymentResult",
                "{\"resultCode\":\"000\",\"referenceID\":\"R2\",\"terminalID\":\"T9002\"}"));
        PrintActivity print = Terminal.assertPaid(main, bill, "T9002", "R2");
        Terminal.assertPoiReceipt(print);
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillUnpaid() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 1112);
        // The activity result is still RESULT_OK here, so the bill must stay unpaid on the
        // strength of resultCode 101 in the JSON alone.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("PaymentResult",
                "{\"resultCode\":\"101\",\"referenceID\":\"\",\"terminalID\":\"T9002\"}"));
        Terminal.assertUnpaid(main, bill);
    }

    @Test
    public void printsTheCashReportUnlessThePrinterCannotPrint() {
        Terminal.assertPoiCashReport();
    }
}
