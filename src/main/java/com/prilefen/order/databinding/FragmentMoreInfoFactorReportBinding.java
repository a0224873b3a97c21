/*
 * Holds the list view and the not-exists text view of the more-info factor report layout, plus the
 * inflate and bind factories that build the binding. The inflate overloads converge on
 * inflateInternal with R.layout.fragment_more_info_factor_report, and the bind overloads converge
 * on ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take it as an Object are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_more_info_factor_report.
 */
public abstract class FragmentMoreInfoFactorReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvNotExists;

    /**
     * Both views are stored as given; the subclass must pass the RecyclerView before the TextView.
     */
    protected FragmentMoreInfoFactorReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, TextView tvNotExists) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvNotExists = tvNotExists;
    }

    @NonNull
    public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true, the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreInfoFactorReportBinding>inflateInternal(inflater, R.layout.fragment_more_info_factor_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentMoreInfoFactorReportBinding>inflateInternal(inflater, R.layout.fragment_more_info_factor_report, null, false, component);
    }

    public static FragmentMoreInfoFactorReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreInfoFactorReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, so the cast matches views inflated from this
        // layout.
        return (FragmentMoreInfoFactorReportBinding)bind(component, view, R.layout.fragment_more_info_factor_report);
    }
}
