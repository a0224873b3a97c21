/*
 * Exposes the three views of the customer history layout: a ProgressBar, a RecyclerView and an
 * empty-state TextView. FragmentCustomerHistoryBindingImpl supplies them through the protected
 * constructor. Static factories inflate R.layout.fragment_customer_history or wrap a view that is
 * already inflated. All of them route through inflateInternal or bind, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_customer_history.
 */
public abstract class FragmentCustomerHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressHistory;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Assigns each view to its field in parameter order: progress bar, list, then empty text. The
     * field count goes to ViewDataBinding.
     */
    protected FragmentCustomerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressHistory, RecyclerView rvHistory, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressHistory = progressHistory;
        this.rvHistory = rvHistory;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Uses the default component. A non-null root supplies layout params, and the view is added to
     * it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerHistoryBinding>inflateInternal(inflater, R.layout.fragment_customer_history, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the view comes back unattached and without parent layout params.
     */
    @NonNull
    public static FragmentCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerHistoryBinding>inflateInternal(inflater, R.layout.fragment_customer_history, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_customer_history.
     */
    public static FragmentCustomerHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by bind is cast to this type.
        return (FragmentCustomerHistoryBinding)bind(component, view, R.layout.fragment_customer_history);
    }
}
