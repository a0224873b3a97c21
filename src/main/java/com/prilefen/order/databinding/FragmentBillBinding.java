/*
 * Exposes the six views of the bill layout as public final fields: two buttons, a RecyclerView and
 * three TextViews. Static factories either inflate R.layout.fragment_bill or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is passed. FragmentBillBindingImpl supplies the
 * views through the protected constructor, in that constructor's parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

public abstract class FragmentBillBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnFactorOperation;
    @NonNull
    public final AppCompatButton btnPay;
    @NonNull
    public final RecyclerView rvBillItems;
    @NonNull
    public final TextView tvBillAmount;
    @NonNull
    public final TextView tvBillFinalAmount;
    @NonNull
    public final TextView tvBillTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The subclass passes 0.
     */
    protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnFactorOperation, AppCompatButton btnPay, RecyclerView rvBillItems,
        TextView tvBillAmount, TextView tvBillFinalAmount, TextView tvBillTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFactorOperation = btnFactorOperation;
        this.btnPay = btnPay;
        this.rvBillItems = rvBillItems;
        this.tvBillAmount = tvBillAmount;
        this.tvBillFinalAmount = tvBillFinalAmount;
        this.tvBillTitle = tvBillTitle;
    }

    /**
     * With a non-null root, root supplies the layout params. The view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_bill with the given component, and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so no parent layout params are applied and the view is left unattached.
     */
    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_bill instead of inflating a new one.
     */
    public static FragmentBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a general ViewDataBinding, so the result is cast to this type.
        return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
    }
}
