/*
 * Static factories for the row_factor_report layout; this class names no views and holds no
 * variables. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.row_factor_report, and bind wraps a view that was already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), which may be null.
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

public abstract class RowFactorReportBinding extends ViewDataBinding {

    /**
     * Forwards straight to ViewDataBinding; subclasses decide the observable field count.
     */
    protected RowFactorReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFactorReportBinding>inflateInternal(inflater, R.layout.row_factor_report, root, attachToRoot, component);
    }

    @NonNull
    public static RowFactorReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row whose root has no layout
        // parameters from a container.
        return ViewDataBinding.<RowFactorReportBinding>inflateInternal(inflater, R.layout.row_factor_report, null, false, component);
    }

    public static RowFactorReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFactorReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The inner bind takes the component first, then the view, then the layout id, the reverse
        // of this method's order.
        return (RowFactorReportBinding)bind(component, view, R.layout.row_factor_report);
    }
}
