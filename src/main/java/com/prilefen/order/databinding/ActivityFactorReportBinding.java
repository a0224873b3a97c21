/*
 * Data-binding base for the factor report layout, exposing its container FrameLayout; the static
 * factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_factor_report.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

public abstract class ActivityFactorReportBinding extends ViewDataBinding {
    /**
     * Set once from the subclass's bindings array, slot 1, which mapBindings fills with the view
     * whose id is container.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Protected: only the generated subclass constructs it, after mapping the views.
     */
    protected ActivityFactorReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Uses DataBindingUtil's default component, null unless the app installed one.
     */
    @NonNull
    public static ActivityFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactorReportBinding>inflateInternal(inflater, R.layout.activity_factor_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing; the caller places the returned root.
     */
    @NonNull
    public static ActivityFactorReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactorReportBinding>inflateInternal(inflater, R.layout.activity_factor_report, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityFactorReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFactorReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id given selects this binding class.
        return (ActivityFactorReportBinding)bind(component, view, R.layout.activity_factor_report);
    }
}
