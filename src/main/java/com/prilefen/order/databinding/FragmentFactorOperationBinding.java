/*
 * Holds the one RecyclerView of the factor operation layout and provides inflate and bind
 * factories for it. Each inflate overload reaches inflateInternal with
 * R.layout.fragment_factor_operation, and each bind overload reaches ViewDataBinding.bind with the
 * same id. The overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_factor_operation.
 */
public abstract class FragmentFactorOperationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    /**
     * The subclass passes in the list view it found by id, and that view is stored once in the
     * final rvList field.
     */
    protected FragmentFactorOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentFactorOperationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFactorOperationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFactorOperationBinding>inflateInternal(inflater, R.layout.fragment_factor_operation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFactorOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
        // false, leaving the caller to add the root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFactorOperationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFactorOperationBinding>inflateInternal(inflater, R.layout.fragment_factor_operation, null, false, component);
    }

    public static FragmentFactorOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFactorOperationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created, so the cast matches when the view
        // comes from fragment_factor_operation.
        return (FragmentFactorOperationBinding)bind(component, view, R.layout.fragment_factor_operation);
    }
}
