/*
 * Sets up each drawer test as a logged-in session at the main screen, and gives subclasses helpers
 * to tap drawer entries, pay a bill end to end and wait on background work. The @Before runs a
 * fixed order: a repository login, the MainActivity build, a data sync started from the drawer,
 * then the cashier login. Subclasses use app, db and main only after it has run. Most helpers poll
 * with waitFor, which idles the main looper between sleeps, because server calls and database
 * writes finish on other threads. payBill ties the others together: it fills and pays a bill,
 * answers the question dialog through question(), and finds the uploaded factor with serverFactor.
 */
package com.prilefen.order.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.model.FactorAmount;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.repository.LoginRepository;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.MathUtil;
import com.prilefen.order.util.PosUtil;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A new user at the main screen: logged in on the stand-in server, the data synced from the
 * drawer, the cashier (pin 1111) signed in; drawer entries are chosen as the drawer does.
 */
public abstract class DrawerTestBase {

    protected Application app;
    protected AppDataBase db;
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void logInAndStart() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LiveData<ApiResult> login = new LoginRepository(app).Login("09120000001", "1234", "T1001", "");
        // The LiveData is set from another thread, so the test polls it; if it is still null when
        // waitFor gives up, the next line throws.
        waitFor(() -> login.getValue() != null);
        assertTrue(login.getValue().getResult());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The sync is started through the drawer handler, as a user would start it; its result is
        // read from the SyncViewModel scoped to main.
        drawer(R.id.menu_nav_sync_db);
        SyncViewModel sync = new ViewModelProvider(main).get(SyncViewModel.class);
        waitFor(() -> sync.syncStatus.getValue() != null);
        assertTrue(sync.syncStatus.getValue());
        // The database handle is taken only once the sync has reported success, so subclasses see
        // the synced rows.
        db = AppDataBase.getInstance(app);
        assertTrue(new OrderViewModel(app).LogInCashier("1111").isResult());
    }

    @After
    public void close() {
        // Resets BaseDevice as well, as LoginActivityTest does before it changes the Build model,
        // so the next test does not inherit this one's device.
        controller.pause().stop().destroy();
        BaseDevice.invalidate();
    }

    protected void drawer(int menuId) {
        // performIdentifierAction runs the menu handler for the id directly, without opening or
        // laying out the drawer; idle() then runs what the handler posted.
        main.binding.mainNavView.getMenu().performIdentifierAction(menuId, 0);
        idle();
    }

    /** A bill with the items (id, count) as the order screen fills it, paid by cash (1) or card (2). */
    protected JsonObject payBill(int paymentType, int... itemsAndCounts) throws Exception {
        OrderViewModel order = new OrderViewModel(app);
        // Uses the first open bill, or creates one, under the value stored at key 9, which
        // LoginActivityTest shows is the submitted terminal id after a login.
        FactorUtil.switchNewBill(FactorUtil.getFirstOpenBillOrCreate(app, 1, SpHelper.getString(app, 9, "")), app);
        int id = db.getBillDao().getActiveID();
        // The varargs are read in pairs. For example, payBill(1, 101, 2, 102, 1) adds two of item
        // 101 and one of 102, then waits for 2 receipt rows. An odd length throws at i + 1.
        for (int i = 0; i < itemsAndCounts.length; i += 2)
            order.addItemToFactor(db.getItemDao().getItem(itemsAndCounts[i]), itemsAndCounts[i + 1], "");
        waitFor(() -> db.getItemBillDao().getBillReceipt(id).size() == itemsAndCounts.length / 2);
        Bill bill = db.getBillDao().getBill(id);
        // the sums the payment sheet puts on the bill
        FactorAmount amount = MathUtil.calcFactorAmount(app, id, null);
        bill.setAmount(amount.getAmount());
        bill.setFinal_amount(amount.getFinalAmount());
        bill.setPaymentType(paymentType);
        // The whole final amount goes to cash for type 1 and to the card field for any other type.
        if (paymentType == 1)
            bill.setCash(bill.getFinal_amount());
        else
            bill.setPos(bill.getFinal_amount());
        // the 2-second guard of saveBillPaymentInfo would drop a second payment made at once
        ReflectionHelpers.setStaticField(PosUtil.class, "LastExecutedTime", 0L);
        BaseDevice.getInstance().finishTrx(main, bill, SharedViewModel.getInstance(app), main);
        waitFor(() -> question() != null);
        // The negative button is pressed on the question dialog. The one-element array lets the
        // lambda hand back the factor it found.
        question().findViewById(R.id.btn_dialog_negative).performClick();
        JsonObject[] f = new JsonObject[1];
        waitFor(() -> (f[0] = serverFactor(bill.getUuid())) != null);
        // If waitFor ran out of rounds, f[0] is still null and this fails with a message.
        assertNotNull("the bill never reached the server", f[0]);
        return f[0];
    }

    /**
     * Returns the first recorded factor whose uuid matches, or null, which keeps waitFor polling.
     */
    protected static JsonObject serverFactor(String uuid) {
        for (JsonObject f : TestApplication.getStandIn().recorded("factors"))
            if (uuid.equals(f.get("uuid").getAsString()))
                return f;
        return null;
    }

    protected static Dialog question() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and has a negative button, so payBill
        // waits for the question dialog rather than accepting any earlier dialog.
        return d != null && d.isShowing() && d.findViewById(R.id.btn_dialog_negative) != null ? d : null;
    }

    protected <T extends Fragment> T fragment(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        assertNotNull(type.getSimpleName() + " not shown", found[0]);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // A match needs a view, and a DialogFragment also needs its dialog. Otherwise the
            // search goes depth-first into each fragment's child manager, so nested fragments are
            // found too.
            if (type.isInstance(f) && f.getView() != null && !(f instanceof DialogFragment && ((DialogFragment) f).getDialog() == null))
                return f;
            Fragment child = find(f.getChildFragmentManager(), type);
            if (child != null)
                return child;
        }
        return null;
    }

    protected static void idle() {
        // Moves the main looper clock on by 10 ms and runs every task due by then, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    protected static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 500 rounds of a 10 ms sleep plus 10 ms of looper time. On timeout it returns
        // quietly, so callers must assert the condition themselves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
