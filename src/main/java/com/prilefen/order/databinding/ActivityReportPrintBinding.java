/*
 * Exposes the container view of the activity_report_print layout and offers static ways to inflate
 * or bind that layout. Inflate overloads without a component look up DataBindingUtil's default
 * component. They then pass it to the overload that takes one, which calls inflateInternal with
 * the fixed layout id. The bind pair follows the same pattern for a view already inflated. The
 * constructor stores the container in a final field after calling ViewDataBinding.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.activity_report_print.
 */
public abstract class ActivityReportPrintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * The local field count is forwarded to ViewDataBinding unchanged.
     */
    protected ActivityReportPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityReportPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixed layout id, so the result is always an activity_report_print binding.
        return ViewDataBinding.<ActivityReportPrintBinding>inflateInternal(inflater, R.layout.activity_report_print, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false keep the inflated view unattached.
        return ViewDataBinding.<ActivityReportPrintBinding>inflateInternal(inflater, R.layout.activity_report_print, null, false, component);
    }

    public static ActivityReportPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects activity_report_print.
        return (ActivityReportPrintBinding)bind(component, view, R.layout.activity_report_print);
    }
}
