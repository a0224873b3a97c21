/*
 * Base binding for R.layout.dialog_off_credit, exposing its cancel Button as a public field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads look up a binding for a view that is already inflated. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(). DialogOffCreditBindingImpl supplies the
 * Button it found by id.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.dialog_off_credit.
 */
public abstract class DialogOffCreditBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDialogCancel;

    /**
     * _localFieldCount is the number of observable fields a subclass watches;
     * DialogOffCreditBindingImpl passes 0.
     */
    protected DialogOffCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDialogCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogCancel = btnDialogCancel;
    }

    @NonNull
    public static DialogOffCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params for the inflated view; if it
        // is true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOffCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOffCreditBinding>inflateInternal(inflater, R.layout.dialog_off_credit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOffCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOffCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's layout_ attributes in the XML are not turned into layout
        // params, and nothing is attached.
        return ViewDataBinding.<DialogOffCreditBinding>inflateInternal(inflater, R.layout.dialog_off_credit, null, false, component);
    }

    public static DialogOffCreditBinding bind(@NonNull View view) {
        // Passes the default component, so bind(view) and inflate(...) agree on which
        // DataBindingComponent is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOffCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of this view under the dialog_off_credit layout id
        // and casts it to this type.
        return (DialogOffCreditBinding)bind(component, view, R.layout.dialog_off_credit);
    }
}
