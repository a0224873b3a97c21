/*
 * Exposes the ChipGroup of the fragment_select_table layout and builds the binding either by
 * inflating that layout or by attaching to an inflated view. Every factory routes to the
 * ViewDataBinding base with R.layout.fragment_select_table fixed. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.prilefen.order.R;

/**
 * Abstract, so the base can return its concrete subclass, which casts the looked-up view into
 * chipGroupTables.
 */
public abstract class FragmentSelectTableBinding extends ViewDataBinding {
    /**
     * The single view the layout exposes by id. Chips are not created here, so callers add them.
     */
    @NonNull
    public final ChipGroup chipGroupTables;

    /**
     * Stores the group as given, with no null check.
     */
    protected FragmentSelectTableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ChipGroup chipGroupTables) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroupTables = chipGroupTables;
    }

    @NonNull
    public static FragmentSelectTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflates the layout and looks up the binding for its id.
        return ViewDataBinding.<FragmentSelectTableBinding>inflateInternal(inflater, R.layout.fragment_select_table, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectTableBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the returned view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectTableBinding>inflateInternal(inflater, R.layout.fragment_select_table, null, false, component);
    }

    /**
     * The view must come from fragment_select_table, since this layout id is fixed.
     */
    public static FragmentSelectTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base returns the binding registered for this id.
        return (FragmentSelectTableBinding)bind(component, view, R.layout.fragment_select_table);
    }
}
