/*
 * Checks that a P10 with TechPay installed is served by P10_Efarda. The bill is sent to TechPay
 * for result 1111, with the amount as a string extra. An answer whose error and response codes are
 * both 00 marks the bill paid with the given terminal and RRN and prints the receipt on the POI
 * printer; code 51 leaves the bill unpaid. The cash report is checked first with a printer that
 * cannot print and then with one that can.
 */
package com.prilefen.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prilefen.order.database.model.Bill;
import com.prilefen.order.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P10 with the TechPay app: pays through TechPay for result 1111, prints on the P10's printer. */
@RunWith(RobolectricTestRunner.class)
public class P10EfardaTest {

    @Before
    public void setUp() {
        Terminal.reset("P10");
        // Only the activity is registered, with no actions, so the request reaches TechPay by its
        // component, which the package check below relies on.
        Terminal.install("com.tech.pay", "com.tosan.app_techpayment_catalog.MainActivity");
        Terminal.poiPrinter();
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof P10_Efarda);
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 1111);
        assertEquals("com.tech.pay", sent.getComponent().getPackageName());
        assertEquals("1090000", sent.getStringExtra("amount"));

        // Transaction holds the answer as JSON, and terminal_number and rrn are the values
        // assertPaid expects to find stored on the bill.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("Transaction",
                "{\"error_code\":\"00\",\"response_code\":\"00\",\"rrn\":\"R1\",\"terminal_number\":\"T9001\"}"));
        PrintActivity print = Terminal.assertPaid(main, bill, "T9001", "R1");
        Terminal.assertPoiReceipt(print);
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillUnpaid() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 1111);
        // Both codes are 51 and the rrn is empty, while the activity result itself is still
        // RESULT_OK.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("Transaction",
                "{\"error_code\":\"51\",\"response_code\":\"51\",\"rrn\":\"\",\"terminal_number\":\"T9001\"}"));
        Terminal.assertUnpaid(main, bill);
    }

    @Test
    public void printsTheCashReportUnlessThePrinterCannotPrint() {
        Terminal.assertPoiCashReport();
    }
}
