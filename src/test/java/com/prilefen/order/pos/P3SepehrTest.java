/*
 * Checks that a P3 with the Sepehr app is served by P3_Sepehr. The bill is sent with the
 * swipe-card action for result 4789, with the amount as a string extra, and the answer comes back
 * as plain intent extras rather than JSON. Result code 00 marks the bill paid with the terminal
 * number and reference code and prints the receipt on the POI printer, while 51 leaves the bill
 * unpaid.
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

/** P3 with the Sepehr app: pays through its swipe-card action for result 4789, prints on the P3. */
@RunWith(RobolectricTestRunner.class)
public class P3SepehrTest {

    /**
     * The swipe activity's class name is also the action the payment request is started with.
     */
    private static final String SWIPE = "com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity";

    @Before
    public void setUp() {
        Terminal.reset("P3");
        // The activity is registered with its own class name as the action, and Terminal.install
        // gives that filter the default category.
        Terminal.install("com.dml.sima7.sepehr", SWIPE, SWIPE);
        Terminal.poiPrinter();
    }

    private static Intent answer(String code, String terminal, String rrn) {
        // The reference number travels under the key refrenceCode, and assertPaid compares the
        // stored RRN with the value put here.
        return new Intent().putExtra("resultCode", code).putExtra("terminalNo", terminal).putExtra("refrenceCode", rrn)
                .putExtra("traceNo", "12").putExtra("maskedPan", "6037****1234").putExtra("amount", "1090000");
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof P3_Sepehr);
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 4789);
        assertEquals(SWIPE, sent.getAction());
        assertEquals("1090000", sent.getStringExtra("amount"));

        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, answer("00", "T9004", "R4"));
        Terminal.assertPoiReceipt(Terminal.assertPaid(main, bill, "T9004", "R4"));
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillUnpaid() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        Intent sent = Terminal.sentForResult(main, 4789);
        // Only resultCode 51 and the empty reference code differ from the approved answer.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, answer("51", "T9004", ""));
        Terminal.assertUnpaid(main, bill);
    }

    @Test
    public void printsTheCashReportUnlessThePrinterCannotPrint() {
        Terminal.assertPoiCashReport();
    }
}
