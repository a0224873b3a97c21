/*
 * Declares a binding type for a layout with no named child views, and provides static inflate and
 * bind entry points for it. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the fixed layout resource to
 * ViewDataBinding. Callers get only the root view through the binding.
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
 * Holds the views of R.layout.fragment_add_printer.
 */
public abstract class FragmentAddPrinterBinding extends ViewDataBinding {

    /**
     * _localFieldCount sizes the observable-field tracking; the subclass below passes 0.
     */
    protected FragmentAddPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the view is added to root; when
        // false, root only provides layout parameters.
        return ViewDataBinding.<FragmentAddPrinterBinding>inflateInternal(inflater, R.layout.fragment_add_printer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root.
        return ViewDataBinding.<FragmentAddPrinterBinding>inflateInternal(inflater, R.layout.fragment_add_printer, null, false, component);
    }

    public static FragmentAddPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding match the view to its binding before the cast.
        return (FragmentAddPrinterBinding)bind(component, view, R.layout.fragment_add_printer);
    }
}
