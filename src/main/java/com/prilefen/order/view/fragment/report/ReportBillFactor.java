/*
 * Holds the figures of one cash report, fixed at construction, and turns them into a printable
 * view on demand. toView inflates the report layout and fills in the business name, the period
 * bounds and each amount, labelled through getAmountText. It then measures and lays out the root
 * before returning it. getHeight always returns 0.
 */
package com.prilefen.order.view.fragment.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanmedor.sdk.hybrid.api.PrintableData;
import com.prilefen.order.R;
import com.prilefen.order.databinding.DialogReportPrintBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Builds the printed cash report as a View for PrintableData, the way FragmentPrintSample builds a
 * receipt. The period runs from the last close (lastDate, lastTime) to now (date, time); credit is
 * the "else" payment and creditLoyalty the loyalty credit used.
 */
public class ReportBillFactor extends Fragment implements PrintableData {
    /**
     * Each date and time pair is printed after its label, joined by one space.
     */
    private final String date;
    private final String time;
    private final String lastDate;
    private final String lastTime;
    private final long totalAmount;
    private final long cash;
    private final long pos;
    private final long credit;
    private final long creditLoyalty;

    /**
     * Values are stored as given, with no checks.
     */
    public ReportBillFactor(String date, String time, String lastDate, String lastTime, long totalAmount, long cash, long pos, long credit, long creditLoyalty) {
        this.date = date;
        this.time = time;
        this.lastDate = lastDate;
        this.lastTime = lastTime;
        this.totalAmount = totalAmount;
        this.cash = cash;
        this.pos = pos;
        this.credit = credit;
        this.creditLoyalty = creditLoyalty;
    }

    @Override
    public View toView(Context context) {
        DialogReportPrintBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_report_print, null, false);
        // Empty when no business name is stored.
        binding.tvBusinessName.setText(SpHelper.getString(context, Constant.BUSINESS_NAME, ""));
        binding.tvReportFrom.setText(context.getString(R.string.report_from) + lastDate + " " + lastTime);
        binding.tvReportTo.setText(context.getString(R.string.report_to) + date + " " + time);
        binding.tvReportCash.setText(getAmountText(context, R.string.payment_cash, cash));
        binding.tvReportPos.setText(getAmountText(context, R.string.payment_pos, pos));
        binding.tvReportElse.setText(getAmountText(context, R.string.payment_else, credit));
        binding.tvReportCredit.setText(getAmountText(context, R.string.used_credit, creditLoyalty));
        // The total is printed as passed, not summed from the other amounts.
        binding.tvReportTotal.setText(getAmountText(context, R.string.total_amount, totalAmount));

        // Detached views have no size until measured and laid out, here at the receipt width.
        binding.getRoot().measure(
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laid out at its measured size, so the height follows the content while the width stays
        // 400.
        binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());
        return binding.getRoot();
    }

    private String getAmountText(Context context, int label, long amount) {
        // Each amount line is the label, the number in the Persian locale's format and the
        // currency symbol.
        return context.getString(label) + NumberFormat.getInstance(new Locale("fa")).format(amount) + context.getString(R.string.currency_symbol);
    }

    @Override
    public int getHeight() {
        // Returns 0 whatever height toView measured.
        return 0;
    }
}
