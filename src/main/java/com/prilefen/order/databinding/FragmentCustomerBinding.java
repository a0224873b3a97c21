/*
 * Exposes the customer form views: three TextInputEditTexts with their TextInputLayouts, a
 * CircularProgressButton, a SpinKitView and a plain clearData view. It also holds a
 * PaymentViewModel in mVm. Views arrive through the protected constructor. The model is stored by
 * the abstract setVm and read back by getVm. Static factories inflate R.layout.fragment_customer
 * or bind an existing view, using DataBindingUtil's default component unless one is passed.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prilefen.order.R;
import com.prilefen.order.viewmodel.PaymentViewModel;

/**
 * Holds the views of R.layout.fragment_customer.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressButton btnSendLoyal;
    @NonNull
    public final View clearData;
    @NonNull
    public final TextInputEditText etCustomerFullName;
    @NonNull
    public final TextInputEditText etCustomerMobile;
    @NonNull
    public final TextInputEditText etCustomerNationalCode;
    @NonNull
    public final SpinKitView progressBar;
    @NonNull
    public final TextInputLayout txtInptLytFullName;
    @NonNull
    public final TextInputLayout txtInptLytMobile;
    @NonNull
    public final TextInputLayout txtInptLytNationalCode;
    @Bindable
    protected PaymentViewModel mVm;

    /**
     * Arguments are assigned to fields in the order given, so a subclass must pass the views in
     * this parameter order. The field count goes to ViewDataBinding unchanged.
     */
    protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularProgressButton btnSendLoyal, View clearData, TextInputEditText etCustomerFullName,
        TextInputEditText etCustomerMobile, TextInputEditText etCustomerNationalCode,
        SpinKitView progressBar, TextInputLayout txtInptLytFullName,
        TextInputLayout txtInptLytMobile, TextInputLayout txtInptLytNationalCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendLoyal = btnSendLoyal;
        this.clearData = clearData;
        this.etCustomerFullName = etCustomerFullName;
        this.etCustomerMobile = etCustomerMobile;
        this.etCustomerNationalCode = etCustomerNationalCode;
        this.progressBar = progressBar;
        this.txtInptLytFullName = txtInptLytFullName;
        this.txtInptLytMobile = txtInptLytMobile;
        this.txtInptLytNationalCode = txtInptLytNationalCode;
    }

    /**
     * Subclasses decide how the model is stored and applied to the views. getVm reads only mVm.
     */
    public abstract void setVm(@Nullable PaymentViewModel vm);

    /**
     * Returns whatever was last stored in mVm. That is null before any setVm call, or after
     * setVm(null).
     */
    @Nullable
    public PaymentViewModel getVm() {
        return mVm;
    }

    /**
     * root is optional. When present it supplies layout params, and attachToRoot decides whether
     * the view is added to it.
     */
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_customer with the given component, and casts the result to this type.
        return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the view to a hierarchy.
     */
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_customer.
     */
    public static FragmentCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a general ViewDataBinding, so the result is cast to this type.
        return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
    }
}
