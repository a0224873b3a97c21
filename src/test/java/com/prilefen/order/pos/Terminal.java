package com.prilefen.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.pos.sdk.printer.POIPrinterManager;
import com.prilefen.order.R;
import com.prilefen.order.TestApplication;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.model.FactorAmount;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.MathUtil;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.activity.LoginActivity;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.view.activity.ReportPrintActivity;
import com.prilefen.order.view.activity.SplashActivity;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * A terminal as the device tests use it: its model and the payment apps installed on it, a user
 * logged in through the login screen, a bill of two teas (item 101 of the stand-in, 109,000 with
 * tax) sent to the device as the payment sheet's card button does, and the print screens.
 */
final class Terminal {

    static final String SERIAL = "SN1001";
    static ActivityController<MainActivity> controller;
    /** How many times the bill views were told to close since the bill went to the device. */
    static int closes;

    /** The device the app finds on its next look: a model and the serial its build reports. */
    static void reset(String model) {
        ReflectionHelpers.setStaticField(Build.class, "MODEL", model);
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", SERIAL);
        BaseDevice.invalidate();
    }

    /** Installs a payment app with one activity, found also by the given actions. */
    static void install(String pkg, String activity, String... actions) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName component = new ComponentName(pkg, activity);
        pm.addActivityIfNotPresent(component);
        for (String action : actions) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.ACTION_MAIN.equals(action) ? Intent.CATEGORY_LAUNCHER : Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * Logs in through the login screen, by the serial the device reports when it reports one
     * (the screen must show it), else by terminal id, and opens the main screen after the sync.
     */
    static MainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneLogin)).setText("09120000001");
        ((EditText) login.findViewById(R.id.etPassLogin)).setText("1234");
        if (login.findViewById(R.id.txtInptLytTIdLogin).getVisibility() == View.VISIBLE)
            ((EditText) login.findViewById(R.id.etTIdLogin)).setText("T1001");
        else
            assertEquals(SERIAL, ((EditText) login.findViewById(R.id.etSNdLogin)).getText().toString());
        login.findViewById(R.id.btnLogin).performClick();
        Intent splash = await(() -> shadowOf(login).getNextStartedActivity());
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent main = await(() -> shadowOf(s).getNextStartedActivity());
        controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        SpHelper.setBoolean(controller.get(), 26, true); // print each paid bill without asking
        return controller.get();
    }

    /** A new bill of two teas, priced as the payment sheet prices it and sent to the device. */
    static Bill payTwoTeas(MainActivity main) {
        int id = FactorUtil.getFirstOpenBillOrCreate(main, 1, SpHelper.getString(main, 9, ""));
        AppDataBase.getInstance(main).getItemBillDao().insertItemBillCount(main, 2, new ItemBill(101, id, "چای", 1, 0L, 2, 50000, null, 0, "6260000000101"));
        Bill bill = AppDataBase.getInstance(main).getBillDao().getBill(id);
        FactorAmount amount = MathUtil.calcFactorAmount(main, id, null);
        bill.setAmount(amount.getAmount());
        bill.setFinal_amount(amount.getFinalAmount());
        bill.setPaymentType(2);
        bill.setPos(bill.getFinal_amount());
        closes = 0;
        SharedViewModel.getInstance(main.getApplication()).getIsBillViewClosed().observeForever(c -> closes += c ? 1 : 0);
        PosUtil.startPaymentPos(main, bill);
        return bill;
    }

    /** The request the device was sent for a result with this request code. */
    static Intent sentForResult(MainActivity main, int requestCode) {
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(requestCode, sent.requestCode);
        return sent.intent;
    }

    /**
     * The bill is stored paid with the device's terminal id and RRN, the server stand-in holds it
     * and the app marks it synced; the bill views closed once, and the receipt print screen opened.
     */
    static PrintActivity assertPaid(MainActivity main, Bill bill, String terminal, String rrn) {
        JsonObject factor = await(() -> factor(bill));
        Bill stored = await(() -> {
            Bill b = AppDataBase.getInstance(main).getBillDao().getBill(bill.getId());
            return b.getSync_state() == 2 ? b : null;
        });
        assertEquals(2, stored.getPayment_state());
        assertEquals(terminal, stored.getTerminalID());
        assertEquals(rrn, stored.getRrn());
        assertEquals(terminal, SpHelper.getString(main, 9, ""));
        JsonObject payment = factor.getAsJsonObject("paymentInfo");
        assertEquals(bill.getFinal_amount(), payment.get("pos").getAsLong());
        assertEquals(terminal, payment.get("terminalID").getAsString());
        assertEquals(rrn, payment.get("rrn").getAsString());
        assertEquals(1, closes);
        PrintActivity p = Robolectric.buildActivity(PrintActivity.class, started(main, PrintActivity.class.getName())).setup().get();
        idle(600);
        return p;
    }

    /** The bill stays unpaid: nothing went to the server and no receipt print started. */
    static void assertUnpaid(MainActivity main, Bill bill) {
        idle(1000);
        assertNotEquals(2, AppDataBase.getInstance(main).getBillDao().getBill(bill.getId()).getPayment_state());
        assertNull(factor(bill));
        assertNull(started(main, PrintActivity.class.getName()));
    }

    /** The next screen the activity started that is of this class (others are skipped), or null. */
    static Intent started(Activity a, String screen) {
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity())
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen))
                return i;
        return null;
    }

    /** The receipt the print screen rendered: FragmentPrintSample with its factor_sample_row lines. */
    static void assertReceipt(PrintActivity p) {
        View receipt = ((ViewGroup) p.findViewById(R.id.tempContainer)).getChildAt(0);
        ViewGroup lines = receipt.findViewById(R.id.list_factor);
        assertEquals(2, lines.getChildCount()); // the heading and the tea
        assertEquals("چای", ((TextView) lines.getChildAt(1).findViewById(R.id.tvPrintTitleRow)).getText().toString());
    }

    /** A P3/P10 printer that can print, with nothing printed yet. */
    static void poiPrinter() {
        POIPrinterManager.PRINTED.clear();
        POIPrinterManager.ERRORS.clear();
        POIPrinterManager.state = 0;
    }

    /** P3/P10: the receipt went to the terminal's printer as FragmentPrintSample renders it, and the print screen closed. */
    static void assertPoiReceipt(PrintActivity p) {
        assertReceipt(p);
        assertSameSize(Tools.getBitmapFromView(sample(p).toView(p)), POIPrinterManager.PRINTED.get(0));
        idle(1000);
        assertTrue(p.isFinishing());
    }

    /** The receipt of the bill the print screen was opened for. */
    static FragmentPrintSample sample(PrintActivity p) {
        return new FragmentPrintSample((FactorsReportSerializer) p.getIntent().getSerializableExtra("factor"));
    }

    static void assertSameSize(Bitmap expected, Bitmap printed) {
        assertEquals(expected.getWidth(), printed.getWidth());
        assertEquals(expected.getHeight(), printed.getHeight());
    }

    /**
     * P3/P10: a printer in state 4 (cannot print) is closed and asked for nothing more; one that
     * can print prints the cash report and the screen closes.
     */
    static void assertPoiCashReport() {
        POIPrinterManager.state = 4;
        cashReport();
        assertEquals(0, POIPrinterManager.PRINTED.size() + POIPrinterManager.ERRORS.size());
        POIPrinterManager.state = 0;
        assertTrue(cashReport().isFinishing());
        assertEquals(1, POIPrinterManager.PRINTED.size());
    }

    /** The cash report screen as the cash-report dialog opens it, answered "no" (keep the shift). */
    static ReportPrintActivity cashReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportPrintActivity.class)
                .putExtra("date", "1405/09/26").putExtra("time", "18:00").putExtra("last_date", "1405/09/26").putExtra("last_time", "08:00")
                .putExtra("total_amount", 218000L).putExtra("cash", 109000L).putExtra("pos", 109000L).putExtra("user_access", true);
        ReportPrintActivity a = Robolectric.buildActivity(ReportPrintActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        idle(600);
        return a;
    }

    static JsonObject factor(Bill bill) {
        for (JsonObject f : TestApplication.getStandIn().recorded("factors"))
            if (bill.getUuid().equals(f.get("uuid").getAsString()))
                return f;
        return null;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the value turns up (the stand-in answers on other threads). */
    static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 1500; i++) {
            idle(10);
            T t = value.get();
            if (t != null)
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
