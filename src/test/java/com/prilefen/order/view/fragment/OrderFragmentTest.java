/*
 * Walks a new user from LoginActivity through SplashActivity's sync into MainActivity, where
 * OrderFragment asks for a cashier PIN. setUp logs in, stores the receipt printer host, and keeps
 * the nav host and the order view that every test works on. Each test except the PIN test first
 * calls logInCashier. It then drives the item grid, the search list, the bill screen, the table
 * move, printing or the refresh through real clicks. await pumps the main looper and polls,
 * because Room queries and server calls finish on other threads. Static state in Print, Printer
 * and BaseDevice is reset where a test depends on it.
 */
package com.prilefen.order.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.pos.PrintActivity;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.activity.LoginActivity;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.view.activity.SplashActivity;
import com.prilefen.order.view.adapter.ItemsForCategoryAdapter;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.szzt.sdk.device.printer.Printer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.NumberFormat;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import print.Print;

/**
 * The order screen as a new user reaches it: the login form (against the stand-in server), the
 * splash screen's sync, then MainActivity with OrderFragment and its cashier PIN.
 * Stand-in items: tea 50,000 and coffee 90,000 (category 1), cake 120,000 (category 2); tax 9%.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /**
     * These fields are set once in setUp and shared by the helpers: the running MainActivity, its
     * NavHostFragment, and the root view of the fragment first shown in it.
     */
    private Application app;
    private MainActivity main;
    private NavHostFragment host;
    private View order;

    @Before
    public void setUp() {
        // Print keeps its port state in static fields. Closing the port first lets the later
        // checks on Print.address start from a closed port.
        Print.PortClose();
        app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneLogin)).setText("09120000001");
        ((EditText) login.findViewById(R.id.etPassLogin)).setText("1234");
        ((EditText) login.findViewById(R.id.etTIdLogin)).setText("T1001");
        login.findViewById(R.id.btnLogin).performClick();
        // Login succeeds once the activity starts the next one, and that intent is passed
        // unchanged into SplashActivity.
        Intent splashIntent = await(() -> shadowOf(login).getNextStartedActivity());
        // the receipt printer set up in the printer settings: this machine
        SpHelper.setString(app, 2, "127.0.0.1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The primary navigation fragment at launch is OrderFragment, so `order` is the view the
        // PIN dialog and grid belong to.
        order = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    @Test
    public void cashierPinIsCheckedAgainstTheStoredCashiers() {
        Dialog pin = pinDialog();
        EditText input = enterPin(pin, "9999");
        // A wrong PIN leaves its mark as an error on the input while the dialog stays open and
        // nothing is stored.
        await(input::getError);
        assertTrue(pin.isShowing());
        assertNull(SpHelper.getString(app, 24, null));

        enterPin(pin, "1111");
        await(() -> !pin.isShowing());
        // Key 24 holds the accepted PIN, and an active bill exists only from this point on.
        assertEquals("1111", SpHelper.getString(app, 24, null));
        await(() -> text(order, R.id.tvUserProfileNameOrder).equals("صندوقدار"));
        assertTrue(AppDataBase.getInstance(app).getBillDao().getActiveID() > 0);

        // change shift: the cashier is let go, the PIN is asked again, the receipt printer opened
        order.findViewById(R.id.btn_change_shift).performClick();
        idle();
        // This is the positive button of the change-shift confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        Dialog next = pinDialog();
        // A fresh PIN dialog is shown, not the one dismissed earlier.
        assertTrue(next != pin);
        await(() -> SpHelper.getString(app, 24, null) == null && text(order, R.id.tvUserProfileNameOrder).isEmpty());
        // Print.address stays null until the receipt printer port is opened. It then reads
        // "WiFi,<stored host>,9100".
        await(() -> Print.address);
        assertEquals("WiFi,127.0.0.1,9100", Print.address);

        next.findViewById(R.id.btnLogout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out goes back to LoginActivity and clears key 3.
        assertNull(SpHelper.getString(app, 3, null));
    }

    @Test
    public void billIsFilledFromTheGridAndSearchThenEditedAndPaid() {
        // The grid gets one tea, two coffees and one cake from the search. The minus then takes
        // coffee back to one.
        logInCashier();
        tap(gridRow("چای"));
        tap(gridRow("قهوه"));
        tap(gridRow("قهوه"));
        ((EditText) order.findViewById(R.id.searchViewOrder)).setText("کیک");
        RecyclerView results = order.findViewById(R.id.rvSearch);
        await(() -> results.getChildCount() == 1 && results.getVisibility() == View.VISIBLE);
        tap(results.getChildAt(0).findViewById(R.id.imgAddItemSearch));
        // Adding from the search results hides the results list again.
        assertEquals(View.INVISIBLE, results.getVisibility());
        await(() -> count("قهوه") == 2);
        // the minus shows once the row holds a count
        View minus = await(() -> {
            View m = gridRow("قهوه").findViewById(R.id.imgRemoveItem);
            return m.getVisibility() == View.VISIBLE ? m : null;
        });
        tap(minus);
        await(() -> count("قهوه") == 1);
        assertEquals(1, count("چای"), 0);
        assertEquals(1, count("کیک شکلاتی"), 0);
        // the long-press dialog refuses a count that is no number, or zero written as 0.0
        for (String entered : new String[]{".", "0.0"}) {
            gridRow("چای").performLongClick();
            idle();
            Dialog item = ShadowDialog.getLatestDialog();
            ((EditText) item.findViewById(R.id.tvCountItemBill)).setText(entered);
            item.findViewById(R.id.btnInformationDone).performClick();
            idle();
            assertEquals(app.getString(R.string.count_invalid), ShadowToast.getTextOfLatestToast());
            item.dismiss();
            idle();
        }
        assertEquals(1, count("چای"), 0);
        View fab = order.findViewById(R.id.fabOrder);
        // The badge is the first child of the FAB's parent. It reads 3 for one tea, one coffee and
        // one cake.
        TextView badge = (TextView) ((ViewGroup) fab.getParent()).getChildAt(0);
        await(() -> badge.getText().toString().equals("3"));

        fab.performClick();
        idle();
        NavController nav = host.getNavController();
        assertEquals(R.id.billFragment, nav.getCurrentDestination().getId());
        View bill = top().getView();
        RecyclerView lines = bill.findViewById(R.id.rvBillItems);
        await(() -> lines.getChildCount() == 3);
        // The subtotal is 50,000 + 90,000 + 120,000 = 260,000, and with 9% tax the payable is
        // 283,400. Both are compared as Persian-locale formatted numbers.
        assertTotals(bill, 260000, 283400);

        // + on a line adds one more of it
        tap(lineOf(lines, "چای").findViewById(R.id.tvItemBillAdd));
        await(() -> text(lineOf(lines, "چای"), R.id.tvItemBillCount).equals("2"));
        // The plus on the tea line gives 310,000, and 310,000 × 1.09 = 337,900.
        assertTotals(bill, 310000, 337900);

        bill.findViewById(R.id.btnPay).performClick();
        idle();
        assertEquals(R.id.paymentFragmentMobile, nav.getCurrentDestination().getId());
    }

    @Test
    public void aPriceAboveTwoBillionIsKept() {
        logInCashier();
        AppDataBase db = AppDataBase.getInstance(app);
        // tea sold at a price asked for at sale time
        Item tea = db.getItemDao().getItem(101);
        tea.setUnknownPrice(true);
        tea.setPrice(-1);
        db.getItemDao().update(tea);
        // The tap must wait until the grid's adapter holds the updated item. Otherwise it would
        // act on the old, fixed-price row.
        await(() -> ((ItemsForCategoryAdapter) grid().getAdapter()).getList().stream().anyMatch(Item::isUnknownPrice));
        tap(gridRow("چای"));
        Dialog item = ShadowDialog.getLatestDialog();
        EditText price = item.findViewById(R.id.etItemInformationPrice);
        price.setText("3000000000");
        // The price field groups digits with commas as they are typed.
        assertEquals("3,000,000,000", price.getText().toString());
        ((EditText) item.findViewById(R.id.tvCountItemBill)).setText("1");
        item.findViewById(R.id.btnInformationDone).performClick();
        int bill = db.getBillDao().getActiveID();
        ItemBill line = await(() -> db.getItemBillDao().getBillReceipt(bill).stream().findFirst().orElse(null));
        // 3,000,000,000 is above the int maximum of 2,147,483,647, so this checks that the line's
        // custom price holds the full long value.
        assertEquals(3000000000L, line.getCustom_price());
    }

    @Test
    public void billMovesToAnotherTableAndPrintsAsPreInvoice() {
        logInCashier();
        tap(gridRow("چای"));
        await(() -> count("چای") == 1);
        // This is the bill the tea was added to, before the move. It must be empty once the move
        // is done.
        int first = AppDataBase.getInstance(app).getBillDao().getActiveID();
        operation(0);
        assertEquals(R.id.selectTableFragment, host.getNavController().getCurrentDestination().getId());
        ViewGroup tables = top().getView().findViewById(R.id.chipGroupTables);
        // The table picker offers two chips, and the second one is chosen.
        assertEquals(2, tables.getChildCount());
        tables.getChildAt(1).performClick();
        idle();
        assertEquals(R.id.orderFragment, host.getNavController().getCurrentDestination().getId());
        // After the move, the active bill is the table's bill. It holds the single tea line that
        // moved out of the first bill.
        int table = AppDataBase.getInstance(app).getBillDao().getActiveID();
        assertEquals("میز ۲", AppDataBase.getInstance(app).getBillDao().getBill(table).getLabel_name());
        List<ItemBill> moved = AppDataBase.getInstance(app).getItemBillDao().getBillReceipt(table);
        assertEquals(1, moved.size());
        assertEquals(101, moved.get(0).getItem_id());
        assertTrue(AppDataBase.getInstance(app).getItemBillDao().getBillReceipt(first).isEmpty());
        // the order page reads the table's bill: tea's count, its minus, and a tap adds to it
        await(() -> text(gridRow("چای"), R.id.tvItemCount).equals("1"));
        assertEquals(View.VISIBLE, gridRow("چای").findViewById(R.id.imgRemoveItem).getVisibility());
        tap(gridRow("چای"));
        await(() -> text(gridRow("چای"), R.id.tvItemCount).equals("2"));

        // the lines sheet of the table's bill
        MoreInfoFactorReportFragment info = new MoreInfoFactorReportFragment();
        Bundle args = new Bundle();
        args.putInt("bill_id", table);
        info.setArguments(args);
        info.show(main.getSupportFragmentManager(), "info");
        idle();
        RecyclerView infoLines = info.getView().findViewById(R.id.rv);
        await(() -> infoLines.getChildCount() == 1);
        assertEquals("چای", text(infoLines.getChildAt(0), R.id.tvItemBillTitle));
        info.dismiss();

        // pre-invoice on a terminal with a built-in printer (Szzt)
        ShadowBuild.setModel("KS8223");
        BaseDevice.invalidate();
        Printer.PRINTED.clear();
        Print.PRINTED.clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        operation(1);
        // This confirms the print prompt. The started PrintActivity intent carries the bill as the
        // "factor" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        Intent print = shadowOf(main).getNextStartedActivityForResult().intent;
        FactorsReportSerializer factor = (FactorsReportSerializer) print.getSerializableExtra("factor");
        assertEquals("چای", factor.getItems().get(1).getTitle());
        Robolectric.buildActivity(PrintActivity.class, print).setup();
        // The looper clock is moved on one second at a time, twice, so that delayed print work
        // posted by PrintActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Szzt", BaseDevice.getInstance().getClass().getSimpleName());
        assertEquals(1, Printer.PRINTED.size());
        // with a copy to the receipt printer at the stored address, its port closed again
        await(() -> !Print.PRINTED.isEmpty() && Print.address == null);
        assertEquals(1, Print.PRINTED.size());
    }

    @Test
    public void pullToRefreshSyncsAndTheDrawerSwitchesToList() {
        logInCashier();
        JsonObject tea = TestApplication.getStandIn().row("items", "id", "101");
        // The server's tea title is changed just for the sync. The finally block puts it back so
        // other tests still find the original title.
        try {
            tea.addProperty("title", "چای سبز");
            SwipeRefreshLayout refresh = order.findViewById(R.id.orderSwipeRefreshLayout);
            refresh.setRefreshing(true);
            // setRefreshing(true) does not call the listener, so the private mListener is fetched
            // and its onRefresh is called directly. Finding the new title proves that the sync
            // ran.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            gridRow("چای سبز");
            await(() -> !refresh.isRefreshing());
        } finally {
            tea.addProperty("title", "چای");
        }

        main.binding.mainNavView.getMenu().performIdentifierAction(R.id.menu_nav_change_items_view, 0);
        idle();
        // The drawer action swaps the grid for a non-grid layout and stores 2 under key 28, where
        // 1 is the default read here.
        assertFalse(grid().getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, SpHelper.getInt(app, 28, 1));
    }

    /** The cashier PIN dialog on screen. */
    private static Dialog pinDialog() {
        return await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.edt_txt_input_pin) != null)
                    return d;
            return null;
        });
    }

    private void logInCashier() {
        Dialog pin = pinDialog();
        enterPin(pin, "1111");
        await(() -> !pin.isShowing());
    }

    private EditText enterPin(Dialog pin, String value) {
        EditText input = pin.findViewById(R.id.edt_txt_input_pin);
        input.setText(value);
        // The typed value is not checked here. Callers look at the dialog or the returned input to
        // see the outcome.
        pin.findViewById(R.id.btnOk).performClick();
        return input;
    }

    /** Opens the bill, its operations sheet, and picks row 0 (change table) or 1 (print). */
    private void operation(int row) {
        // btnFactorOperation is clicked only once it is enabled. The operations sheet then becomes
        // the top fragment, and the row is clicked in its list.
        order.findViewById(R.id.fabOrder).performClick();
        idle();
        View bill = top().getView();
        await(() -> bill.findViewById(R.id.btnFactorOperation).isEnabled());
        bill.findViewById(R.id.btnFactorOperation).performClick();
        idle();
        RecyclerView rows = top().getView().findViewById(R.id.rvList);
        rows.getChildAt(row).performClick();
        idle();
    }

    private void assertTotals(View bill, long amount, long toPay) {
        NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
        // The wait is on the subtotal first. The payable is read only once the subtotal is up to
        // date.
        await(() -> text(bill, R.id.tvBillAmount).contains(nf.format(amount)));
        assertTrue(text(bill, R.id.tvBillFinalAmount).contains(nf.format(toPay)));
    }

    /** The first category page's items. */
    private RecyclerView grid() {
        // findViewById returns the first match in the pager, which is the first category page.
        return ((ViewGroup) order.findViewById(R.id.viewpager_order)).findViewById(R.id.rvItemsInCategory);
    }

    private View gridRow(String title) {
        return await(() -> {
            // The grid can be null, or not yet bound, before the pager builds its pages, so the
            // search is retried through await.
            RecyclerView grid = grid();
            for (int i = 0; grid != null && i < grid.getChildCount(); i++)
                if (text(grid.getChildAt(i), R.id.tvItemTitle).equals(title))
                    return grid.getChildAt(i);
            return null;
        });
    }

    /**
     * This reads the active bill's lines from the database and returns the count of the last one
     * with the title, or 0 when there is none.
     */
    private double count(String title) {
        ItemBill line = null;
        for (ItemBill l : AppDataBase.getInstance(app).getItemBillDao().getBillReceipt(AppDataBase.getInstance(app).getBillDao().getActiveID()))
            if (l.getTitle().equals(title))
                line = l;
        return line == null ? 0 : line.getCount();
    }

    private static View lineOf(RecyclerView lines, String title) {
        // There is no waiting here, so callers first wait for the lines to show. A missing title
        // fails with the title as the message.
        for (int i = 0; i < lines.getChildCount(); i++)
            if (text(lines.getChildAt(i), R.id.tvItemBillTitle).equals(title))
                return lines.getChildAt(i);
        throw new AssertionError(title);
    }

    private Fragment top() {
        // The last fragment in the nav host's child manager is taken as the screen now shown.
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    private void tap(View view) {
        view.performClick();
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value turns up (Room and the stand-in answer on other threads). */
    private static <T> T await(Supplier<T> value) {
        // There are up to 500 tries, each idling the looper and then sleeping 10 ms, so it gives
        // up after about five seconds. Any value that is not null and not Boolean.FALSE ends the
        // wait and is returned, so the suppliers can return a flag or an object.
        for (int i = 0; i < 500; i++) {
            idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t))
                return t;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
