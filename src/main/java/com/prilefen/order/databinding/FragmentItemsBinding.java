/*
 * Declares the in-category list view of the items layout and the factories that inflate or bind
 * it. The inflate overloads funnel into inflateInternal with R.layout.fragment_items, and the bind
 * overloads into ViewDataBinding.bind with the same id. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.fragment_items.
 */
public abstract class FragmentItemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvItemsInCategory;

    /**
     * The single RecyclerView is stored in the final field rvItemsInCategory, which is never
     * reassigned.
     */
    protected FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvItemsInCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItemsInCategory = rvItemsInCategory;
    }

    @NonNull
    public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, null, false, component);
    }

    public static FragmentItemsBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_items, because the cast in the next overload
        // depends on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentItemsBinding)bind(component, view, R.layout.fragment_items);
    }
}
