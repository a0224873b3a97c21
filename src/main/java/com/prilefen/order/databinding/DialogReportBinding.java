/*
 * Base binding for R.layout.dialog_report, exposing twelve views. These are a TextView for access
 * denial, a CircularProgressButton, a close ImageView, two plain Views and seven report TextViews.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads look up a binding for a view that is already inflated. DialogReportBindingImpl finds
 * the views by id and passes them to the constructor in field-name order.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.dialog_report.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView accessDeniedTextView;
    /**
     * This is the loading-button widget from the br.com.simplepass library rather than a platform
     * Button, so its progress-animation methods are available directly.
     */
    @NonNull
    public final CircularProgressButton btnDialogCloseCash;
    @NonNull
    public final ImageView ivDialogClose;
    /**
     * line1 and line2 are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * The seven report TextViews below are each found by their own id; none is shared or derived
     * from another.
     */
    @NonNull
    public final TextView tvDialogReportCard;
    @NonNull
    public final TextView tvDialogReportCash;
    @NonNull
    public final TextView tvDialogReportCredit;
    @NonNull
    public final TextView tvDialogReportDate;
    @NonNull
    public final TextView tvDialogReportElse;
    @NonNull
    public final TextView tvDialogReportTime;
    @NonNull
    public final TextView tvDialogReportTotal;

    /**
     * The parameters run alphabetically by field name, not by slot. For example,
     * tvDialogReportCard comes before tvDialogReportCash although Card is slot 7 and Cash is slot
     * 6, so each argument must be matched by name.
     */
    protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accessDeniedTextView, CircularProgressButton btnDialogCloseCash,
        ImageView ivDialogClose, View line1, View line2, TextView tvDialogReportCard,
        TextView tvDialogReportCash, TextView tvDialogReportCredit, TextView tvDialogReportDate,
        TextView tvDialogReportElse, TextView tvDialogReportTime, TextView tvDialogReportTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessDeniedTextView = accessDeniedTextView;
        this.btnDialogCloseCash = btnDialogCloseCash;
        this.ivDialogClose = ivDialogClose;
        this.line1 = line1;
        this.line2 = line2;
        this.tvDialogReportCard = tvDialogReportCard;
        this.tvDialogReportCash = tvDialogReportCash;
        this.tvDialogReportCredit = tvDialogReportCredit;
        this.tvDialogReportDate = tvDialogReportDate;
        this.tvDialogReportElse = tvDialogReportElse;
        this.tvDialogReportTime = tvDialogReportTime;
        this.tvDialogReportTotal = tvDialogReportTotal;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here so callers need not handle DataBindingComponent
        // at all.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view tree always comes from dialog_report, so the twelve fields match that layout's
        // ids.
        return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the parentless overload, so no parent layout params are applied to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent means the root is not attached, leaving the caller to place it, for example in
        // a dialog.
        return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
    }

    public static DialogReportBinding bind(@NonNull View view) {
        // This is the form for a view already inflated elsewhere; it uses the same default
        // component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this view under the dialog_report layout id and casts it to
        // DialogReportBinding.
        return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
    }
}
