/*
 * Drives SDKManager.payBill in a Robolectric activity and checks both outcomes. Valid bill and
 * payment ids start the host activity with the amount and reserve number as intent extras and
 * leave the callback silent. A bad check digit starts nothing and reports one failure. The
 * callback is a dynamic proxy that records each call it gets.
 */
package com.lanmedor.sdk.irankish.rahyab.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayBillTest {

    // bill id 7748917 + check digit 7; payment id: 1500 thousand rial, year 4, period 03, check digits 7 and 7
    private static final String BILL_ID = "77489177";
    private final List<String> calls = new ArrayList<>();
    private final BillCallback callback = (BillCallback) Proxy.newProxyInstance(BillCallback.class.getClassLoader(),
            new Class[]{BillCallback.class}, (proxy, method, args) -> calls.add(method.getName() + Arrays.asList(args)));
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void validIdsStartTheHostWithTheAmountOfThePaymentId() {
        // The reserve number drops the payment id's leading zeros, and the payment id's leading
        // 1500 thousand rial becomes 1500 × 1000 = 1500000.
        SDKManager.payBill(activity, BILL_ID, "00150040377", "-1", "", "", callback);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("1500000", intent.getStringExtra("externalPurchaseAmount"));
        assertEquals("150040377", intent.getStringExtra("externalInvoiceReserveNumber"));
        assertEquals(BILL_ID, intent.getStringExtra("billId"));
        assertEquals(0, calls.size());
    }

    @Test
    public void wrongCheckDigitIsRefused() {
        // The same payment id without the zeros, but with the last check digit 8 instead of 7.
        SDKManager.payBill(activity, BILL_ID, "150040378", "-1", "", "", callback);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("onPaymentInitializationFailed[504,"));
    }
}
