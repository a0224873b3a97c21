/*
 * Runs the payment sheet's loyalty-customer flow end to end against the server that
 * TestApplication.getStandIn() exposes. Each test fills a bill, opens PaymentFragment, attaches a
 * customer through CustomerFragment, and then checks PaymentViewModel, the paid bill's JSON and
 * the server's customers table. attachCustomer types the number and moves focus off the field so
 * the lookup runs, and it fills in a name only for an unknown number. payCash settles the bill in
 * cash and returns the JSON that the assertions read. The activity, database and wait helpers come
 * from PaymentTestBase.
 */
package com.prilefen.order.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.fragment.payment.PaymentFragment;
import com.prilefen.order.view.fragment.payment.PaymentTestBase;
import com.prilefen.order.viewmodel.OrderViewModel;
import com.prilefen.order.viewmodel.PaymentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Loyalty customers on the payment sheet: looked up or registered on the server, attached to the
 * bill, their credit lowering what is paid, and their transactions listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentTest extends PaymentTestBase {

    @Test
    public void foundCustomersCreditIsAppliedAndClampedAtZero() throws Exception {
        // The credit is read from the server before the sale so the amount left afterwards can be
        // worked out from it.
        long credit = TestApplication.getStandIn().row("customers", "mobile", "09350000001").get("credit").getAsLong();
        fillBillAndStart(101, 1);
        Bill bill = activeBill();
        PaymentFragment sheet = openPayment();
        attachCustomer(sheet, "09350000001", null);
        PaymentViewModel vm = new ViewModelProvider(main).get(PaymentViewModel.class);
        // 501 is the id of the server row for 09350000001, so this shows that the lookup attached
        // that customer.
        assertEquals(501L, (long) vm.getCustomerID().getValue());
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.loyal_info_container).getVisibility());

        long finalAmount = vm.getFinalAmount().getValue();
        // This precondition makes the credit cover the whole bill, so the zero clamp is exercised.
        // For example, credit 500,000 against a final amount of 54,500 gives a payable of 0 and a
        // label of 445,500.
        assertTrue(credit > finalAmount);
        click(sheet.requireView(), R.id.btnCredit);
        assertEquals(0L, (long) vm.getFinalAmount().getValue());
        assertEquals(String.valueOf(credit - finalAmount), vm.getCreditLabel().getValue());

        JsonObject factor = payCash(sheet, bill);
        assertEquals(0, num(factor, "finalAmount"));
        assertEquals(501, num(factor, "customerID"));
        assertTrue(factor.get("useCredit").getAsBoolean());
        assertEquals(finalAmount, num(factor, "credit"));
        // The server row's credit has dropped by exactly the amount used, not by its full value.
        assertEquals(credit - finalAmount, TestApplication.getStandIn().row("customers", "mobile", "09350000001").get("credit").getAsLong());
    }

    @Test
    public void registeredCustomerIsFoundLaterWithHisTransaction() throws Exception {
        // The number is "0937" followed by the first seven digits of nanoTime, giving 11 digits.
        // It differs between runs, so it is unknown to the server and has to be registered.
        String mobile = "0937" + String.valueOf(System.nanoTime()).substring(0, 7);
        fillBillAndStart(102, 1);
        Bill bill = activeBill();
        PaymentFragment sheet = openPayment();
        // typed in Persian digits
        attachCustomer(sheet, Tools.replaceLatinCharsWithPersianChars(mobile), "مشتری تازه");
        long id = new ViewModelProvider(main).get(PaymentViewModel.class).getCustomerID().getValue();
        // The server row is found under the Latin-digit form, so the Persian digits typed in are
        // converted before they are sent.
        assertEquals(id, TestApplication.getStandIn().row("customers", "mobile", mobile).get("id").getAsLong());
        assertEquals(id, num(payCash(sheet, bill), "customerID"));

        // the next bill: the same number is now found, and the history lists the paid bill
        waitFor(() -> activeBill() != null && activeBill().getId() != bill.getId());
        // One item 101 goes on the new bill, and the next line waits for it so the payment sheet
        // opens on a non-empty bill.
        new OrderViewModel(app).addItemToFactor(db.getItemDao().getItem(101), 1, "");
        waitFor(() -> db.getItemBillDao().getBillReceipt(activeBill().getId()).size() == 1);
        sheet = openPayment();
        attachCustomer(sheet, mobile, null);
        click(sheet.requireView(), R.id.btnHistoryTransaction);
        View history = waitForFragment("CustomerHistoryFragment").requireView();
        RecyclerView rows = history.findViewById(R.id.rvHistory);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // There is exactly one row because only the first bill was paid under this customer.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, history.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void registeringAKnownNumberAttachesTheKnownCustomer() throws Exception {
        fillBillAndStart(101, 1);
        PaymentFragment sheet = openPayment();
        click(sheet.requireView(), R.id.fabAddCustomer);
        CustomerFragment customer = (CustomerFragment) waitForFragment("CustomerFragment");
        View form = customer.requireView();
        // a name, then a registered customer's number, sent before the number is looked up
        ((EditText) form.findViewById(R.id.etCustomerFullName)).setText("مشتری");
        // The mobile field takes focus but never loses it, so the lookup that runs on leaving the
        // field does not happen before Send.
        form.findViewById(R.id.etCustomerMobile).requestFocus();
        ((EditText) form.findViewById(R.id.etCustomerMobile)).setText("09350000001");
        click(form, R.id.btnSendLoyal);
        waitFor(() -> !customer.isAdded());
        // Send attaches the existing customer 501 despite the new name typed in, rather than
        // registering a second one.
        assertEquals(501L, (long) new ViewModelProvider(main).get(PaymentViewModel.class).getCustomerID().getValue());
    }

    /** The customer sheet from the payment sheet: the number looked up when the field is left, a name given if unknown. */
    private void attachCustomer(PaymentFragment sheet, String mobile, String newName) throws Exception {
        click(sheet.requireView(), R.id.fabAddCustomer);
        CustomerFragment customer = (CustomerFragment) waitForFragment("CustomerFragment");
        View form = customer.requireView();
        EditText etMobile = form.findViewById(R.id.etCustomerMobile);
        etMobile.requestFocus();
        etMobile.setText(mobile);
        // Moving focus to the national code field leaves the mobile field, which starts the server
        // lookup.
        form.findViewById(R.id.etCustomerNationalCode).requestFocus();
        if (newName != null) {
            // The full-name field becomes visible only when the lookup finds no customer, so this
            // wait also confirms that the number was unknown.
            waitFor(() -> form.findViewById(R.id.txtInptLytFullName).getVisibility() == View.VISIBLE);
            ((EditText) form.findViewById(R.id.etCustomerFullName)).setText(newName);
            click(form, R.id.btnSendLoyal);
        }
        waitFor(() -> !customer.isAdded());
        assertTrue("customer not attached", !customer.isAdded());
    }

    private JsonObject payCash(PaymentFragment sheet, Bill bill) throws Exception {
        click(sheet.requireView(), R.id.btnCash);
        // The success button in PayCashFragment completes the cash payment. The print prompt is
        // then declined and the bill's JSON is awaited by its uuid.
        click(waitForFragment("PayCashFragment").requireView(), R.id.btnPaySuccessfully);
        return declinePrintAndWaitForServer(bill.getUuid());
    }
}
