/*
 * Base binding for R.layout.dialog_report_print_t1, a layout that exposes no views by id, so the
 * class holds no fields of its own. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout id, and bind looks up the binding for an inflated view. The forms without a
 * component use DataBindingUtil.getDefaultComponent(). DialogReportPrintT1BindingImpl supplies the
 * root.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.dialog_report_print_t1.
 */
public abstract class DialogReportPrintT1Binding extends ViewDataBinding {

    /**
     * There are no view parameters, so only the component, the root and the local field count (0
     * from the subclass) are passed up.
     */
    protected DialogReportPrintT1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogReportPrintT1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportPrintT1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root; otherwise root only shapes
        // its layout params.
        return ViewDataBinding.<DialogReportPrintT1Binding>inflateInternal(inflater, R.layout.dialog_report_print_t1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportPrintT1Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates to the parentless form, supplying the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportPrintT1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's XML layout params are not applied and the view is left
        // detached.
        return ViewDataBinding.<DialogReportPrintT1Binding>inflateInternal(inflater, R.layout.dialog_report_print_t1, null, false, component);
    }

    public static DialogReportPrintT1Binding bind(@NonNull View view) {
        // Uses the same default component as inflate, so either path yields equivalent bindings.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportPrintT1Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under the t1 layout id and casts it to this type.
        return (DialogReportPrintT1Binding)bind(component, view, R.layout.dialog_report_print_t1);
    }
}
