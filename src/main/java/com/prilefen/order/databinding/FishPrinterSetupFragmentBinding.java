/*
 * Declares a binding type for a setup layout that exposes an EditText and a CircularProgressButton
 * as public final fields. It also provides the static inflate and bind entry points. Calls that
 * omit the component use DataBindingUtil's default component and pass through to the deprecated
 * overloads. Those overloads give the fixed layout resource to the ViewDataBinding helpers, and
 * the concrete binding supplies the two views through the constructor.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fish_printer_setup_fragment.
 */
public abstract class FishPrinterSetupFragmentBinding extends ViewDataBinding {
    /**
     * The button type comes from the loadingbutton library, so the layout must declare this exact
     * view class at that id for the cast in the subclass to succeed.
     */
    @NonNull
    public final CircularProgressButton btnCheckIP;
    @NonNull
    public final EditText etIP;

    /**
     * The parameter order is the button first, then the text field; the subclass relies on this
     * when it indexes its bindings array.
     */
    protected FishPrinterSetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularProgressButton btnCheckIP, EditText etIP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckIP = btnCheckIP;
        this.etIP = etIP;
    }

    @NonNull
    public static FishPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call rather than stored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FishPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so every binding this method returns wraps the same
        // layout.
        return ViewDataBinding.<FishPrinterSetupFragmentBinding>inflateInternal(inflater, R.layout.fish_printer_setup_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FishPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FishPrinterSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters until the caller adds
        // it to a container.
        return ViewDataBinding.<FishPrinterSetupFragmentBinding>inflateInternal(inflater, R.layout.fish_printer_setup_fragment, null, false, component);
    }

    public static FishPrinterSetupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FishPrinterSetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, and the layout id selects the binding that
        // the cast expects.
        return (FishPrinterSetupFragmentBinding)bind(component, view, R.layout.fish_printer_setup_fragment);
    }
}
