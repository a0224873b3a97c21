/*
 * Exercises the drawer's cash report and cashier close against bills paid by payBill, checking the
 * dialog's sums, the recording server's "closes" list and the close history kept locally. A close
 * starts from ReportCashDialog's close button. When it is accepted, the paid bills are settled,
 * key 41 goes back to 0 and ReportPrintActivity starts with the total, where the shift question
 * leads to one printed report. Tests that make the server refuse or miss a close edit its cashier
 * row or cut it off, restore the row in finally, and check the unsent row left behind.
 */
package com.prilefen.order.view.fragment.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.model.CloseHistory;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.view.DrawerTestBase;
import com.prilefen.order.view.activity.ReportPrintActivity;
import com.szzt.sdk.device.printer.Printer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Drawer: cash report and cashier close, then the shift question and the printed report. */
@RunWith(RobolectricTestRunner.class)
public class CashReportTest extends DrawerTestBase {

    private String text(ReportCashDialog dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theReportSumsACashBillAndACardBill() throws Exception {
        payBill(1, 101, 2);       // 100,000 + 9% tax, cash
        payBill(2, 102, 1);       // 90,000 + 9% tax, card
        drawer(R.id.menu_nav_cash_report);
        ReportCashDialog dialog = fragment(ReportCashDialog.class);
        // Two units of item 101 at 50,000 plus 9% give 109,000 cash, and item 102 at 90,000 plus
        // 9% gives 98,100 card, 207,100 in all; the else line shows a bare zero.
        assertEquals("نقدی: ۱۰۹٬۰۰۰ ریال", text(dialog, R.id.tvDialogReportCash));
        assertEquals("کارت: ۹۸٬۱۰۰ ریال", text(dialog, R.id.tvDialogReportCard));
        assertEquals("سایر: ۰", text(dialog, R.id.tvDialogReportElse));
        assertEquals("جمع کل: ۲۰۷٬۱۰۰ ریال", text(dialog, R.id.tvDialogReportTotal));
    }

    private Intent closeCashier() throws Exception {
        // getNextStartedActivity removes each intent it returns, so the wait skips past other
        // started activities until ReportPrintActivity appears, and null is returned if it never
        // does.
        drawer(R.id.menu_nav_cash_report);
        fragment(ReportCashDialog.class).requireView().findViewById(R.id.btnDialogCloseCash).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null
                && ReportPrintActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    @Test
    public void anAcceptedCloseClosesTheBillsAndPrintsAfterTheShiftQuestion() throws Exception {
        // The server's close count is taken first because its recorded lists also hold earlier
        // tests' entries.
        int closes = TestApplication.getStandIn().recorded("closes").size();
        JsonObject paid = payBill(1, 101, 1);
        Intent print = closeCashier();

        List<JsonObject> sent = TestApplication.getStandIn().recorded("closes");
        assertEquals(closes + 1, sent.size());
        JsonObject close = sent.get(sent.size() - 1);
        assertEquals("1111", close.get("cashierPIN").getAsString());
        // One 50,000 item plus 9% is 54,500, sent as both cash and total.
        assertEquals(54500, close.get("cash").getAsLong());
        assertEquals(54500, close.get("totalAmount").getAsLong());
        // The paid bill no longer has isPosted 0, and no undeleted posted bill with sell 0 is
        // left.
        assertEquals(0, db.query(new SimpleSQLiteQuery("select * from bill where isPosted = 0 and id = ?",
                new Object[]{paid.get("billID").getAsInt()})).getCount());
        // the empty bill left open for the next order is dropped, not kept closed
        assertEquals(0, db.query(new SimpleSQLiteQuery("select * from bill where isPosted = 1 and isDelete = 0 and sell = 0")).getCount());
        // Key 41 is back to 0 after the accepted close, whereas the removed-cashier test keeps the
        // bill's 54,500 there.
        assertEquals(0, SpHelper.getLong(app, 41, 0));
        assertTrue(db.getCloseHistoryDao().getAllUnSendBills().isEmpty());
        assertEquals(54500, print.getLongExtra("total_amount", 0));

        // The device model is switched and BaseDevice invalidated before the print activity is
        // built, and PRINTED is emptied so that the single print counted is this report.
        ShadowBuild.setModel("KS8223");
        BaseDevice.invalidate();
        Printer.PRINTED.clear();
        ReportPrintActivity activity = Robolectric.buildActivity(ReportPrintActivity.class, print).setup().get();
        Dialog question = ShadowDialog.getLatestDialog();
        // The first dialog must be the shift question; its positive answer must finish the
        // activity after one print and leave no active cashier.
        assertEquals(app.getString(R.string.change_shift_title), ((TextView) question.findViewById(R.id.tv_dialog_text)).getText().toString());
        question.findViewById(R.id.btn_dialog_positive).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals(1, Printer.PRINTED.size());
        assertNull("the shift ended", db.getCashierDao().getActiveCashierSimple(1, 2, 16, 64));
    }

    @Test
    public void aCashierRemovedOnTheServerClosesNothing() throws Exception {
        int closes = TestApplication.getStandIn().recorded("closes").size();
        payBill(1, 101, 1);
        // The server's cashier row is edited in place and marked deleted; a sync from the drawer
        // removes the local cashier, and finally clears the mark even if the wait fails.
        JsonObject cashier = TestApplication.getStandIn().row("cashiers", "pin", "1111");
        cashier.addProperty("isDelete", true);
        try {
            drawer(R.id.menu_nav_sync_db);
            waitFor(() -> db.getCashierDao().getCashierByPin("1111", 1, 2, 16, 64) == null);
        } finally {
            cashier.addProperty("isDelete", false);
        }
        drawer(R.id.menu_nav_cash_report);
        fragment(ReportCashDialog.class).requireView().findViewById(R.id.btnDialogCloseCash).performClick();
        // With the cashier gone, the close stops at a pin_not_found toast: no close reaches the
        // server, and key 41 keeps the bill's 54,500.
        assertEquals(app.getString(R.string.pin_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(closes, TestApplication.getStandIn().recorded("closes").size());
        assertEquals(54500, SpHelper.getLong(app, 41, 0));
    }

    @Test
    public void aCloseThatCannotReachTheServerIsRetriedThenKept() throws Exception {
        payBill(2, 102, 1);
        // With the backend cut off the close keeps retrying, and the button stays disabled until
        // the retries give up.
        TestApplication.cutOffBackEnd();
        drawer(R.id.menu_nav_cash_report);
        View button = fragment(ReportCashDialog.class).requireView().findViewById(R.id.btnDialogCloseCash);
        button.performClick();
        // no second close can be started until the retries have given up and the report is printed
        waitFor(button::isEnabled);
        boolean printed = false;
        // All started activities are drained, since others may have started before
        // ReportPrintActivity; the report is printed although the close was not sent, and one
        // close history row is kept unsent.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; )
            printed |= started.getComponent() != null && ReportPrintActivity.class.getName().equals(started.getComponent().getClassName());
        assertTrue(printed);
        assertEquals(1, db.getCloseHistoryDao().getAllUnSendBills().size());
    }

    @Test
    public void aCloseStillSentWhenTheDialogIsClosedIsKept() throws Exception {
        payBill(2, 102, 1);
        JsonObject cashier = TestApplication.getStandIn().row("cashiers", "pin", "1111");
        // With the server's row changed to pin 9999, the close for 1111 ends up kept unsent; the
        // dialog is closed right after the press.
        cashier.addProperty("pin", "9999");
        try {
            drawer(R.id.menu_nav_cash_report);
            View dialog = fragment(ReportCashDialog.class).requireView();
            dialog.findViewById(R.id.btnDialogCloseCash).performClick();
            dialog.findViewById(R.id.ivDialogClose).performClick();
            waitFor(() -> !db.getCloseHistoryDao().getAllUnSendBills().isEmpty());
            idle();
        } finally {
            cashier.addProperty("pin", "1111");
        }
        // The kept row carries the card bill's 98,100 (90,000 plus 9%) as pos, even though its
        // dialog was closed.
        assertEquals(98100, db.getCloseHistoryDao().getAllUnSendBills().get(0).getPos());
    }

    @Test
    public void aCloseTheServerRefusesIsKeptUnsynced() throws Exception {
        payBill(2, 102, 1);
        SpHelper.setLong(app, 27, System.currentTimeMillis()); // the login screen's time: the shift's start
        JsonObject cashier = TestApplication.getStandIn().row("cashiers", "pin", "1111");
        cashier.addProperty("pin", "9999");
        try {
            closeCashier();
        } finally {
            cashier.addProperty("pin", "1111");
        }
        List<CloseHistory> kept = db.getCloseHistoryDao().getAllUnSendBills();
        assertEquals(1, kept.size());
        // The refused close is kept with sync state 1, the card bill's 98,100 as pos and total,
        // and the cashier's pin.
        assertEquals(1, kept.get(0).getSyncState());
        assertEquals(98100, kept.get(0).getPos());
        assertEquals(98100, kept.get(0).getTotalAmount());
        assertEquals("1111", kept.get(0).getCashierPIN());

        // resent after the next paid bill, its times in seconds as a live close sends them
        long now = TimeUtils.getCurrentTimeInSecond();
        payBill(1, 101, 1);
        // Paying the next bill makes the app send the kept close again; the wait ends once no
        // unsent row is left, and the last recorded close is the resent one.
        waitFor(() -> db.getCloseHistoryDao().getAllUnSendBills().isEmpty());
        List<JsonObject> sent = TestApplication.getStandIn().recorded("closes");
        JsonObject resent = sent.get(sent.size() - 1);
        assertEquals(98100, resent.get("pos").getAsLong());
        // closeTime must be within a minute of now, and startTime, which comes from the
        // millisecond time stored under key 27, must not exceed now; a value left in milliseconds
        // would be about a thousand times larger and fail that bound.
        assertTrue(Math.abs(resent.get("closeTime").getAsLong() - now) < 60);
        assertTrue(resent.get("startTime").getAsLong() > 0 && resent.get("startTime").getAsLong() <= now);
    }
}
