/*
 * Exposes the save button, the footer text field and three switches of the factor setting layout
 * as typed fields, and provides the inflate and bind factories that create them. The inflate
 * overloads end in inflateInternal with R.layout.fragment_factor_setting, and the bind overloads
 * end in ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), while the ones that take the component as a plain Object
 * are marked deprecated.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.prilefen.order.R;

/**
 * Abstract, so the views can only be supplied by a subclass constructor, which locates them in the
 * inflated layout and passes them in.
 */
public abstract class FragmentFactorSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSaveFactorSetting;
    @NonNull
    public final TextInputEditText etFactorFooter;
    @NonNull
    public final SwitchCompat swAutoPrint;
    @NonNull
    public final SwitchCompat swPreFactor;
    @NonNull
    public final SwitchCompat swPrintBarcode;

    /**
     * Three SwitchCompat arguments share one type, so swapping any two still compiles but binds
     * the wrong switch; the order is swAutoPrint, swPreFactor, swPrintBarcode.
     */
    protected FragmentFactorSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnSaveFactorSetting,
        TextInputEditText etFactorFooter, SwitchCompat swAutoPrint, SwitchCompat swPreFactor,
        SwitchCompat swPrintBarcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveFactorSetting = btnSaveFactorSetting;
        this.etFactorFooter = etFactorFooter;
        this.swAutoPrint = swAutoPrint;
        this.swPreFactor = swPreFactor;
        this.swPrintBarcode = swPrintBarcode;
    }

    @NonNull
    public static FragmentFactorSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true, the inflated root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFactorSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFactorSettingBinding>inflateInternal(inflater, R.layout.fragment_factor_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFactorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFactorSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFactorSettingBinding>inflateInternal(inflater, R.layout.fragment_factor_setting, null, false, component);
    }

    public static FragmentFactorSettingBinding bind(@NonNull View view) {
        // Creates the binding for a view that was already inflated from fragment_factor_setting,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFactorSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFactorSettingBinding)bind(component, view, R.layout.fragment_factor_setting);
    }
}
