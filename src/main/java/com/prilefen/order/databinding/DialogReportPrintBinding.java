/*
 * Base binding for R.layout.dialog_report_print, exposing eight TextViews: a business name, from
 * and to fields, and five amount fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind looks up a binding for an inflated
 * view, with DataBindingUtil.getDefaultComponent() used when no component is passed.
 * DialogReportPrintBindingImpl finds the views by id and supplies them in field-name order.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.dialog_report_print.
 */
public abstract class DialogReportPrintBinding extends ViewDataBinding {
    /**
     * Backed by the view with id tv_business_name, per the map in DialogReportPrintBindingImpl;
     * the underscored id becomes this camel-case field name.
     */
    @NonNull
    public final TextView tvBusinessName;
    @NonNull
    public final TextView tvReportCash;
    @NonNull
    public final TextView tvReportCredit;
    @NonNull
    public final TextView tvReportElse;
    /**
     * tvReportFrom and tvReportTo are separate views in slots 2 and 3, each with its own id.
     */
    @NonNull
    public final TextView tvReportFrom;
    @NonNull
    public final TextView tvReportPos;
    @NonNull
    public final TextView tvReportTo;
    @NonNull
    public final TextView tvReportTotal;

    /**
     * The parameters are alphabetical by field name. For example, tvReportCredit (slot 7) is third
     * while tvReportFrom (slot 2) is fifth, so they must be matched by name, not position in the
     * layout.
     */
    protected DialogReportPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBusinessName, TextView tvReportCash, TextView tvReportCredit,
        TextView tvReportElse, TextView tvReportFrom, TextView tvReportPos, TextView tvReportTo,
        TextView tvReportTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBusinessName = tvBusinessName;
        this.tvReportCash = tvReportCash;
        this.tvReportCredit = tvReportCredit;
        this.tvReportElse = tvReportElse;
        this.tvReportFrom = tvReportFrom;
        this.tvReportPos = tvReportPos;
        this.tvReportTo = tvReportTo;
        this.tvReportTotal = tvReportTotal;
    }

    @NonNull
    public static DialogReportPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to dialog_report_print for every inflation through this class.
        return ViewDataBinding.<DialogReportPrintBinding>inflateInternal(inflater, R.layout.dialog_report_print, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates to the parentless form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's XML layout params are dropped and the root is not attached
        // anywhere.
        return ViewDataBinding.<DialogReportPrintBinding>inflateInternal(inflater, R.layout.dialog_report_print, null, false, component);
    }

    public static DialogReportPrintBinding bind(@NonNull View view) {
        // The default component is used, so views bound here match views inflated by inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under the dialog_report_print id and casts it to
        // this type.
        return (DialogReportPrintBinding)bind(component, view, R.layout.dialog_report_print);
    }
}
