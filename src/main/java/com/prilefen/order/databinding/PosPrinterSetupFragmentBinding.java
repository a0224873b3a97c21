/*
 * Gives typed access to the device-name TextView of the pos_printer_setup_fragment layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pos_printer_setup_fragment. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the located TextView to the protected
 * constructor.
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

import com.prilefen.order.R;

public abstract class PosPrinterSetupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeviceName;

    /**
     * The TextView must be the one found in the inflated layout; the field is final and is
     * assigned only here.
     */
    protected PosPrinterSetupFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public static PosPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PosPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<PosPrinterSetupFragmentBinding>inflateInternal(inflater, R.layout.pos_printer_setup_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PosPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PosPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<PosPrinterSetupFragmentBinding>inflateInternal(inflater, R.layout.pos_printer_setup_fragment, null, false, component);
    }

    public static PosPrinterSetupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosPrinterSetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inner call takes the component first, then the view, then the layout id, the reverse
        // of this method's argument order.
        return (PosPrinterSetupFragmentBinding)bind(component, view, R.layout.pos_printer_setup_fragment);
    }
}
