/*
 * Checks the daily factors report, which lists the day's factors as the server returns them, using
 * a cash factor and a card factor paid before each test. The list is read from
 * DailyFactorHistoryViewModel's bills. Rows are found by serverID and scrolled into view, and a
 * search counts as done when a new list object arrives. One test narrows the list by date and
 * number and refunds both factors; the other opens a factor's lines and reprints it once the
 * pre-factor setting under key 11 is on.
 */
package com.prilefen.order.view.fragment.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.pos.PrintActivity;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.DrawerTestBase;
import com.prilefen.order.view.fragment.FactorSettingFragment;
import com.prilefen.order.view.fragment.MoreInfoFactorReportFragment;
import com.prilefen.order.viewmodel.DailyFactorHistoryViewModel;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/** Drawer: the day's factors from the server, narrowed by date and number, refunded and reprinted. */
@RunWith(RobolectricTestRunner.class)
public class DailyFactorsReportTest extends DrawerTestBase {

    /**
     * The two factors as payBill returned them; their serverID and clientID locate the rows and
     * the server's records.
     */
    private JsonObject cash, card;
    private DailyFactorsReportFragment report;
    private RecyclerView rv;

    @Before
    public void twoPaidFactorsAndTheReport() throws Exception {
        cash = payBill(1, 101, 1);
        card = payBill(2, 102, 1);
        drawer(R.id.menu_nav_factors_report_daily);
        report = fragment(DailyFactorsReportFragment.class);
        rv = report.requireView().findViewById(R.id.rv);
        // The report loads asynchronously, and bills stays null until the first list arrives.
        waitFor(() -> shown() != null);
    }

    /** What the list shows; the server's other factors of the day (other tests') come with them. */
    private List<FactorsReportSerializer> shown() {
        // The view model comes from the provider scoped to the report fragment, and its bills are
        // read directly rather than from the adapter.
        return new ViewModelProvider(report).get(DailyFactorHistoryViewModel.class).bills.getValue();
    }

    private FactorsReportSerializer shown(JsonObject factor) {
        // Rows are matched by serverID; null is returned when the factor is not in the current
        // list.
        for (FactorsReportSerializer f : shown())
            if (f.getServerID() == factor.get("serverID").getAsInt())
                return f;
        return null;
    }

    private void search(String number) throws Exception {
        List<FactorsReportSerializer> before = shown();
        ((EditText) report.requireView().findViewById(R.id.etID)).setText(number);
        report.requireView().findViewById(R.id.fabSearch).performClick();
        // The wait compares references, so any newly delivered list ends it even if its contents
        // are equal; if none arrives, the test goes on with the old list.
        waitFor(() -> shown() != before);
    }

    private View row(JsonObject factor) throws Exception {
        int position = shown().indexOf(shown(factor));
        // The row is scrolled to first because the RecyclerView binds holders only near the
        // visible area; the wait ends once that position has a holder.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theDaysFactorsByDateAndNumberAndARefund() throws Exception {
        View date = report.requireView().findViewById(R.id.etDate);
        // The date field reacts to a touch-down event rather than a click, and the dialog it opens
        // is answered with its neutral button before the empty search.
        date.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        search("");
        assertNotNull(shown(cash));
        assertNotNull(shown(card));
        // Searching by the card factor's clientID must show it and leave only rows with that
        // clientID.
        search(card.get("clientID").getAsString());
        assertNotNull(shown(card));
        for (FactorsReportSerializer f : shown())
            assertEquals(card.get("clientID").getAsInt(), f.getClientID());

        search("");
        // Key 41 is read before the refund and must fall by the cash factor's 54,500 after it.
        long cashTotal = SpHelper.getLong(app, 41, 0);
        refund(cash);

        // The server's recorded factors are indexed by serverID minus one, so this reads the cash
        // factor's own record, which must have state -2 and the comment typed in refund.
        JsonObject returned = TestApplication.getStandIn().recorded("factors").get(cash.get("serverID").getAsInt() - 1);
        assertEquals(-2, returned.get("state").getAsInt());
        assertEquals("damaged", returned.get("returnComment").getAsString());
        assertEquals(cashTotal - 54500, SpHelper.getLong(app, 41, 0));
        View refunded = row(cash);
        // A refunded row hides its return button while keeping its space, and shows its total as
        // -54,500 in Persian-locale formatting.
        assertEquals(View.INVISIBLE, refunded.findViewById(R.id.rowBtnReturn).getVisibility());
        assertEquals(NumberFormat.getInstance(new Locale("fa")).format(-54500), ((TextView) refunded.findViewById(R.id.tvTotalAmountBillHistory)).getText().toString());
        assertEquals(View.VISIBLE, row(card).findViewById(R.id.rowBtnReturn).getVisibility());

        // refunding the other factor redraws the list; the first keeps its sign
        refund(card);
        assertEquals(NumberFormat.getInstance(new Locale("fa")).format(-54500), ((TextView) row(cash).findViewById(R.id.tvTotalAmountBillHistory)).getText().toString());
    }

    private void refund(JsonObject factor) throws Exception {
        // The return button opens a sheet that takes the comment; the helper returns once the
        // sheet is no longer showing.
        row(factor).findViewById(R.id.rowBtnReturn).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etComment)).setText("damaged");
        sheet.findViewById(R.id.btnYes).performClick();
        waitFor(() -> !sheet.isShowing());
    }

    @Test
    public void aFactorShowsItsLinesAndIsReprintedOncePreFactorsMayPrint() throws Exception {
        // A long click on the card opens the factor's lines, and the card factor must have one
        // line, with the title asserted here.
        row(card).findViewById(R.id.cardItemForBillHistory).performLongClick();
        MoreInfoFactorReportFragment lines = fragment(MoreInfoFactorReportFragment.class);
        RecyclerView linesRv = lines.requireView().findViewById(R.id.rv);
        waitFor(() -> linesRv.getChildCount() == 1);
        assertEquals("قهوه", ((TextView) linesRv.getChildAt(0).findViewById(R.id.tvItemBillTitle)).getText().toString());
        lines.dismiss();

        // the business does not print pre-factors (key 11 from the login); the factor settings allow it
        row(card).findViewById(R.id.btnPrintBillHistory).performClick();
        idle();
        // While pre-factor printing is off, the print button raises no question.
        assertFalse(question() != null);
        drawer(R.id.menu_nav_factors_setting);
        FactorSettingFragment settings = fragment(FactorSettingFragment.class);
        ((SwitchCompat) settings.requireView().findViewById(R.id.swPreFactor)).setChecked(true);
        settings.requireView().findViewById(R.id.btnSaveFactorSetting).performClick();
        idle();
        // Saving the switch stores true under key 11.
        assertTrue(SpHelper.getBoolean(app, 11, false));

        // The second pass would catch a heading row that is added again on reprint, which would
        // make three items instead of two.
        for (int press = 0; press < 2; press++) {
            row(card).findViewById(R.id.btnPrintBillHistory).performClick();
            idle();
            question().findViewById(R.id.btn_dialog_positive).performClick();
            // Answering yes starts PrintActivity with the whole FactorsReportSerializer as the
            // serializable "factor" extra.
            Intent print = shadowOf(main).getNextStartedActivity();
            assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
            FactorsReportSerializer printed = (FactorsReportSerializer) print.getSerializableExtra("factor");
            assertEquals(card.get("serverID").getAsInt(), printed.getServerID());
            // the heading row, then the coffee, however often it is printed
            assertEquals(2, printed.getItems().size());
            assertEquals("قهوه", printed.getItems().get(1).getTitle());
        }
    }
}
