/*
 * Drives an MF919 terminal through a card sale, a declined sale and a cash-report print, with the
 * test itself playing the MoreFun payment app. Terminal sets the device model, logs in and sends a
 * two-tea bill. The test then reads the request started for result 127 and answers it through the
 * ResultReceiver binder that the request carries. Terminal then checks that the bill is stored as
 * paid and synced. Print requests are started as services and answered the same way; printed
 * decodes the image they carry and expects the print screen to finish once the answer arrives.
 */
package com.prilefen.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvonex.thirdparty.manager.ThirdPartyManager;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * MF919: sales and prints go to the MoreFun payment app through ThirdPartyManager; its answers
 * come back through the ResultReceiver the request carries (RequestCode 127 for a sale).
 */
@RunWith(RobolectricTestRunner.class)
public class MF919MoreFunTest {

    /**
     * Each test starts with a fresh device lookup for the MF919 model, so BaseDevice picks its
     * device class again instead of keeping the one an earlier test found.
     */
    @Before
    public void setUp() {
        Terminal.reset("MF919");
    }

    /** The payment app's answer to a request, sent back through the request's receiver. */
    private static void answer(Intent request, String code, String message, String terminal, String rrn) {
        Bundle b = new Bundle();
        // The answer carries the same RequestCode the request held, or 0 if the request held none.
        b.putInt("RequestCode", request.getIntExtra("RequestCode", 0));
        b.putString("ThirdPartyResponse", "{\"responseCode\":\"" + code + "\",\"responseMessage\":\"" + message
                + "\",\"terminalID\":\"" + terminal + "\",\"merchantID\":\"M1\",\"trace\":\"12\",\"rrn\":\"" + rrn + "\",\"maskPan\":\"6037****1234\"}");
        // the payment app answers through the binder the receiver carries (Robolectric's
        // ResultReceiver.send would only reach the plain copy)
        Object binder = ReflectionHelpers.getField(request.getParcelableExtra("ResultReceiver"), "mReceiver");
        ReflectionHelpers.callInstanceMethod(binder, "send", ClassParameter.from(int.class, 0), ClassParameter.from(Bundle.class, b));
        // Running the main looper for 100 ms lets the app finish handling the answer on the main
        // thread before the caller asserts anything.
        Terminal.idle(100);
    }

    /** What a print request asks the payment app to print: a 384-px wide image. */
    private static Bitmap printed(Activity a) {
        Intent request = shadowOf(a).getNextStartedService();
        assertEquals("com.melvonex.PrintService", request.getAction());
        assertEquals("com.melvonex.payapp", request.getPackage());
        // The request's JSON carries the receipt image as an encoded string under extraPrint.
        // ThirdPartyManager.convert turns it back into a bitmap so that its size can be checked.
        String image = JsonParser.parseString(request.getStringExtra("ThirdPartyRequest")).getAsJsonObject().get("extraPrint").getAsString();
        Bitmap bitmap = ThirdPartyManager.getInstance().convert(image);
        assertEquals(384, bitmap.getWidth());
        // A print is acknowledged with responseCode 0 and an empty terminal and RRN, and the
        // screen that asked for the print must be finishing after that answer.
        answer(request, "0", "SUCCESS", "", "");
        assertTrue(a.isFinishing());
        return bitmap;
    }

    @Test
    public void paysPrintsTheReceiptAndSyncs() {
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof MF919_MoreFun);
        Bill bill = Terminal.payTwoTeas(main);
        // The sale must be the next activity started for result, and its request code must be 127.
        Intent sent = Terminal.sentForResult(main, 127);
        assertEquals("com.melvonex.thp", sent.getAction());
        assertEquals("com.melvonex.payapp", sent.getPackage());
        JsonObject sale = JsonParser.parseString(sent.getStringExtra("ThirdPartyRequest")).getAsJsonObject();
        // The amount goes out as the string 1090000, and the invoice number is the bill's UUID
        // rather than its database id.
        assertEquals("1090000", sale.get("amount").getAsString());
        assertEquals(bill.getUuid(), sale.get("invoiceNumber").getAsString());

        // This is an approved answer with terminal T9006 and RRN R6. assertPaid then waits until
        // the bill is stored with these values and the test server has recorded it.
        answer(sent, "0", "SUCCESS", "T9006", "R6");
        PrintActivity print = Terminal.assertPaid(main, bill, "T9006", "R6");
        Terminal.assertReceipt(print);
        // The printed image must match the width and height of the receipt FragmentPrintSample
        // renders, drawn at the 384-px width this device prints.
        Terminal.assertSameSize(Tools.createBitmapFromViewForMoreFun(Terminal.sample(print).toView(print), 384), printed(print));
    }

    @Test
    public void aDeclinedPaymentLeavesTheBillUnpaid() {
        MainActivity main = Terminal.login();
        Bill bill = Terminal.payTwoTeas(main);
        // Response code 51 marks a decline. assertUnpaid then idles for one second and checks that
        // no factor was recorded and no print screen started.
        answer(Terminal.sentForResult(main, 127), "51", "DECLINED", "T9006", "");
        Terminal.assertUnpaid(main, bill);
    }

    @Test
    public void printsTheCashReport() {
        // The cash report reaches the payment app through the same print service as a receipt, and
        // a non-zero height shows that something was drawn.
        assertTrue(printed(Terminal.cashReport()).getHeight() > 0);
    }
}
