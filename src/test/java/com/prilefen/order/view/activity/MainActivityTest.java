/*
 * Logs in through LoginActivityTest.login() and drives the resulting MainActivity: every drawer
 * entry, log out, the data sync and its failure, the store stock update, the licence check and the
 * first location fix. select() taps entries the way a user would, by finding the laid-out
 * NavigationMenuItemView, which is why the qualifiers set a tall screen. ShadowFusedLocation
 * replaces the fused location provider, and instrumentedPackages has Robolectric instrument that
 * Play services package so the shadow can take effect. The default locale is saved when each test
 * instance is made and restored after the test.
 */
package com.prilefen.order.view.activity;

import static com.prilefen.order.view.activity.LoginActivityTest.await;
import static com.prilefen.order.view.activity.LoginActivityTest.awaitSnackbar;
import static com.prilefen.order.view.activity.LoginActivityTest.awaitStarted;
import static com.prilefen.order.view.activity.LoginActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.NavigationMenuItemView;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.database.model.Sync;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.SyncUtil;
import com.prilefen.order.view.fragment.ItemsFragment;
import com.prilefen.order.viewmodel.SharedViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/**
 * The main screen after a login against the stand-in: its drawer, log out, sync and the licence
 * check. The screen is tall enough for the whole drawer menu to be laid out and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp", shadows = MainActivityTest.ShadowFusedLocation.class, instrumentedPackages = "com.google.android.gms.location")
public class MainActivityTest {

    /**
     * Taken when the test instance is created, before any test runs, because the change-language
     * entry sets the default locale to fa.
     */
    private final Locale locale = Locale.getDefault();

    /** Google Play services' fused location provider, which can't run here: its last fix is Tehran. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedLocation {
        @Implementation
        protected Task<Location> getLastLocation() {
            // Returns an already completed task, so listeners get the fix at once.
            // firstStartStoresTheLocationFix checks these coordinates.
            Location fix = new Location("fused");
            fix.setLatitude(35.7);
            fix.setLongitude(51.4);
            return Tasks.forResult(fix);
        }
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Opens the drawer and taps the menu entry. */
    private static void select(MainActivity main, int item) {
        // The drawer is opened and the looper idled so the menu gets laid out. Entries that are
        // not laid out are not children of the list and cannot be found here.
        main.openDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = main.binding.mainNavView.findViewById(com.google.android.material.R.id.design_navigation_view);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (menu.getChildAt(i) instanceof NavigationMenuItemView && ((NavigationMenuItemView) menu.getChildAt(i)).getItemData().getItemId() == item) {
                menu.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // Reports the missing entry by its resource name.
        throw new AssertionError("no drawer entry " + main.getResources().getResourceEntryName(item));
    }

    private static int destination(MainActivity main) {
        // Compared against the navigation graph ids, such as R.id.orderFragment.
        return main.navController.getCurrentDestination().getId();
    }

    private static boolean shown(MainActivity main, String tag) {
        // Dialog-style screens are opened by fragment tag rather than by navigation, so they are
        // checked this way.
        return main.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    @Test
    public void everyDrawerEntryReachesItsScreen() {
        MainActivity main = login().get();
        SharedViewModel shared = SharedViewModel.getInstance(main.getApplication());
        // the item pages of the order screen take the view type from the login (1) and follow the toggle
        await(() -> SpHelper.getInt(main, 28, 0) == 1 && ItemsFragment.VIEW_TYPE == 1);
        // Each tap toggles the view type: 1 to 2 in both the shared LiveData and key 28, then back
        // to 1.
        select(main, R.id.menu_nav_change_items_view);
        assertEquals(2, (int) shared.itemViewType.getValue());
        assertEquals(2, SpHelper.getInt(main, 28, 0));
        select(main, R.id.menu_nav_change_items_view);
        assertEquals(1, SpHelper.getInt(main, 28, 0));

        // seven taps on the drawer's header open the about screen
        View header = main.binding.mainNavView.getHeaderView(0);
        // Six taps leave the order screen in place; the seventh moves to the about screen.
        for (int i = 0; i < 6; i++)
            header.performClick();
        assertEquals(R.id.orderFragment, destination(main));
        header.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.aboutFragment, destination(main));
        assertEquals(main.getPackageName(), ((TextView) main.findViewById(R.id.value_package)).getText().toString());
        assertEquals(Build.MODEL, ((TextView) main.findViewById(R.id.value_model)).getText().toString());
        assertEquals("V-3.7.3", ((TextView) main.findViewById(R.id.value_version_name)).getText().toString());
        assertEquals("231", ((TextView) main.findViewById(R.id.value_version_code)).getText().toString());

        select(main, R.id.menu_nav_factors_report_daily);
        assertEquals(R.id.dailyFactorsReportFragment, destination(main));
        select(main, R.id.menu_nav_qr_reader);
        assertEquals(R.id.barcodeReaderFragment, destination(main));
        select(main, R.id.menu_nav_pspos);
        assertEquals(R.id.pcPosFragment, destination(main));
        select(main, R.id.menu_nav_cash_report);
        assertTrue(shown(main, "ReportCashDialog"));
        select(main, R.id.menu_nav_add_printer);
        assertTrue(shown(main, "PrinterSettingFragment"));
        select(main, R.id.menu_nav_factors_setting);
        assertTrue(shown(main, "FactorSettingFragment"));
        // the update server is asked (and its answer noted)
        select(main, R.id.menu_nav_check_update);
        awaitSnackbar(main, main.getString(R.string.message_check_update));
        await(() -> SpHelper.getLong(main, 100, 0) > 0);
        assertFalse(main.binding.mainDrawer.isDrawerOpen(Gravity.RIGHT));

        // Changes both the default locale and the activity's configuration to fa. restoreLocale
        // puts the default locale back.
        select(main, R.id.menu_nav_change_lang);
        assertEquals("fa", Locale.getDefault().getLanguage());
        assertEquals("fa", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void logOutAsksThenClearsTheSession() {
        MainActivity main = login().get();
        select(main, R.id.menu_nav_logout);
        // Declining the first dialog closes it and keeps key 3. Confirming the second one clears
        // key 3, finishes main and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.logout_title), ((TextView) dialog.findViewById(R.id.tv_dialog_text)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(SpHelper.getString(main, 3, null));

        select(main, R.id.menu_nav_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        assertNull(SpHelper.getString(main, 3, null));
        assertTrue(main.isFinishing());
        Intent login = awaitStarted(LoginActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // the form is shown again
        assertFalse(Robolectric.buildActivity(LoginActivity.class, login).setup().get().isFinishing());
    }

    @Test
    public void syncStoresTheServersItemsAndReportsAFailure() throws Exception {
        MainActivity main = login().get();
        AppDataBase db = AppDataBase.getInstance(main);
        // Item 102 is deleted locally and a Sync(1, 0) row is inserted before the sync. The test
        // then expects the server's row to be back and a last-sync time for 1 to be recorded.
        db.getItemDao().delete(102);
        db.getSyncDao().insert(new Sync(1, 0));
        select(main, R.id.menu_nav_sync_db);
        awaitSnackbar(main, main.getString(R.string.sync_data_completed));
        Item coffee = db.getItemDao().getItem(102);
        assertFalse(coffee.isDelete());
        assertEquals(TestApplication.getStandIn().row("items", "id", "102").get("title").getAsString(), coffee.getTitle());
        assertTrue(SyncUtil.getLastSyncTime(main, 1) > 0);

        // the order screen's pull to refresh, with the server gone
        TestApplication.cutOffBackEnd();
        SwipeRefreshLayout refresh = main.findViewById(R.id.orderSwipeRefreshLayout);
        // setRefreshing(true) only shows the spinner: SwipeRefreshLayout does not call its
        // listener for a change made in code. So the listener is read from its mListener field and
        // called directly.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        awaitSnackbar(main, main.getString(R.string.error_sync_data));
        // After the failure is reported, the spinner is cleared.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void storeStatusTakesTheServersStockLessTheUnpaidBills() {
        MainActivity main = login().get();
        AppDataBase db = AppDataBase.getInstance(main);
        // two coffees on an open bill; the server has not seen it
        int bill = FactorUtil.getFirstOpenBillOrCreate(main, 1, "T1001");
        // Two of item 102 go on the open bill, and no payment or upload is made for it.
        db.getItemBillDao().insert(new ItemBill(102, bill, "قهوه", 1, 0L, 2, 90000, null, 0, ""));
        db.getItemDao().updateCount(102, -1);
        double server = TestApplication.getStandIn().row("items", "id", "102").get("count").getAsDouble();
        SyncUtil.updateStoreStatus(main);
        // For example, a server count of 10 must become 8 locally. await keeps polling while the
        // comparison is false and fails after 30 seconds.
        await(() -> db.getItemDao().getItem(102).getCount() == server - 2);
    }

    @Test
    public void licenceRefusalOpensTheSubscriptionScreen() {
        ActivityController<MainActivity> main = login();
        // The first start of the subscription screen comes right after login, and the pause and
        // resume below must start it again.
        Intent refused = awaitStarted(SubscriptionRequiredActivity.class);
        // asked again on every resume
        main.pause().resume();
        awaitStarted(SubscriptionRequiredActivity.class);
        // The screen is built from the first intent, and its exit button finishes it.
        SubscriptionRequiredActivity screen = Robolectric.buildActivity(SubscriptionRequiredActivity.class, refused).setup().get();
        assertNotNull(screen.findViewById(R.id.btnSubscriptionExit));
        screen.findViewById(R.id.btnSubscriptionExit).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstStartStoresTheLocationFix() {
        // The location permission is granted and the GPS provider enabled before login, so the
        // main screen's first start can read a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = login().get();
        // Keys 21 and 22 receive the latitude and longitude from ShadowFusedLocation, compared as
        // floats within 0.001.
        await(() -> SpHelper.getFloat(main, 21, 0) != 0);
        assertEquals(35.7f, SpHelper.getFloat(main, 21, 0), 0.001);
        assertEquals(51.4f, SpHelper.getFloat(main, 22, 0), 0.001);
    }
}
