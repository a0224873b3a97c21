/*
 * Checks the KS8223 terminal, served by Szzt with the Novin Pay host app. The bill starts the host
 * app's CardPaymentActivity with the amount, the bill's database id as reserve number and txnType
 * 1, and the outcome arrives as an onPaymentSucceed or onPaymentFailed broadcast. A paid bill
 * prints once on the built-in Printer, after which the print screen finishes and a copy goes
 * through Print, cut once. A declined bill can be paid again and must then be recorded by the test
 * server exactly once.
 */
package com.prilefen.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prilefen.order.TestApplication;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.activity.MainActivity;
import com.szzt.sdk.device.printer.Printer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import print.Print;

/**
 * KS8223 (SZZT) with the Novin Pay host app: the hybrid SDK finds the host app, its bridge starts
 * the card payment, the answer is the host app's broadcast; receipts go to the built-in printer
 * and a copy to the network printer set in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SzztTest {

    @Before
    public void setUp() {
        Terminal.reset("KS8223");
        Terminal.install("com.lanmedor.novinpay", "com.lanmedor.novinpay.activities.CardPaymentActivity");
        // Printer and Print keep static records, so each test clears them. Printer status 1 and
        // zero cuts are the starting state the counts below rely on.
        Printer.PRINTED.clear();
        Printer.status = 1;
        Print.PRINTED.clear();
        Print.cuts = 0;
    }

    /** The host app's broadcast of a payment's outcome. */
    private static void answer(String event, Bill bill, String terminal, String rrn) {
        // The broadcast action is a fixed prefix plus the event name. Every answer carries
        // errorCode 51 and the device serial, so only the event name tells success from failure.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.lanmedor.sdk.rahpos.rahyab." + event)
                .putExtra("terminalNo", terminal).putExtra("merchantId", "M1").putExtra("posSerial", Terminal.SERIAL)
                .putExtra("reserveNumber", String.valueOf(bill.getId())).putExtra("traceNumber", "12").putExtra("rrn", rrn)
                .putExtra("amount", "1090000").putExtra("maskedPan", "6037****1234").putExtra("errorCode", 51));
        // Running the main looper for 100 ms lets the app handle the broadcast before the test
        // asserts anything.
        Terminal.idle(100);
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof Szzt);
        // Setting 2 is given a network printer address, and the receipt copy checked through Print
        // below is expected to go there.
        SpHelper.setString(main, 2, "127.0.0.1");
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.started(main, "com.lanmedor.novinpay.activities.CardPaymentActivity");
        assertEquals("1090000", sent.getStringExtra("externalPurchaseAmount"));
        // This device uses the bill's database id as the reserve number, and the answer must echo
        // the same id.
        assertEquals(String.valueOf(bill.getId()), sent.getStringExtra("externalInvoiceReserveNumber"));
        assertEquals(1, sent.getIntExtra("txnType", 0));

        answer("onPaymentSucceed", bill, "T9007", "R7");
        PrintActivity print = Terminal.assertPaid(main, bill, "T9007", "R7");
        // 1.5 s of looper time lets the built-in printer job run before the test counts the
        // prints.
        Terminal.idle(1500);
        assertEquals(1, Printer.PRINTED.size());
        assertTrue(print.isFinishing());
        // The network copy arrives later than the built-in print, so the test polls until Print
        // has recorded it.
        Terminal.await(() -> Print.PRINTED.isEmpty() ? null : Print.PRINTED);
        Terminal.assertReceipt(print);
        Terminal.assertSameSize(Tools.getBitmapFromView(Terminal.sample(print).toView(print)), Print.PRINTED.get(0));
        assertEquals(1, Print.cuts);
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillOpenToPayAgain() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        answer("onPaymentFailed", bill, "T9007", "");
        Terminal.assertUnpaid(main, bill);

        // paid again, the bill as stored, and approved: the bill reaches the server, once
        PosUtil.startPaymentPos(main, AppDataBase.getInstance(main).getBillDao().getBill(bill.getId()));
        answer("onPaymentSucceed", bill, "T9007", "R8");
        Terminal.assertPaid(main, bill, "T9007", "R8");
        Terminal.idle(1000);
        // Exactly one recorded factor with this UUID shows that the failed attempt sent nothing
        // and that the retry was sent only once.
        assertEquals(1, TestApplication.getStandIn().recorded("factors").stream().filter(f -> bill.getUuid().equals(f.get("uuid").getAsString())).count());
    }

    @Test
    public void printsTheCashReport() {
        // Here the cash report test only checks that one job went to the built-in printer, with no
        // cannot-print state tried.
        Terminal.cashReport();
        Terminal.idle(1500);
        assertEquals(1, Printer.PRINTED.size());
    }
}
