/*
 * Gives typed entry points for fragment_print_fish_printer, whose binding exposes only the root
 * view. The inflate overloads create the views through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from the layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Holds the views of R.layout.fragment_print_fish_printer.
 */
public abstract class FragmentPrintFishPrinterBinding extends ViewDataBinding {

    /**
     * The count tells the base class how many observable fields to track;
     * FragmentPrintFishPrinterBindingImpl passes zero.
     */
    protected FragmentPrintFishPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPrintFishPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintFishPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only lends layout params and the view
        // is returned detached.
        return ViewDataBinding.<FragmentPrintFishPrinterBinding>inflateInternal(inflater, R.layout.fragment_print_fish_printer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrintFishPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintFishPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent leaves the root element's layout_ attributes unresolved.
        return ViewDataBinding.<FragmentPrintFishPrinterBinding>inflateInternal(inflater, R.layout.fragment_print_fish_printer, null, false, component);
    }

    public static FragmentPrintFishPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrintFishPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrintFishPrinterBinding)bind(component, view, R.layout.fragment_print_fish_printer);
    }
}
