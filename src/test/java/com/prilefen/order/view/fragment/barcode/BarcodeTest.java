/*
 * Drives the drawer's barcode reader by pushing codes into the terminal camera listener that
 * DeviceManager exposes, with the activity, database and drawer helpers coming from
 * DrawerTestBase. A known code opens the item dialog and sets that item's count in the active
 * bill. An unknown code leads to AssignItemBarcodeFragment, which links the code to an item on the
 * server and then locally, adding the confirmed count to its stock. The camera-permission test
 * checks that the rationale dialog comes before the request. The coffee row on the server is saved
 * before each test and written back after it, because the assign test changes that row's barcode
 * and count.
 */
package com.prilefen.order.view.fragment.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.view.DrawerTestBase;
import com.prilefen.order.viewmodel.OrderViewModel;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.szzt.sdk.device.DeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Drawer: the barcode reader, fed by the terminal camera's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest extends DrawerTestBase {

    private JsonObject coffee;
    private double coffeeStock;

    @Before
    public void coffeeOnTheServer() {
        // The server row for item 102 is kept as a live object, so later changes to it and the
        // restore in @After act on the server's data.
        coffee = TestApplication.getStandIn().row("items", "id", "102");
        coffeeStock = coffee.get("count").getAsDouble();
    }

    @After
    public void coffeeOnTheServerAsBefore() {
        coffee.addProperty("barCode", "");
        coffee.addProperty("count", coffeeStock);
    }

    /** The camera reads the code. */
    private void scan(String code) {
        // The code reaches the listener as UTF-8 bytes, the same way a camera read would.
        DeviceManager.getInstance(app).getCameraScan().listener.onNotify(0, code.getBytes(StandardCharsets.UTF_8));
        idle();
    }

    private int destination() {
        return main.navController.getCurrentDestination().getId();
    }

    @Test
    public void aKnownBarcodeSetsItsItemsCountInTheBill() throws Exception {
        int bill = db.getBillDao().getActiveID();
        double stock = db.getItemDao().getItem(101).getCount();
        // Putting two of item 101 on the bill first lets the scan dialog show an existing count of
        // 2.0.
        new OrderViewModel(app).addItemToFactor(db.getItemDao().getItem(101), 2, "");
        drawer(R.id.menu_nav_qr_reader);
        fragment(BarcodeReaderFragment.class);
        scan("6260000000101");
        Dialog item = ShadowDialog.getLatestDialog();
        assertEquals("چای", ((TextView) item.findViewById(R.id.tvItemInformationTitle)).getText().toString());
        // the count already in the bill
        assertEquals("2.0", ((EditText) item.findViewById(R.id.tvCountItemBill)).getText().toString());
        // a count that is no number, or zero written as 0.0, is refused and the dialog stays
        for (String entered : new String[]{".", "0.0"}) {
            ((EditText) item.findViewById(R.id.tvCountItemBill)).setText(entered);
            item.findViewById(R.id.btnAssignDone).performClick();
            idle();
            assertTrue(item.isShowing());
        }
        ((EditText) item.findViewById(R.id.tvCountItemBill)).setText("5");
        item.findViewById(R.id.btnAssignDone).performClick();
        // The update lands off the main thread, so the test waits for the first line of the bill
        // to read 5 before checking it.
        waitFor(() -> db.getItemBillDao().getBillReceipt(bill).get(0).getCount() == 5);
        ItemBill line = db.getItemBillDao().getBillReceipt(bill).get(0);
        assertEquals(101, line.getItem_id());
        assertEquals(5.0, line.getCount(), 0);
        assertEquals(R.id.orderFragment, destination());

        // cancelling the bill puts its counts back in stock
        FactorUtil.removeBill(bill, db);
        // The stock is read before anything is added, so getting it back exactly shows that
        // removing the bill returns all 5 units.
        assertEquals(stock, db.getItemDao().getItem(101).getCount(), 0);
    }

    @Test
    public void aCameraRefusedBeforeIsAskedForAfterTheReason() throws Exception {
        // When the rationale flag is set, opening the reader shows an explanation dialog first.
        // The camera permission is requested only after its positive button.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        drawer(R.id.menu_nav_qr_reader);
        fragment(BarcodeReaderFragment.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void anUnknownBarcodeIsAssignedToAnItemOnTheServerThenHere() throws Exception {
        String code = "6269999000012";
        double stock = db.getItemDao().getItem(102).getCount();
        drawer(R.id.menu_nav_qr_reader);
        fragment(BarcodeReaderFragment.class);
        scan(code);
        Dialog unknown = ShadowDialog.getLatestDialog();
        assertEquals(code, ((TextView) unknown.findViewById(R.id.tv_dialog_text)).getText().toString());
        unknown.findViewById(R.id.btn_dialog_positive).performClick();
        AssignItemBarcodeFragment assign = fragment(AssignItemBarcodeFragment.class);

        ((EditText) assign.requireView().findViewById(R.id.edtSearch)).setText("قهوه");
        RecyclerView rv = assign.requireView().findViewById(R.id.rvBarcodeItem);
        // Searching for the coffee title must narrow the list to one row, which assign then taps.
        waitFor(() -> rv.getChildCount() == 1);
        // the first try cannot reach the server; the dialog is left and the item picked again
        TestApplication.cutOffBackEnd();
        AlertDialog failed = assign(rv, "3");
        waitFor(() -> failed.findViewById(R.id.layoutResultFailed).getVisibility() == View.VISIBLE);
        failed.cancel();
        PrilefenApiClient.BASE_URL = TestApplication.getStandIn().url("api/");
        AlertDialog dialog = assign(rv, "3");

        waitFor(() -> dialog.findViewById(R.id.layoutResultSuccess).getVisibility() == View.VISIBLE);
        JsonObject onServer = TestApplication.getStandIn().row("items", "barCode", code);
        assertEquals(102, onServer.get("id").getAsInt());
        // The local item is read only after two seconds of looper time, so the delayed local
        // update has run by then.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Item here = db.getItemDao().getItem(102);
        assertEquals(code, here.getBarCode());
        // The confirmed count of 3 is added to the item's earlier stock, and the reader stays the
        // current destination.
        assertEquals(stock + 3, here.getCount(), 0);
        assertEquals(R.id.barcodeReaderFragment, destination());
    }

    /** Taps the found item and confirms the count in its dialog. */
    private AlertDialog assign(RecyclerView rv, String count) {
        View row = rv.getChildAt(0);
        // The tap is dispatched through the RecyclerView as a down and an up 5 px inside the first
        // row, 50 ms apart, instead of calling performClick on the row.
        float x = row.getX() + 5, y = row.getY() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("قهوه", ((TextView) dialog.findViewById(R.id.tvItemInformationTitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.tvCountItemBill)).setText(count);
        dialog.findViewById(R.id.btnAssignDone).performClick();
        return dialog;
    }
}
