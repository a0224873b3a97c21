/*
 * Brings each payment test to a signed-in, synced app and then to the payment sheet, and supplies
 * the waits and lookups the tests share. logIn runs before each test and fills app and db.
 * fillBillAndStart must come before openPayment, because it creates controller and main; tearDown
 * undoes both. Waiting is polling: waitFor sleeps and runs the main looper in 10 ms steps until a
 * condition holds or its rounds run out, without failing, so each wait is followed by an assert.
 * Results are read back from the recording server's "factors" list and from the bill rows.
 */
package com.prilefen.order.view.fragment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.repository.LoginRepository;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.viewmodel.OrderViewModel;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.viewmodel.SyncViewModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A new user's way to the payment sheet: logged in on the stand-in server, data synced, the
 * cashier signed in, a bill filled as the order screen fills it, MainActivity started and the
 * bill sheet's pay button pressed. The device is a P10 with the TechPay app, which answers
 * through an activity result.
 */
public abstract class PaymentTestBase {

    protected Application app;
    protected AppDataBase db;
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device model is set before BaseDevice.invalidate(), the same order CashReportTest
        // keeps when it switches model. The payment package's activity is registered so that the
        // package manager can resolve it.
        ShadowBuild.setModel("P10");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.tech.pay", "com.tosan.app_techpayment_catalog.MainActivity"));
        BaseDevice.invalidate();
        SharedViewModel.getInstance(app).setIsBillViewClosed(false);

        // Login and sync are asynchronous: each is polled until its LiveData has a value, and that
        // value is then asserted true, so a failed login or sync stops the test here.
        LiveData<ApiResult> login = new LoginRepository(app).Login("09120000001", "1234", "T1001", "SN1001");
        waitFor(() -> login.getValue() != null);
        assertTrue(login.getValue().getResult());
        SyncViewModel sync = new SyncViewModel(app);
        sync.callSyncApis();
        waitFor(() -> sync.syncStatus.getValue() != null);
        assertTrue(sync.syncStatus.getValue());
        db = AppDataBase.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        BaseDevice.invalidate();
        // controller stays null in tests that only call fillBill, so nothing is torn down then; an
        // activity that a test has already paused is not paused again before stop and destroy.
        if (controller != null) {
            if (main.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                controller.pause();
            controller.stop().destroy();
        }
        db.close();
    }

    /**
     * The cashier signs in and the first open bill gets the items (id, count) as the order screen
     * adds them; then MainActivity starts.
     */
    protected void fillBillAndStart(int... itemsAndCounts) throws Exception {
        fillBill(itemsAndCounts);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    /**
     * itemsAndCounts holds pairs of item id and count, so an odd length throws at the last id; the
     * first open bill for the values under keys 25 and 9 is made current before any item is added.
     */
    protected void fillBill(int... itemsAndCounts) throws Exception {
        OrderViewModel order = new OrderViewModel(app);
        assertTrue(order.LogInCashier("1111").isResult());
        FactorUtil.switchNewBill(FactorUtil.getFirstOpenBillOrCreate(app, SpHelper.getInt(app, 25, 1), SpHelper.getString(app, 9, "")), app);
        for (int i = 0; i < itemsAndCounts.length; i += 2)
            order.addItemToFactor(db.getItemDao().getItem(itemsAndCounts[i]), itemsAndCounts[i + 1], "");
        // Items are added asynchronously, and the wait expects one receipt line for each pair on
        // the active bill.
        waitFor(() -> db.getItemBillDao().getBillReceipt(db.getBillDao().getActiveID()).size() == itemsAndCounts.length / 2);
    }

    /** Opens the bill sheet with the order screen's button, then the payment sheet from it. */
    protected PaymentFragment openPayment() throws Exception {
        // Each click is followed by idle so that the fragment transactions run before the next
        // lookup.
        main.findViewById(R.id.fabOrder).performClick();
        idle();
        Fragment bill = waitForFragment("BillFragment");
        bill.requireView().findViewById(R.id.btnPay).performClick();
        idle();
        return (PaymentFragment) waitForFragment("PaymentFragment");
    }

    protected Bill activeBill() {
        return db.getBillDao().getBill(db.getBillDao().getActiveID());
    }

    /** The fragment of the given simple class name shown anywhere in the activity. */
    protected Fragment waitForFragment(String name) throws Exception {
        // A one-element array carries the found fragment out of the lambda; a fragment only counts
        // as shown once its view exists.
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = find(main.getSupportFragmentManager(), name)) != null && found[0].getView() != null);
        assertNotNull(name + " not shown", found[0]);
        return found[0];
    }

    private static Fragment find(FragmentManager fm, String name) {
        for (Fragment f : fm.getFragments()) {
            // The search goes depth-first through the child managers and the first match wins; a
            // DialogFragment whose dialog is null is skipped as not shown.
            if (f.getClass().getSimpleName().equals(name) && f.isAdded() && !(f instanceof DialogFragment && ((DialogFragment) f).getDialog() == null))
                return f;
            Fragment child = find(f.getChildFragmentManager(), name);
            if (child != null)
                return child;
        }
        return null;
    }

    /** Answers the print question with "no" and waits until the server holds a factor with this uuid. */
    protected JsonObject declinePrintAndWaitForServer(String uuid) throws Exception {
        waitFor(() -> printQuestion() != null);
        Dialog question = printQuestion();
        assertNotNull("no print question", question);
        question.findViewById(R.id.btn_dialog_negative).performClick();
        return waitForServer(uuid);
    }

    protected Dialog printQuestion() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts as the print question only while it is showing and has the
        // negative button; otherwise null is returned, so the polling goes on.
        return d != null && d.isShowing() && d.findViewById(R.id.btn_dialog_negative) != null ? d : null;
    }

    protected JsonObject waitForServer(String uuid) throws Exception {
        JsonObject[] f = new JsonObject[1];
        // Each lookup is stored in f, so the value seen by the last check is the one returned.
        waitFor(() -> (f[0] = factor(uuid)) != null);
        assertNotNull("the bill never reached the server", f[0]);
        return f[0];
    }

    protected static JsonObject factor(String uuid) {
        // Recorded factors are searched in order for the first with this uuid; null is returned if
        // none has been recorded yet.
        for (JsonObject f : TestApplication.getStandIn().recorded("factors"))
            if (uuid.equals(f.get("uuid").getAsString()))
                return f;
        return null;
    }

    /** Waits until the bill is marked synced locally (or already removed as paid and synced). */
    protected void assertSyncedLocally(int billId, String uuid) throws Exception {
        waitFor(() -> {
            Bill b = db.getBillDao().getBill(billId);
            return b == null || b.getSync_state() == 2;
        });
        Bill b = db.getBillDao().getBill(billId);
        // Either outcome ends the wait; a row that still exists must have payment_state and
        // sync_state 2 and keep its uuid, while a removed row passes with no further check.
        if (b != null) {
            assertEquals(2, b.getPayment_state());
            assertEquals(2, b.getSync_state());
            assertEquals(uuid, b.getUuid());
        }
    }

    protected static long num(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        // Runs the main-looper work that falls due within the next 10 ms of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    protected static void waitFor(BooleanSupplier condition) throws Exception {
        // 500 rounds of 10 ms, about 5 s, before giving up.
        waitFor(condition, 500);
    }

    protected static void waitFor(BooleanSupplier condition, int rounds) throws Exception {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
