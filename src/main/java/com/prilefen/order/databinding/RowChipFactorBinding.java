/*
 * Static factories for the row_chip_factor layout, which exposes no named views or variables
 * through this class. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_chip_factor, and bind wraps an existing view through ViewDataBinding.bind. The
 * forms without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class RowChipFactorBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the local field count tells the base class how many
     * observable fields a subclass tracks.
     */
    protected RowChipFactorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowChipFactorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChipFactorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root at once; false uses root only for layout
        // parameters.
        return ViewDataBinding.<RowChipFactorBinding>inflateInternal(inflater, R.layout.row_chip_factor, root, attachToRoot, component);
    }

    @NonNull
    public static RowChipFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChipFactorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowChipFactorBinding>inflateInternal(inflater, R.layout.row_chip_factor, null, false, component);
    }

    public static RowChipFactorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChipFactorBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChipFactorBinding)bind(component, view, R.layout.row_chip_factor);
    }
}
