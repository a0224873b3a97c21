package com.prilefen.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prilefen.order.database.model.Bill;
import com.prilefen.order.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P3 with the TechPay app: TechPay is launched with the amount, and its answer comes back as a new
 * intent to the main screen (an array read by position), prints on the P3's printer.
 */
@RunWith(RobolectricTestRunner.class)
public class P3EfardaTest {

    @Before
    public void setUp() {
        Terminal.reset("P3");
        Terminal.install("com.tech.pay", "com.tosan.app_techpayment_catalog.MainActivity", Intent.ACTION_MAIN);
        Terminal.poiPrinter();
    }

    private static Intent answer(String code, String terminal, String rrn) {
        return new Intent().putExtra("transaction", "[\"" + code + "\",\"desc\",\"12\",\"" + rrn + "\",\"6037****1234\",\"\",\"\",\"1090000\",\"\",\"" + terminal + "\",\"34\"]");
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof P3_Efarda);
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.started(main, "com.tosan.app_techpayment_catalog.MainActivity");
        assertEquals("1090000", sent.getStringExtra("amount"));
        assertEquals("purchase", sent.getStringExtra("transactionType"));
        assertEquals(main.getPackageName(), sent.getStringExtra("packageName"));

        Terminal.controller.newIntent(answer("0", "T9003", "R3"));
        Terminal.assertPoiReceipt(Terminal.assertPaid(main, bill, "T9003", "R3"));
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillUnpaid() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        // TechPay closed without an answer, then an answer of a declined card
        Terminal.controller.newIntent(new Intent());
        Terminal.controller.newIntent(answer("51", "T9003", ""));
        Terminal.assertUnpaid(main, bill);
    }

    @Test
    public void printsTheCashReportUnlessThePrinterCannotPrint() {
        Terminal.assertPoiCashReport();
    }
}
