/*
 * Gives typed, non-null access to five views of fragment_payment_hybrid: a cancel and a pay
 * button, a text input and two text views. The concrete subclass finds these views and passes them
 * to the protected constructor, which keeps them in final fields. The inflate overloads create the
 * views from the resource, while bind wraps views already inflated. Overloads lacking a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.prilefen.order.R;

public abstract class FragmentPaymentHybridBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnHybridCancel;
    @NonNull
    public final AppCompatButton btnHybridPay;
    @NonNull
    public final TextInputEditText etHybridCash;
    @NonNull
    public final TextView tvHybridAmount;
    @NonNull
    public final TextView tvHybridCard;

    /**
     * Parameters follow field order; the subclass maps them from slots 4, 5, 2, 1 and 3 in turn.
     * Reordering the two TextView parameters would still compile but swap tvHybridAmount with
     * tvHybridCard.
     */
    protected FragmentPaymentHybridBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnHybridCancel, AppCompatButton btnHybridPay,
        TextInputEditText etHybridCash, TextView tvHybridAmount, TextView tvHybridCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHybridCancel = btnHybridCancel;
        this.btnHybridPay = btnHybridPay;
        this.etHybridCash = etHybridCash;
        this.tvHybridAmount = tvHybridAmount;
        this.tvHybridCard = tvHybridCard;
    }

    @NonNull
    public static FragmentPaymentHybridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHybridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout params; the view is returned
        // unattached.
        return ViewDataBinding.<FragmentPaymentHybridBinding>inflateInternal(inflater, R.layout.fragment_payment_hybrid, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentHybridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHybridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root element's layout_ attributes are not resolved.
        return ViewDataBinding.<FragmentPaymentHybridBinding>inflateInternal(inflater, R.layout.fragment_payment_hybrid, null, false, component);
    }

    public static FragmentPaymentHybridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentHybridBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentHybridBinding)bind(component, view, R.layout.fragment_payment_hybrid);
    }
}
