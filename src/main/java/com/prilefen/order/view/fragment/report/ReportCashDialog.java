/*
 * Shows a cashier's shift report in a dialog and closes the shift. On open it reads the stored
 * pos, cash, other-payment and loyalty-credit totals, the current time, and the last close time
 * (or the login time), and keeps them in fields. The close button clears the stored totals and
 * bills on the device and tidies the open bills. It then records the new close time and posts the
 * figures to the server, retrying on network failure. A rejected or never-delivered close is
 * stored as a CloseHistory row, and once the call settles the captured figures go to
 * ReportPrintActivity. Guests see an access-denied message instead of the figures.
 */
package com.prilefen.order.view.fragment.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.dao.CloseHistoryDao;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.CloseHistory;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.databinding.DialogReportBinding;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.AttachUtilKt;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.DateConverter;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.view.activity.ReportPrintActivity;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.request.CloseCashierRequest;
import com.prilefen.order.webservice.serializer.response.CloseCashierResponse;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * The fields hold the figures captured in onViewCreated. closeBills, insertNotSyncedHistory and
 * goToPrint all read these same values, so they keep what was shown even after the stored totals
 * are removed.
 */
public class ReportCashDialog extends DialogFragment {

    private static final String TAG = "ReportDialog";
    private DialogReportBinding binding;

    /**
     * Total is cash + pos + elsePayment. The loyalty credit is shown and sent separately but never
     * added into it.
     */
    private long total = 0;
    private long cash = 0;
    private long pos = 0;
    private long elsePayment = 0;
    private long credit = 0;
    /**
     * date and time are the moment the dialog opened. lastDate and lastTime come from the previous
     * close, or from login when no close is stored.
     */
    private String date = "", time = "", lastDate = "", lastTime = "";
    /**
     * Counts failed network attempts of one close call. It goes back to 0 only after the call
     * gives up.
     */
    private int retry = 0;
    /**
     * Held in milliseconds; divided by 1000 wherever it is sent or stored.
     */
    private long startTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, and that happens
        // after onCreateView returns. The transparent background lets the layout's own background
        // show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the dialog to full width, with height wrapping the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The last close time must be read here, before any close, because closeBills overwrites
        // LAST_CLOSE_SYNC and sends the startTime set by getLastTime.
        showCurrentDate();
        showCurrentTime();
        getLastDate();
        getLastTime();
        pos = getPos();
        cash = getCash();
        elsePayment = getElse();
        credit = getCredit();
        // For example, cash 50,000, pos 30,000 and else 20,000 give a total of 100,000, whatever
        // the credit is.
        total = cash + pos + elsePayment;
        setPos(pos);
        setCash(cash);
        setElse(elsePayment);
        setCredit(credit);
        setTotal(total);

        // Disabling the button first stops a second tap from starting another close while one is
        // running. The network callbacks enable it again.
        binding.btnDialogCloseCash.setOnClickListener(v -> {
            binding.btnDialogCloseCash.setEnabled(false);
            closeBills();
        });


        binding.ivDialogClose.setOnClickListener(view1 -> {
            NavHostFragment.findNavController(ReportCashDialog.this).navigateUp();
            dismiss();
        });

