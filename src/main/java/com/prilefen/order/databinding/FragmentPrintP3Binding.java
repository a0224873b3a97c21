/*
 * Exposes each id-bearing view of the fragment_print_p3 layout as a public final field, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in the ViewDataBinding base with the layout id fixed, and the base returns the
 * concrete subclass, which fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, so both routes give the same kind of binding.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_print_p3.
 */
public abstract class FragmentPrintP3Binding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and marked non-null, so callers can use it
     * without checks as long as the layout keeps a view with the matching id.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout layoutCredit;
    @NonNull
    public final View line1;
    /**
     * This is the only list view in the layout. Nothing here sets an adapter, so a caller must
     * attach one before any rows show.
     */
    @NonNull
    public final RecyclerView listFactor;
    @NonNull
    public final TextView tvAddressPrint;
    @NonNull
    public final TextView tvBillCount;
    @NonNull
    public final TextView tvBillDatePrint;
    @NonNull
    public final TextView tvBillName;
    @NonNull
    public final TextView tvBusinessName;
    @NonNull
    public final TextView tvCreditPrint;
    @NonNull
    public final TextView tvCreditPrintLabel;
    @NonNull
    public final TextView tvCustomerCodePrint;
    @NonNull
    public final TextView tvCustomerNamePrint;
    @NonNull
    public final TextView tvCustomerPhonePrint;
    @NonNull
    public final TextView tvFactorDescPrint;
    @NonNull
    public final TextView tvFactorState;
    @NonNull
    public final TextView tvFinallyPricePrint;
    @NonNull
    public final TextView tvFinallyPricePrintLabel;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvOtherInfo;
    @NonNull
    public final TextView tvPricePrint;
    @NonNull
    public final TextView tvPricePrintLabel;
    @NonNull
    public final TextView tvPrintOff;
    @NonNull
    public final TextView tvPrintOffLabel;
    @NonNull
    public final TextView tvTaxPrint;
    @NonNull
    public final TextView tvTaxPrintLabel;
    @NonNull
    public final View view1;

    /**
     * The parameter order must match the argument order the subclass passes. Each view is stored
     * as given, with no null check. _localFieldCount goes to the base, which uses it to size its
     * table of observed fields.
     */
    protected FragmentPrintP3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, LinearLayout layoutCredit, View line1, RecyclerView listFactor,
        TextView tvAddressPrint, TextView tvBillCount, TextView tvBillDatePrint, TextView tvBillName,
        TextView tvBusinessName, TextView tvCreditPrint, TextView tvCreditPrintLabel,
        TextView tvCustomerCodePrint, TextView tvCustomerNamePrint, TextView tvCustomerPhonePrint,
        TextView tvFactorDescPrint, TextView tvFactorState, TextView tvFinallyPricePrint,
        TextView tvFinallyPricePrintLabel, TextView tvFooter, TextView tvOtherInfo,
        TextView tvPricePrint, TextView tvPricePrintLabel, TextView tvPrintOff,
        TextView tvPrintOffLabel, TextView tvTaxPrint, TextView tvTaxPrintLabel, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.layoutCredit = layoutCredit;
        this.line1 = line1;
        this.listFactor = listFactor;
        this.tvAddressPrint = tvAddressPrint;
        this.tvBillCount = tvBillCount;
        this.tvBillDatePrint = tvBillDatePrint;
        this.tvBillName = tvBillName;
        this.tvBusinessName = tvBusinessName;
        this.tvCreditPrint = tvCreditPrint;
        this.tvCreditPrintLabel = tvCreditPrintLabel;
        this.tvCustomerCodePrint = tvCustomerCodePrint;
        this.tvCustomerNamePrint = tvCustomerNamePrint;
        this.tvCustomerPhonePrint = tvCustomerPhonePrint;
        this.tvFactorDescPrint = tvFactorDescPrint;
        this.tvFactorState = tvFactorState;
        this.tvFinallyPricePrint = tvFinallyPricePrint;
        this.tvFinallyPricePrintLabel = tvFinallyPricePrintLabel;
        this.tvFooter = tvFooter;
        this.tvOtherInfo = tvOtherInfo;
        this.tvPricePrint = tvPricePrint;
        this.tvPricePrintLabel = tvPricePrintLabel;
        this.tvPrintOff = tvPrintOff;
        this.tvPrintOffLabel = tvPrintOffLabel;
        this.tvTaxPrint = tvTaxPrint;
        this.tvTaxPrintLabel = tvTaxPrintLabel;
        this.view1 = view1;
    }

    /**
     * When attachToRoot is false, root supplies layout params but the new view is not added to it.
     * When attachToRoot is true, the inflated hierarchy becomes a child of root.
     */
    @NonNull
    public static FragmentPrintP3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintP3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates R.layout.fragment_print_p3 and finds the concrete binding for
        // it. The component is handed on unchanged and may be null.
        return ViewDataBinding.<FragmentPrintP3Binding>inflateInternal(inflater, R.layout.fragment_print_p3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrintP3Binding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated view is detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintP3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false gives a standalone hierarchy, which the caller
        // must add to a container itself.
        return ViewDataBinding.<FragmentPrintP3Binding>inflateInternal(inflater, R.layout.fragment_print_p3, null, false, component);
    }

    /**
     * The view must come from fragment_print_p3, because this path fixes that layout id and does
     * not inflate anything.
     */
    public static FragmentPrintP3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrintP3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base returns the binding registered for this layout id.
        return (FragmentPrintP3Binding)bind(component, view, R.layout.fragment_print_p3);
    }
}
