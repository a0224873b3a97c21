/*
 * Gives typed, non-null access to the eight views of fragment_pay_cash that carry ids: two
 * buttons, one text input, three linear layouts and two text views. The concrete subclass locates
 * each view and hands it to the protected constructor, which stores it in a final field. Callers
 * get an instance from an inflate overload, which inflates the resource, or from bind, which wraps
 * a view already inflated from it. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.prilefen.order.R;

public abstract class FragmentPayCashBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPayCanceled;
    @NonNull
    public final AppCompatButton btnPaySuccessfully;
    @NonNull
    public final TextInputEditText etCashReceived;
    @NonNull
    public final LinearLayout layoutCash;
    @NonNull
    public final LinearLayout layoutPay;
    @NonNull
    public final LinearLayout layoutWait;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvIsPayed;

    /**
     * Arguments arrive in field order, not in slot order, so the subclass must pick each view from
     * its matching slot. Swapping two views of the same type would still compile and wire the
     * wrong view, for example btnPayCanceled with btnPaySuccessfully.
     */
    protected FragmentPayCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnPayCanceled, AppCompatButton btnPaySuccessfully,
        TextInputEditText etCashReceived, LinearLayout layoutCash, LinearLayout layoutPay,
        LinearLayout layoutWait, TextView tvChange, TextView tvIsPayed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayCanceled = btnPayCanceled;
        this.btnPaySuccessfully = btnPaySuccessfully;
        this.etCashReceived = etCashReceived;
        this.layoutCash = layoutCash;
        this.layoutPay = layoutPay;
        this.layoutWait = layoutWait;
        this.tvChange = tvChange;
        this.tvIsPayed = tvIsPayed;
    }

    @NonNull
    public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the returned view is not added to it.
        return ViewDataBinding.<FragmentPayCashBinding>inflateInternal(inflater, R.layout.fragment_pay_cash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout_ attributes on the layout's root element are not applied
        // against a container.
        return ViewDataBinding.<FragmentPayCashBinding>inflateInternal(inflater, R.layout.fragment_pay_cash, null, false, component);
    }

    public static FragmentPayCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for R.layout.fragment_pay_cash returns this binding type.
        return (FragmentPayCashBinding)bind(component, view, R.layout.fragment_pay_cash);
    }
}
