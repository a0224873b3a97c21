/*
 * Renders a sales invoice from a FactorsReportSerializer into standalone Views for a printer.
 * toView fills the general layout with a row list, then measures it at a fixed 400-pixel width.
 * toViewP3 fills a separate layout with date and time on one line and optional customer details.
 * Both read the business name, address, phone and footer from preferences and format amounts in
 * Persian. onCreateView inflates the same layout unfilled, so a filled receipt comes only from
 * calling toView or toViewP3 with a Context.
 */
package com.prilefen.order.pos;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmedor.sdk.hybrid.api.PrintableData;
import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentPrintP3Binding;
import com.prilefen.order.databinding.FragmentPrintSampleBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.DateConverter;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.StringUtil;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.text.NumberFormat;
import java.util.Locale;

import saman.zamani.persiandate.PersianDate;

/**
 * The printing SDK calls toView and getHeight through PrintableData; the factor given to the
 * constructor is the only data source.
 */
public class FragmentPrintSample extends Fragment implements PrintableData {
    private final FactorsReportSerializer factor;
    private static final String TAG = FragmentPrintSample.class.getSimpleName();

    public FragmentPrintSample(FactorsReportSerializer factor) {
        this.factor = factor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the empty layout; none of the invoice data is bound here.
        FragmentPrintSampleBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_print_sample, container, false);
        return binding.getRoot();
    }

    @Override
    public View toView(Context context) {
        // A null parent with attachToRoot false gives a detached view tree that is sized by hand
        // further down.
        FragmentPrintSampleBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_print_sample, null, false);
        PrintAdapter printAdapter = new PrintAdapter(factor.getItems(), context, R.layout.factor_sample_row);
        // Pro users get the credit row and lose all four customer rows in this layout.
        if (ApplicationLoader.isUserPro(context)) {
            binding.line1.setVisibility(View.VISIBLE);
            binding.layoutCredit.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
            binding.tvCreditPrint.setText(getStandardText(factor.getUserCredit()));
            binding.tvCustomerCodePrint.setVisibility(View.GONE);
            binding.tvCustomerNamePrint.setVisibility(View.GONE);
            binding.tvCustomerAddressPrint.setVisibility(View.GONE);
            binding.tvCustomerPhonePrint.setVisibility(View.GONE);
        }

        // PRINT_FOOTER defaults to null, so both a missing and an empty footer hide the footer
        // line.
        String factorFooter = getFactorFooter(context);
        if (factorFooter != null && !factorFooter.isEmpty()) {
            binding.tvFooter.setVisibility(View.VISIBLE);
            binding.tvFooter.setText(factorFooter);
        } else
            binding.tvFooter.setVisibility(View.GONE);
        binding.tvBusinessName.setText(SpHelper.getString(context, Constant.BUSINESS_NAME, ""));
        binding.listFactor.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.listFactor.setAdapter(printAdapter);
        // Nested scrolling is turned off so the list does not scroll inside the receipt layout.
        binding.listFactor.setNestedScrollingEnabled(false);

        // اضافه کردن listener برای نظارت بر تغییرات
        printAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Rows inserted after the adapter is attached would otherwise not be included in the
            // list's measured height.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // اندازه‌گیری مجدد پس از درج
                measureRecyclerViewItems(binding.listFactor);
            }
        });

        // The timestamp is converted to milliseconds and shown in the Persian calendar, with year,
        // month and day joined by slashes and time as hour:minute.
        long ms = DateConverter.makeTimeToMS(factor.getTs());
        PersianDate persianDate = new PersianDate(ms);
        binding.tvBillDatePrint.setText((persianDate.getShYear() + "/" + StringUtil.make2DigitNumber(persianDate.getShMonth()) + "/" + StringUtil.make2DigitNumber(persianDate.getShDay())));
        binding.tvBillTimePrint.setText(StringUtil.make2DigitNumber(persianDate.getHour()) + ":" + StringUtil.make2DigitNumber(persianDate.getMinute()));


        // The first value comes from BUSINESS_ADDRESS and the second from BUSINESS_PHONE; both
        // default to empty, so a missing value leaves a lone space on that side.
        String postalCode = SpHelper.getString(context, Constant.BUSINESS_ADDRESS, "");
        String business_address = SpHelper.getString(context, Constant.BUSINESS_PHONE, "");
        binding.tvAddressPrint.setText(postalCode + " " + business_address);

        binding.tvPricePrint.setText(getStandardText(factor.getAmount()));
        binding.tvPrintOff.setText(getStandardText(factor.getOff()));
        binding.tvTaxPrint.setText(getStandardText(factor.getTax()));
        binding.tvFinallyPricePrint.setText(getStandardText(factor.getFinalAmount()));
        // The large count field shows the factor's clientID, set in bold further down.
        binding.tvBillCount.setText(String.valueOf(factor.getClientID()));

        if (factor.getTitle() != null) {
            binding.tvBillName.setText(factor.getTitle());
        }
        if (factor.getComment() != null && !factor.getComment().isEmpty()) {
            binding.tvFactorDescPrint.setVisibility(View.VISIBLE);
            binding.tvFactorDescPrint.setText(context.getString(R.string.print_factor_descriptions) + factor.getComment());
        }
        // The comment line appears only for a non-zero credit and shows creditComment, not the
        // credit amount.
        if (factor.getCredit() != 0) {
            binding.tvOtherInfo.setVisibility(View.VISIBLE);
            binding.tvOtherInfo.setText(context.getString(R.string.print_factor_infos) + factor.getCreditComment());
        } else {
            binding.tvOtherInfo.setVisibility(View.GONE);
        }
        // A null factor state hides its line; an empty string still shows it.
        if (factor.getFactorState() != null) {
            binding.tvFactorState.setText(factor.getFactorState());
            binding.tvFactorState.setVisibility(View.VISIBLE);
        } else {
            binding.tvFactorState.setVisibility(View.GONE);
        }

        // Each text view is given the app font here, as the layout alone is not relied on for it.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.font);
        binding.tvFactorState.setTypeface(typeface);
        binding.tvOtherInfo.setTypeface(typeface);
        binding.tvBillDatePrint.setTypeface(typeface);
        binding.tvBillTimePrint.setTypeface(typeface);
        binding.tvAddressPrint.setTypeface(typeface);
        binding.tvCustomerNamePrint.setTypeface(typeface);
        binding.tvCustomerPhonePrint.setTypeface(typeface);
        binding.tvCustomerCodePrint.setTypeface(typeface);
        binding.tvCreditPrint.setTypeface(typeface);
        binding.tvPricePrint.setTypeface(typeface);
        binding.tvPrintOff.setTypeface(typeface);
        binding.tvTaxPrint.setTypeface(typeface);
        binding.tvFinallyPricePrint.setTypeface(typeface);
        binding.tvFinallyPricePrintLabel.setTypeface(typeface);
        binding.tvPricePrintLabel.setTypeface(typeface);
        binding.tvPrintOffLabel.setTypeface(typeface);
        binding.tvTaxPrintLabel.setTypeface(typeface);
        binding.tvCreditPrintLabel.setTypeface(typeface);
        binding.tvBusinessName.setTypeface(typeface);
        binding.tvRial1.setTypeface(typeface);
        binding.tvRial2.setTypeface(typeface);
        binding.tvRial3.setTypeface(typeface);
        binding.tvRial4.setTypeface(typeface);
        binding.tvRial5.setTypeface(typeface);

        Typeface typefaceB = ResourcesCompat.getFont(context, R.font.font_bold);
        binding.tvBillCount.setTypeface(typefaceB);

        // اندازه‌گیری و رسم مجدد
        binding.getRoot().measure(
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // The view has no window, so it is measured at exactly 400 pixels wide with unbounded
        // height and then laid out at the origin at that size to give it real bounds for drawing.
        binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());

        // اندازه‌گیری مجدد RecyclerView پس از رسم
        binding.getRoot().post(() -> {
            // Posting runs the list re-measure after the current work on this thread's queue, once
            // the first layout pass is done.
            measureRecyclerViewItems(binding.listFactor);
        });
        return binding.getRoot();
    }

    /**
     * The list is measured at its current width, laid out again at its current top-left, then
     * scrolled to the last row and back to the first, so rows at both ends are bound before the
     * receipt is drawn.
     */
    private void measureRecyclerViewItems(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return;

        // The list is measured at exactly its laid-out width with unrestricted height.
        recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // Layout again
        recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getLeft() + recyclerView.getMeasuredWidth(), recyclerView.getTop() + recyclerView.getMeasuredHeight());

        // Scroll to ensure everything is rendered (especially bottom)
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        // Wait a tiny delay before scrolling back
        new Handler().postDelayed(() -> {
            // Handler() binds to the calling thread's looper, so the scroll back to the top runs
            // on that same thread after about 50 ms.
            recyclerView.scrollToPosition(0);
        }, 50);
    }


    /**
     * Always 0; the height the printer uses comes from the view built by toView, not from this
     * value.
     */
    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * Builds the alternate layout: amounts are typed through NumberTextWatcher, customer rows
     * appear only for pro users with values, and only the final amount gets the currency symbol.
     */
    public View toViewP3(Context context) {
        FragmentPrintP3Binding binding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.fragment_print_p3, null, false);
        binding.editText.addTextChangedListener(new NumberTextWatcher(binding.editText));
        if (ApplicationLoader.isUserPro(context)) {
            binding.line1.setVisibility(View.VISIBLE);
            binding.layoutCredit.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
            // layoutCredit is made visible twice; the second call has no extra effect.
            binding.layoutCredit.setVisibility(View.VISIBLE);
            binding.tvCreditPrint.setText(getStandardText(factor.getUserCredit()));
            // A customer code of 0 means there is none, so its row stays hidden.
            if (factor.getCustomerCode() != 0) {
                binding.tvCustomerCodePrint.setVisibility(View.VISIBLE);
                binding.tvCustomerCodePrint.setText(context.getString(R.string.print_subs_code) + getStandardText(factor.getCustomerCode()));
            }
            if (factor.getCustomerName() != null) {
                binding.tvCustomerNamePrint.setVisibility(View.VISIBLE);
                binding.tvCustomerNamePrint.setText(context.getString(R.string.print_customer_name) + factor.getCustomerName());
            }
            if (factor.getCustomerPhone() != null) {
                binding.tvCustomerPhonePrint.setVisibility(View.VISIBLE);
                binding.tvCustomerPhonePrint.setText(context.getString(R.string.print_customer_mobile) + factor.getCustomerPhone());
            }
        }
        // The footer starts hidden and is shown only when a non-empty footer is stored.
        binding.tvFooter.setVisibility(View.GONE);
        String factorFooter = getFactorFooter(context);
        if (factorFooter != null && !factorFooter.isEmpty()) {
            binding.tvFooter.setVisibility(View.VISIBLE);
            binding.tvFooter.setText(factorFooter);
        }
        PrintAdapter printAdapter = new PrintAdapter(factor.getItems(), context, R.layout.factor_row_print_p3);
        binding.tvBusinessName.setText(SpHelper.getString(context, Constant.BUSINESS_NAME, ""));
        binding.listFactor.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.listFactor.setAdapter(printAdapter);
        long ms = DateConverter.makeTimeToMS(factor.getTs());
        PersianDate persianDate = new PersianDate(ms);
        // Date and time share one text view here, separated by a space, unlike toView, which uses
        // two views.
        binding.tvBillDatePrint.setText((persianDate.getShYear() + "/" + StringUtil.make2DigitNumber(persianDate.getShMonth()) + "/" + StringUtil.make2DigitNumber(persianDate.getShDay())) + " " + (StringUtil.make2DigitNumber(persianDate.getHour()) + ":" + StringUtil.make2DigitNumber(persianDate.getMinute())));
        String postalCode = SpHelper.getString(context, Constant.BUSINESS_ADDRESS, "");
        String business_address = SpHelper.getString(context, Constant.BUSINESS_PHONE, "");
        binding.tvAddressPrint.setText(postalCode + " " + business_address);
        binding.tvPricePrint.setText(getStandardText(factor.getAmount()));
        binding.tvPrintOff.setText(getStandardText(factor.getOff()));
        binding.tvTaxPrint.setText(getStandardText(factor.getTax()));
        // The currency symbol string is put in front of the grouped Persian-digit amount.
        binding.tvFinallyPricePrint.setText(context.getString(R.string.currency_symbol) + getStandardText(factor.getFinalAmount()));
        binding.tvBillCount.setText(String.valueOf(factor.getClientID()));

        if (factor.getTitle() != null) {
            binding.tvBillName.setText(factor.getTitle());
        }
        if (factor.getComment() != null && !factor.getComment().isEmpty()) {
            binding.tvFactorDescPrint.setVisibility(View.VISIBLE);
            binding.tvFactorDescPrint.setText(context.getString(R.string.print_factor_descriptions) + factor.getComment());
        }
        if (factor.getCredit() != 0) {
            binding.tvOtherInfo.setVisibility(View.VISIBLE);
            binding.tvOtherInfo.setText(context.getString(R.string.print_factor_infos) + factor.getCreditComment());
        } else {
            binding.tvOtherInfo.setVisibility(View.GONE);
        }
        if (factor.getFactorState() != null) {
            binding.tvFactorState.setText(factor.getFactorState());
            binding.tvFactorState.setVisibility(View.VISIBLE);
        } else {
            binding.tvFactorState.setVisibility(View.GONE);
        }

        Typeface typeface = ResourcesCompat.getFont(context, R.font.font);
        binding.tvFactorState.setTypeface(typeface);
        binding.tvOtherInfo.setTypeface(typeface);
        binding.tvBillDatePrint.setTypeface(typeface);
        binding.tvAddressPrint.setTypeface(typeface);
        binding.tvCustomerNamePrint.setTypeface(typeface);
        binding.tvCustomerPhonePrint.setTypeface(typeface);
        binding.tvCreditPrint.setTypeface(typeface);
        binding.tvPricePrint.setTypeface(typeface);
        binding.tvPrintOff.setTypeface(typeface);
        binding.tvTaxPrint.setTypeface(typeface);
        binding.tvFinallyPricePrint.setTypeface(typeface);
        binding.tvFinallyPricePrintLabel.setTypeface(typeface);
        binding.tvPricePrintLabel.setTypeface(typeface);
        binding.tvPrintOffLabel.setTypeface(typeface);
        binding.tvCreditPrintLabel.setTypeface(typeface);
        binding.tvTaxPrintLabel.setTypeface(typeface);
        binding.tvBusinessName.setTypeface(typeface);
        binding.tvFooter.setTypeface(typeface);

        Typeface typefaceB = ResourcesCompat.getFont(context, R.font.font_bold);
        binding.tvBillCount.setTypeface(typefaceB);

        return binding.getRoot();
    }


    /**
     * Returns null when no footer was ever saved; callers check both null and empty.
     */
    private String getFactorFooter(Context context) {
        return SpHelper.getString(context, Constant.PRINT_FOOTER, null);
    }

    /**
     * Uses a number format for the Persian locale, so 1250000 is shown as seven Persian digits
     * grouped in threes with the locale's separator.
     */
    private String getStandardText(long value) {
        return NumberFormat.getInstance(new Locale("fa")).format(value);
    }
}
