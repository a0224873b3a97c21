/*
 * Drives each payment route through the real UI of the signed-in app that PaymentTestBase sets up,
 * then checks what reaches the recording server from TestApplication and the local bill row. Card,
 * hybrid and hand-confirmed payments are answered through the activity result that the payment
 * sheet starts. Cash and credit are entered in their own sheets. The PC route exchanges JSON
 * datagrams with the app's UDP port on loopback. Each flow ends at the print question, which
 * declinePrintAndWaitForServer answers before the factor is looked up by the bill's uuid; the PC
 * tests store a host under SpHelper key 40 and remove it in finally.
 */
package com.prilefen.order.view.fragment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.model.FactorAmount;
import com.prilefen.order.model.UDPSerializer;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.MathUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.viewmodel.OrderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Each way the payment sheet pays a bill, from the bill sheet's pay button to the factor on the
 * server stand-in and the print question.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest extends PaymentTestBase {

    /**
     * The payment app's answer, passed back as the "Transaction" extra; its rrn 123456789012 is
     * expected to come out unchanged in the factor's paymentInfo.
     */
    private static final String APPROVED = "{\"error_code\":\"00\",\"response_code\":\"00\",\"rrn\":\"123456789012\",\"terminal_number\":\"T1001\"}";

    @Test
    public void cardPaymentFinishedByTheDeviceResult() throws Exception {
        fillBillAndStart(101, 2, 102, 1);
        // The bill is read before paying because a paid and synced row may be removed, and its id
        // and uuid are still needed for the checks afterwards.
        Bill bill = activeBill();
        click(openPayment().requireView(), R.id.btnPos);

        // getNextStartedActivityForResult returns the start that the pay button caused; its
        // request code must be 1111, and receiveResult feeds the approved answer back to the
        // activity.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1111, started.requestCode);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("Transaction", APPROVED));

        JsonObject factor = declinePrintAndWaitForServer(bill.getUuid());
        long finalAmount = num(factor, "finalAmount");
        // The amount extra is a string holding ten times the factor's final amount, so a final of
        // 54,500 would be sent as "545000".
        assertEquals(finalAmount * 10, Long.parseLong(started.intent.getStringExtra("amount")));
        assertEquals(finalAmount, num(factor.getAsJsonObject("paymentInfo"), "pos"));
        assertEquals(0, num(factor.getAsJsonObject("paymentInfo"), "cash"));
        assertEquals("123456789012", factor.getAsJsonObject("paymentInfo").get("rrn").getAsString());
        assertSyncedLocally(bill.getId(), bill.getUuid());
    }

    @Test
    public void cashShowsTheChangeAndRefusesTooLittle() throws Exception {
        fillBillAndStart(101, 2, 102, 1);
        Bill bill = activeBill();
        click(openPayment().requireView(), R.id.btnCash);
        View cash = waitForFragment("PayCashFragment").requireView();
        // The final amount is read from the active bill row after the payment sheet has opened.
        long finalAmount = activeBill().getFinal_amount();

        ((EditText) cash.findViewById(R.id.etCashReceived)).setText(String.valueOf(finalAmount - 1));
        click(cash, R.id.btnPaySuccessfully);
        // One rial short must not pay: factorAfterAWhile waits about half a second and finds no
        // factor for the uuid.
        assertNull(factorAfterAWhile(bill.getUuid()));

        ((EditText) cash.findViewById(R.id.etCashReceived)).setText(String.valueOf(finalAmount + 42900));
        // 42,900 more than the final is received, so the change text must contain 42,900 written
        // with the Persian locale's digits and grouping.
        assertTrue(((TextView) cash.findViewById(R.id.tvChange)).getText().toString()
                .contains(NumberFormat.getInstance(new Locale("fa")).format(42900)));
        click(cash, R.id.btnPaySuccessfully);

        JsonObject factor = declinePrintAndWaitForServer(bill.getUuid());
        assertEquals(finalAmount, num(factor, "finalAmount"));
        // The factor records the bill's final amount as cash, not the larger sum that was
        // received.
        assertEquals(finalAmount, num(factor.getAsJsonObject("paymentInfo"), "cash"));
        assertEquals(0, num(factor.getAsJsonObject("paymentInfo"), "pos"));
        assertSyncedLocally(bill.getId(), bill.getUuid());
    }

    /** A weighed count is charged to the rial: 1.1 × 50,000 is 55,000. */
    @Test
    public void aFractionalCountIsNotRoundedUpPastItsPrice() throws Exception {
        // With no pairs, fillBill only signs the cashier in and opens a bill, so the 1.1 count of
        // item 101 is its only line; no activity is started.
        fillBill();
        new OrderViewModel(app).addItemToFactor(db.getItemDao().getItem(101), 1.1, "");
        // getAmount is checked rather than getFinalAmount; the paid tests put one unit of item 101
        // at 54,500 final against its 50,000 price.
        assertEquals(55000, MathUtil.calcFactorAmount(app, activeBill().getId(), null).getAmount());
    }

    @Test
    public void hybridPaysTheRestByCard() throws Exception {
        fillBillAndStart(101, 2, 102, 1);
        Bill bill = activeBill();
        click(openPayment().requireView(), R.id.btnHybrid);
        View hybrid = waitForFragment("HybridPaymentFragment").requireView();
        long finalAmount = activeBill().getFinal_amount();
        ((EditText) hybrid.findViewById(R.id.etHybridCash)).setText("100000");
        // 100,000 is entered as cash, and the rest of the final amount goes to the card.
        click(hybrid, R.id.btnHybridPay);

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // If these items come to a final of 207,100, the card app is asked for 107,100, sent as
        // ten times that, 1,071,000.
        assertEquals((finalAmount - 100000) * 10, Long.parseLong(started.intent.getStringExtra("amount")));
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("Transaction", APPROVED));

        JsonObject payment = declinePrintAndWaitForServer(bill.getUuid()).getAsJsonObject("paymentInfo");
        assertEquals(100000, num(payment, "cash"));
        assertEquals(finalAmount - 100000, num(payment, "pos"));
        assertSyncedLocally(bill.getId(), bill.getUuid());
    }

    @Test
    public void creditKeepsItsDescription() throws Exception {
        fillBillAndStart(103, 1);
        Bill bill = activeBill();
        // btnElse is the credit route: it opens a dialog for the description, and that dialog's
        // button completes the payment.
        click(openPayment().requireView(), R.id.btnElse);
        Dialog description = ShadowDialog.getLatestDialog();
        ((EditText) description.findViewById(R.id.etBillDesc)).setText("تسویه آخر ماه");
        click(description.getWindow().getDecorView(), R.id.btnBillDesc);

        JsonObject factor = declinePrintAndWaitForServer(bill.getUuid());
        JsonObject payment = factor.getAsJsonObject("paymentInfo");
        // The whole final amount goes to credit, and cash and card together carry nothing.
        assertEquals(num(factor, "finalAmount"), num(payment, "credit"));
        assertEquals("تسویه آخر ماه", payment.get("creditDescription").getAsString());
        assertEquals(0, num(payment, "cash") + num(payment, "pos"));
        assertSyncedLocally(bill.getId(), bill.getUuid());
    }

    @Test
    public void noAnswerFromThePaymentAppIsConfirmedByHand() throws Exception {
        fillBillAndStart(101, 1);
        Bill bill = activeBill();
        click(openPayment().requireView(), R.id.btnPos);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // A cancelled result with no data is handled as no answer and brings up
        // PosNotRespondFragment instead of failing the payment.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);

        // Each waitFor round sleeps 10 ms and moves the main looper 10 ms on, so 1200 rounds cover
        // about 12 s, past the eight-second delay; waitFor returns quietly on timeout, and the
        // assert after it is what fails.
        View sheet = waitForFragment("PosNotRespondFragment").requireView();
        // the choice is offered after about eight seconds of waiting for a late answer
        waitFor(() -> sheet.findViewById(R.id.layoutPay).getVisibility() == View.VISIBLE, 1200);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutPay).getVisibility());
        click(sheet, R.id.btnPaySuccessfully);

        JsonObject factor = declinePrintAndWaitForServer(bill.getUuid());
        assertEquals(num(factor, "finalAmount"), num(factor.getAsJsonObject("paymentInfo"), "pos"));
        // A hand-confirmed card payment gets a serial starting with "respond_" and still carries
        // an rrn field, although no device answer supplied one.
        assertTrue(factor.get("serial").getAsString().startsWith("respond_"));
        assertNotNull(factor.getAsJsonObject("paymentInfo").get("rrn"));
        assertSyncedLocally(bill.getId(), bill.getUuid());
    }

    @Test
    public void pcPosRequestIsAnswered() throws Exception {
        // Loopback is stored under key 40 so that the app accepts the test's datagrams; finally
        // removes it even when an assert fails.
        SpHelper.setString(app, 40, "127.0.0.1");
        try {
            answerPcPosRequest();
        } finally {
            SpHelper.removeItem(app, 40);
        }
    }

    private void answerPcPosRequest() throws Exception {
        fillBillAndStart(101, 1);
        Bill pcBill = new Bill();
        pcBill.setFinal_amount(55000);
        // A message with first argument 0 that is not flagged and carries a bill of 55,000 brings
        // up PcPosFragment showing that amount.
        sendToUdpPort(new UDPSerializer(0, false, pcBill, null));
        View sheet = waitForFragment("PcPosFragment").requireView();
        assertTrue(((TextView) sheet.findViewById(R.id.tvPcPosAmount)).getText().toString()
                .contains(NumberFormat.getInstance(new Locale("fa")).format(55000)));

        // The PC takes the answer on the same port the app listens on, so on one machine the app
        // leaves the front (closing its socket) before the PC listens.
        controller.pause();
        // Binding retries until the app's socket on the same port is freed; the 5 s timeout makes
        // receive throw rather than hang if no answer comes.
        try (DatagramSocket pc = listenOnUdpPort()) {
            pc.setSoTimeout(5000);
            click(sheet, R.id.btnPayPcPos);
            // 65,507 bytes is the largest UDP payload over IPv4, so no answer can be cut short.
            DatagramPacket answer = new DatagramPacket(new byte[65507], 65507);
            pc.receive(answer);
            // The answer must come from source port 5600.
            assertEquals(5600, answer.getPort());
            JsonObject reply = JsonParser.parseString(new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertTrue(reply.get("success").getAsBoolean());
            // The reply's bill must have payment_state 2, the value assertSyncedLocally expects of
            // paid local bills, and keep its 55,000 final amount.
            assertEquals(2, num(reply.getAsJsonObject("bill"), "payment_state"));
            assertEquals(55000, num(reply.getAsJsonObject("bill"), "final_amount"));
        }
    }

    @Test
    public void pcPosPaymentResultRecordsTheBillAsPaid() throws Exception {
        SpHelper.setString(app, 40, "127.0.0.1");
        try {
            fillBillAndStart(101, 1);
            Bill bill = activeBill();
            // The bill gets its amounts from calcFactorAmount, the whole final as card and payment
            // type 2, and is then sent in messages with first argument 1.
            FactorAmount amount = MathUtil.calcFactorAmount(app, bill.getId(), null);
            bill.setAmount(amount.getAmount());
            bill.setFinal_amount(amount.getFinalAmount());
            bill.setPos(amount.getFinalAmount());
            bill.setPaymentType(2);
            sendToUdpPort(new UDPSerializer(1, false, bill, null));
            // Sent unflagged, the result makes no factor and leaves the bill's payment_state at 0.
            assertNull(factorAfterAWhile(bill.getUuid()));
            assertEquals(0, activeBill().getPayment_state());
            // from a host other than the PC-POS set up, a result is not heard
            SpHelper.setString(app, 40, "127.0.0.2");
            sendToUdpPort(new UDPSerializer(1, true, bill, null));
            assertNull(factorAfterAWhile(bill.getUuid()));
            // With the sender's address stored again, the same flagged message is accepted and
            // yields a factor paid by card.
            SpHelper.setString(app, 40, "127.0.0.1");

            sendToUdpPort(new UDPSerializer(1, true, bill, null));
            JsonObject factor = declinePrintAndWaitForServer(bill.getUuid());
            assertEquals(amount.getFinalAmount(), num(factor.getAsJsonObject("paymentInfo"), "pos"));
            assertSyncedLocally(bill.getId(), bill.getUuid());
        } finally {
            SpHelper.removeItem(app, 40);
        }
    }

    /** A PC's message to the app's UDP port. */
    private static void sendToUdpPort(UDPSerializer message) throws Exception {
        // Gson turns the message into JSON sent as one UTF-8 datagram; binding port 0 on loopback
        // lets the system pick a free source port, and the packet's sender is the loopback address
        // compared with key 40.
        byte[] bytes = new Gson().toJson(message).getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket pc = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))) {
            pc.send(new DatagramPacket(bytes, bytes.length, InetAddress.getLoopbackAddress(), Constant.UDP_PORT));
        }
    }

    /** The app's socket is released once its receiving thread has seen the close. */
    private static DatagramSocket listenOnUdpPort() throws Exception {
        // Up to 101 binds are tried 10 ms apart, about one second, and then the last BindException
        // is rethrown; the loop ends only by returning the socket or throwing.
        for (int i = 0; ; i++) {
            try {
                return new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), Constant.UDP_PORT));
            } catch (java.net.BindException e) {
                if (i == 100)
                    throw e;
                Thread.sleep(10);
            }
        }
    }

    private JsonObject factorAfterAWhile(String uuid) throws Exception {
        // A condition that is never true makes waitFor run all 50 rounds, about 500 ms of sleep
        // and looper time, before the server is checked; null means no factor with that uuid was
        // recorded.
        waitFor(() -> false, 50);
        return factor(uuid);
    }
}