        // Only the figure views and divider lines are hidden for a guest; the close button stays
        // in place.
        if (isUserGuest()) {
            binding.accessDeniedTextView.setVisibility(View.VISIBLE);
            binding.tvDialogReportCard.setVisibility(View.GONE);
            binding.tvDialogReportCash.setVisibility(View.GONE);
            binding.tvDialogReportCredit.setVisibility(View.GONE);
            binding.tvDialogReportDate.setVisibility(View.GONE);
            binding.tvDialogReportTime.setVisibility(View.GONE);
            binding.tvDialogReportTotal.setVisibility(View.GONE);
            binding.tvDialogReportElse.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        } else {
            binding.accessDeniedTextView.setVisibility(View.GONE);
        }
        AttachUtilKt.updateLifecycleObserver(binding.btnDialogCloseCash, getLifecycle());
    }

    /**
     * True for access values 1 or 2. False when no cashier matches the stored pin.
     */
    private boolean isUserManager() {
        String pin = SpHelper.getString(getActivity(), Constant.ACTIVE_CASHIER_PIN, null);
        Cashier cashier = AppDataBase.getInstance(getActivity()).getCashierDao().getCashierByPin(pin, 1, 2, 16, 64);
        if (cashier == null)
            return false;
        else
            return cashier.getAccess() == 2 || cashier.getAccess() == 1;

    }

    /**
     * Access 64 marks a guest. When no cashier matches the pin, the user is not treated as a
     * guest, so the figures stay visible.
     */
    private boolean isUserGuest() {
        String pin = SpHelper.getString(getActivity(), Constant.ACTIVE_CASHIER_PIN, null);
        Cashier cashier = AppDataBase.getInstance(getActivity()).getCashierDao().getCashierByPin(pin, 1, 2, 16, 64);
        if (cashier == null)
            return false;
        else
            return cashier.getAccess() == 64;
    }

    private long getCredit() {
        return SpHelper.getLong(getActivity(), Constant.CASH_LOYALTY, 0L);
    }

    private void setCredit(long credit) {
        // The label is followed by the number, grouped for the Persian locale. The currency symbol
        // is added only for a non-zero amount, so 0 shows as a bare zero. The other setters follow
        // the same rule.
        String s = getString(R.string.used_credit) + NumberFormat.getInstance(new Locale("fa")).format(credit);
        if (credit != 0)
            s += getString(R.string.currency_symbol);
        binding.tvDialogReportCredit.setText(s);
    }

    private long getElse() {
        return SpHelper.getLong(getActivity(), Constant.CASH_ELSE, 0L);
    }

    private void setElse(long anElse) {
        String s = getString(R.string.payment_else) + NumberFormat.getInstance(new Locale("fa")).format(anElse);
        if (anElse != 0)
            s += getString(R.string.currency_symbol);
        binding.tvDialogReportElse.setText(s);
    }

    private long getCash() {
        return SpHelper.getLong(getActivity(), Constant.CASH_CASH, 0L);
    }

    private void setCash(long cash) {
        String s = getString(R.string.payment_cash) + NumberFormat.getInstance(new Locale("fa")).format(cash);
        if (cash != 0)
            s += getString(R.string.currency_symbol);
        binding.tvDialogReportCash.setText(s);
    }

    private long getPos() {
        return SpHelper.getLong(getActivity(), Constant.CASH_POS, 0L);
    }

    private void setPos(long pos) {
        String s = getString(R.string.payment_pos) + NumberFormat.getInstance(new Locale("fa")).format(pos);
        if (pos != 0)
            s += getString(R.string.currency_symbol);
        binding.tvDialogReportCard.setText(s);
    }

    //Last open
    private void getLastTime() {
        // Falls back to the login time only when no close time is stored at all (value 0).
        startTime = SpHelper.getLong(getActivity(), Constant.LAST_CLOSE_SYNC, 0L);
        if (startTime == 0)
            startTime = SpHelper.getLong(getActivity(), Constant.LOGIN_TIME, 0L);


        PersianDate pdate = new PersianDate(new Date(startTime));
        lastTime = String.format("%02d", pdate.getHour()) + ":" +
                String.format("%02d", pdate.getMinute());
    }

    private void getLastDate() {
        long last_Date = SpHelper.getLong(getActivity(), Constant.LAST_CLOSE_SYNC, 0L);
        // Here any stored value below 1000, not only 0, falls back to the login time. The result
        // then passes through DateConverter.makeTimeToMS before it becomes a Date.
        if (last_Date < 1000)
            last_Date = SpHelper.getLong(getActivity(), Constant.LOGIN_TIME, 0L);

        last_Date = DateConverter.makeTimeToMS(last_Date);
        PersianDate pdate = new PersianDate(new Date(last_Date));
        lastDate = new PersianDateFormat("Y/m/d").format(pdate);
    }

    private void setTotal(long total) {
        String s = getString(R.string.total_amount) + NumberFormat.getInstance(new Locale("fa")).format(total);
        if (total != 0)
            s += getString(R.string.currency_symbol);
        binding.tvDialogReportTotal.setText(s);
    }

    private void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // %02d pads each part, so 9:05 becomes 09:05. The hour is on the 24-hour clock of the
        // device's default calendar.
        time = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                String.format("%02d", calendar.get(Calendar.MINUTE));
        binding.tvDialogReportTime.setText(time);
    }

    private void showCurrentDate() {
        PersianDate pdate = new PersianDate();
        // The date is in the Persian calendar, written year/month/day.
        date = new PersianDateFormat("Y/m/d").format(pdate);
        binding.tvDialogReportDate.setText(date);
    }


    /**
     * Returns true when the bill's id is missing from the non-empty list; the list is searched
     * from the start. With an empty list, every bill counts as empty.
     */
    private boolean billIsEmpty(Bill bill, List<BillChipModel> openBillsNotEmpty) {
        boolean result = true;
        for (BillChipModel model : openBillsNotEmpty) {
            if (bill.getId() == model.getId()) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Needs the fragment to be attached, because it calls getString and getActivity besides the
     * given context. The steps must run in this order, since each one queries what the one before
     * left behind.
     */
    public void updateBillsAfterCashClose(Context context) {
        //firstly remove synced payed factors
        AppDataBase.getInstance(context).getBillDao().removeAllPayedSyncedFactors();

        //secondly get empty open bills and remove the ones of type 1 that have no content
        List<BillChipModel> openBillsNotEmpty = AppDataBase.getInstance(context).getBillDao().getAllOpenBillsNotEmpty();
        List<Bill> emptyOpenFactors = AppDataBase.getInstance(context).getBillDao().getAllEmptyOpenFactors();
        // Only empty bills of factor_type 1 are deleted; empty bills of other types survive for
        // the retitling pass below.
        for (Bill b : emptyOpenFactors) {
            boolean result = billIsEmpty(b, openBillsNotEmpty);
            if (result)
                if (b.getFactor_type() == 1)
                    AppDataBase.getInstance(context).getBillDao().removeBill(b.getId());
        }

        // The factor count is reset to the number of non-empty open bills from the first query.
        SpHelper.setInt(context, Constant.FACTOR_COUNT, openBillsNotEmpty.size());



        //3. get open bill without content
        openBillsNotEmpty = AppDataBase.getInstance(context).getBillDao().getAllOpenBillsNotEmpty();
        // Querying again keeps the bills just deleted out of the retitling loop.
        emptyOpenFactors = AppDataBase.getInstance(context).getBillDao().getAllEmptyOpenFactors();
        for (Bill b : emptyOpenFactors) {
            boolean result = billIsEmpty(b, openBillsNotEmpty);
            if (result) {
                // For example, if the day's count is 3, a remaining empty bill is titled with the
                // placeholder text and 4, and the stored count becomes 4. A type 2 bill keeps its
                // label name as its title but still takes number 4.
                int count = FactorUtil.getTodayFactorCount(getActivity());
                String titleFactor = getString(R.string.factor_placeholder) + (count + 1);
                if (b.getFactor_type() == 2)
                    titleFactor = b.getLabel_name();
                AppDataBase.getInstance(context).getBillDao().updateFactorTitle(b.getId(), titleFactor, count + 1);
                SpHelper.setInt(context, Constant.FACTOR_COUNT, count + 1);
            }
        }
        //4. switch to the first open bill, creating one if there is none
        FactorUtil.switchNewBill(FactorUtil.getFirstOpenBillOrCreate(context, 1, SpHelper.getString(context, Constant.TERMINAL_ID, "")), context);

    }

    private void closeBills() {
        // The early returns below come before any local data is touched, so nothing is closed in
        // those cases.
        if (total == 0) {
            Toast.makeText(getActivity(), R.string.cash_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String pin = SpHelper.getString(getActivity(), Constant.ACTIVE_CASHIER_PIN, null);
        if (pin == null) {
            Toast.makeText(getActivity(), R.string.pin_not_found, Toast.LENGTH_SHORT).show();
            return;
        }

        // Captured now, before the asynchronous call, so the print screen gets the access that
        // applied at the moment of closing.
        final boolean isUserNotGuest = !isUserGuest();

        //button animation
        binding.btnDialogCloseCash.startAnimation();

        // The cashier supplies the name for the request and the id and pin for any stored history.
        final Cashier cashier = AppDataBase.getInstance(getActivity()).getCashierDao().getCashierByPin(pin, 1, 2, 16, 64);
        if (cashier == null) {
            // the cashier of the stored pin is gone: nothing is closed
            UiUtil.revertAnimation(binding.btnDialogCloseCash, ContextCompat.getDrawable(getActivity(), R.drawable.button_bg));
            Toast.makeText(getActivity(), R.string.pin_not_found, Toast.LENGTH_SHORT).show();
            return;
        }

        //sync all bills and clear tables
        AppDataBase.getInstance(getActivity()).getBillDao().closeBills();
        //remove stored cashier totals
        SpHelper.removeItem(getActivity(), Constant.CASH_TOTAL);
        SpHelper.removeItem(getActivity(), Constant.CASH_POS);
        SpHelper.removeItem(getActivity(), Constant.CASH_CASH);
        SpHelper.removeItem(getActivity(), Constant.CASH_ELSE);
        SpHelper.removeItem(getActivity(), Constant.CASH_LOYALTY);

        //update open bills after closing
        updateBillsAfterCashClose(getActivity());

        // The close time and startTime are sent in seconds, as insertNotSyncedHistory stores them.
        final CloseCashierRequest request = new CloseCashierRequest(credit, elsePayment, pos, cash, TimeUtils.getCurrentTimeInSecond(), pin, cashier.getName(), total, startTime / 1000);
        //set last close cashier time
        SpHelper.setLong(getActivity(), Constant.LAST_CLOSE_SYNC, TimeUtils.getCurrentTimeInMilliSecond());
        // The business id defaults to 0 when none is stored. The same callback object serves every
        // retry.
        PrilefenApiClient.getInstance(getActivity()).getServiceInterface().CLOSE_CASHIER_CALL(PrilefenUtil.getAuthToken(getActivity()), SpHelper.getInt(getActivity(), Constant.BUSINESS_ID, 0), request).enqueue(new Callback<CloseCashierResponse>() {
            @Override
            public void onResponse(Call<CloseCashierResponse> call, Response<CloseCashierResponse> response) {
                binding.btnDialogCloseCash.setEnabled(true);
                // A reply whose body reports failure is stored as a not-synced history row. An
                // HTTP error only resets the button and stores nothing. Every response path,
                // success included, goes on to print.
                if (response.isSuccessful()) {
                    if (!response.body().getSuccess()) {
                        insertNotSyncedHistory(cashier);
                        UiUtil.revertAnimation(binding.btnDialogCloseCash, ContextCompat.getDrawable(binding.btnDialogCloseCash.getContext(), R.drawable.button_bg));
                    }
                } else {
                    UiUtil.revertAnimation(binding.btnDialogCloseCash, ContextCompat.getDrawable(binding.btnDialogCloseCash.getContext(), R.drawable.button_bg));
                }
                goToPrint(isUserNotGuest);
            }

            @Override
            public void onFailure(Call<CloseCashierResponse> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t);
                // The first failure sets retry to 1, and the call gives up once retry reaches 4.
                // That makes five attempts in all before the close is stored locally as not synced
                // and printing goes ahead anyway. The button stays disabled until then.
                if (retry > 3) {
                    binding.btnDialogCloseCash.setEnabled(true);
                    insertNotSyncedHistory(cashier);
                    retry = 0;
                    goToPrint(isUserNotGuest);
                } else {
                    retry++;
                    // A Retrofit Call can run only once, so a clone is sent again. Passing this
                    // back reuses the callback, which keeps the retry count in the shared field.
                    call.cancel();
                    call.clone().enqueue(this);
                }
            }
        });
    }

    private void insertNotSyncedHistory(Cashier cashier) {
        CloseHistoryDao closeHistoryDao = AppDataBase.getInstance(getActivity()).getCloseHistoryDao();
        // Built from the same figures as the request, with the close time and startTime in
        // seconds.
        CloseHistory history = new CloseHistory(credit, cashier.getId(), cashier.getName(), cashier.getPin(), TimeUtils.getCurrentTimeInSecond(), total, pos, cash, elsePayment, startTime / 1000, 1);
        closeHistoryDao.insert(history);
    }

    /**
     * The print screen gets the figures captured when the dialog opened. This dialog then leaves
     * the navigation stack and closes. A dialog the user has already closed shows nothing.
     */
    private void goToPrint(boolean isUserNotGuest) {
        if (!isAdded())
            return;
        AndroidUtilities.showToastOnUiThread(getString(R.string.cash_closed), 1);
        Intent intent = new Intent(getActivity(), ReportPrintActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("time", time);
        intent.putExtra("total_amount", total);
        intent.putExtra("cash", cash);
        intent.putExtra("pos", pos);
        // The "credit" extra carries the else-payment figure, and "credit_loyalty" carries the
        // loyalty credit.
        intent.putExtra("credit", elsePayment);
        intent.putExtra("credit_loyalty", credit);
        intent.putExtra("last_date", lastDate);
        intent.putExtra("last_time", lastTime);
        intent.putExtra("user_access", isUserNotGuest);
        startActivity(intent);
        // Leaving the navigation stack before dismissing keeps the navigation controller in step
        // with the closed dialog, just as the close icon does.
        NavHostFragment.findNavController(ReportCashDialog.this).navigateUp();
        dismiss();
    }

}
