/*
 * Declares a binding type for a row layout with no named child views, and provides the static ways
 * to get one. The inflate methods inflate the layout, and the bind methods wrap a view that was
 * already inflated. Each overload without a component argument gets the default component from
 * DataBindingUtil and delegates to the matching deprecated overload. That overload hands the fixed
 * layout resource to the ViewDataBinding helpers.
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
 * Holds the views of R.layout.factor_sample_fish_printer_row.
 */
public abstract class FactorSampleFishPrinterRowBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the subclass below
     * passes 0.
     */
    protected FactorSampleFishPrinterRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FactorSampleFishPrinterRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps any component registered through DataBindingUtil in
        // effect for this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FactorSampleFishPrinterRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters, and with attachToRoot true the inflated view is also
        // added to it, following LayoutInflater rules.
        return ViewDataBinding.<FactorSampleFishPrinterRowBinding>inflateInternal(inflater, R.layout.factor_sample_fish_printer_row, root, attachToRoot, component);
    }

    @NonNull
    public static FactorSampleFishPrinterRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FactorSampleFishPrinterRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // layout parameters from a parent.
        return ViewDataBinding.<FactorSampleFishPrinterRowBinding>inflateInternal(inflater, R.layout.factor_sample_fish_printer_row, null, false, component);
    }

    public static FactorSampleFishPrinterRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FactorSampleFishPrinterRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build or look up for the view, and
        // the cast narrows the result to this type.
        return (FactorSampleFishPrinterRowBinding)bind(component, view, R.layout.factor_sample_fish_printer_row);
    }
}
