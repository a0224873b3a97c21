/*
 * Offers inflate and bind factories for the nav_header_order layout. The binding declares no view
 * fields, so callers reach the layout only through getRoot() on ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component, and every path ends in the base
 * with this layout id.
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
 * Holds the views of R.layout.nav_header_order.
 */
public abstract class NavHeaderOrderBinding extends ViewDataBinding {

    /**
     * Passes only the component, the root and the count of observed fields to the base, since
     * there are no views to keep.
     */
    protected NavHeaderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NavHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params. With true, the header
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflates R.layout.nav_header_order and returns the binding found for that id.
        return ViewDataBinding.<NavHeaderOrderBinding>inflateInternal(inflater, R.layout.nav_header_order, root, attachToRoot, component);
    }

    @NonNull
    public static NavHeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the header detached, so the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NavHeaderOrderBinding>inflateInternal(inflater, R.layout.nav_header_order, null, false, component);
    }

    /**
     * The view must have been inflated from nav_header_order.
     */
    public static NavHeaderOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeaderOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base returning the binding registered for this layout id.
        return (NavHeaderOrderBinding)bind(component, view, R.layout.nav_header_order);
    }
}
