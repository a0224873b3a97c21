/*
 * Gives typed access to the dialog_off layout, which exposes no views or variables, through
 * inflate and bind factories. The overloads that lack a component argument supply
 * DataBindingUtil's default component. They forward to deprecated overloads that pass
 * R.layout.dialog_off to ViewDataBinding's inflation or binding helper.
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
 * Holds the views of R.layout.dialog_off.
 */
public abstract class DialogOffBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments; a subclass decides the local field count.
     */
    protected DialogOffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogOffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view joins root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<DialogOffBinding>inflateInternal(inflater, R.layout.dialog_off, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root is not attached anywhere.
        return ViewDataBinding.<DialogOffBinding>inflateInternal(inflater, R.layout.dialog_off, null, false, component);
    }

    public static DialogOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOffBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, keyed by R.layout.dialog_off, and casts the base result
        // to this type.
        return (DialogOffBinding)bind(component, view, R.layout.dialog_off);
    }
}
