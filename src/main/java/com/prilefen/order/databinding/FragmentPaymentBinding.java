/*
 * Declares typed, public, final references to the views of the fragment_payment layout, two
 * bindable variables (a PaymentViewModel and a Bill), and static factories that create the
 * binding. A concrete subclass receives the views through the protected constructor and implements
 * setVm and setBill. getVm and getBill return the protected mVm and mBill as they stand. The
 * inflate overloads build the layout from a LayoutInflater, and bind wraps a view tree already
 * inflated from fragment_payment. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.viewmodel.PaymentViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressButton btnCash;
    @NonNull
    public final AppCompatButton btnCredit;
    @NonNull
    public final CircularProgressButton btnElse;
    @NonNull
    public final AppCompatButton btnHistoryTransaction;
    @NonNull
    public final CircularProgressButton btnHybrid;
    @NonNull
    public final CircularProgressButton btnPos;
    @NonNull
    public final CircularProgressButton btnQr;
    @NonNull
    public final Chip chipCustomer;
    @NonNull
    public final LinearLayout codeContainer;
    @NonNull
    public final LinearLayout creditContainer;
    @NonNull
    public final FloatingActionButton fabAddCustomer;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivLogoType;
    @NonNull
    public final ImageView ivQR;
    @NonNull
    public final LinearLayout layoutRealAmount;
    @NonNull
    public final ConstraintLayout loyalInfoContainer;
    @NonNull
    public final LinearLayout mobileContainer;
    @NonNull
    public final LinearLayout nameContainer;
    @NonNull
    public final ConstraintLayout paymentContainer;
    @NonNull
    public final ImageView qrContainer;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView tvActualAmount;
    @NonNull
    public final TextView tvLoyalAmount;
    @NonNull
    public final TextView tvLoyalCode;
    @NonNull
    public final TextView tvLoyalCredit;
    @NonNull
    public final TextView tvLoyalName;
    @NonNull
    public final TextView tvLoyalNumber;
    @NonNull
    public final TextView tvOff;
    @Bindable
    protected PaymentViewModel mVm;
    /**
     * Set independently of mVm through setBill, and either may be null.
     */
    @Bindable
    protected Bill mBill;

    /**
     * Views arrive in the alphabetical order of their field names. The subclass's super call must
     * pass them in that exact order, because swapping two arguments of the same type, such as two
     * CircularProgressButton views, compiles but binds the wrong view.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularProgressButton btnCash, AppCompatButton btnCredit, CircularProgressButton btnElse,
        AppCompatButton btnHistoryTransaction, CircularProgressButton btnHybrid,
        CircularProgressButton btnPos, CircularProgressButton btnQr, Chip chipCustomer,
        LinearLayout codeContainer, LinearLayout creditContainer,
        FloatingActionButton fabAddCustomer, ImageView ivCard, ImageView ivLogo,
        ImageView ivLogoType, ImageView ivQR, LinearLayout layoutRealAmount,
        ConstraintLayout loyalInfoContainer, LinearLayout mobileContainer,
        LinearLayout nameContainer, ConstraintLayout paymentContainer, ImageView qrContainer,
        TextView textView14, TextView tvActualAmount, TextView tvLoyalAmount, TextView tvLoyalCode,
        TextView tvLoyalCredit, TextView tvLoyalName, TextView tvLoyalNumber, TextView tvOff) {
        // _localFieldCount is the number of observable slots the subclass tracks and is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCash = btnCash;
        this.btnCredit = btnCredit;
        this.btnElse = btnElse;
        this.btnHistoryTransaction = btnHistoryTransaction;
        this.btnHybrid = btnHybrid;
        this.btnPos = btnPos;
        this.btnQr = btnQr;
        this.chipCustomer = chipCustomer;
        this.codeContainer = codeContainer;
        this.creditContainer = creditContainer;
        this.fabAddCustomer = fabAddCustomer;
        this.ivCard = ivCard;
        this.ivLogo = ivLogo;
        this.ivLogoType = ivLogoType;
        this.ivQR = ivQR;
        this.layoutRealAmount = layoutRealAmount;
        this.loyalInfoContainer = loyalInfoContainer;
        this.mobileContainer = mobileContainer;
        this.nameContainer = nameContainer;
        this.paymentContainer = paymentContainer;
        this.qrContainer = qrContainer;
        this.textView14 = textView14;
        this.tvActualAmount = tvActualAmount;
        this.tvLoyalAmount = tvLoyalAmount;
        this.tvLoyalCode = tvLoyalCode;
        this.tvLoyalCredit = tvLoyalCredit;
        this.tvLoyalName = tvLoyalName;
        this.tvLoyalNumber = tvLoyalNumber;
        this.tvOff = tvOff;
    }

    /**
     * Abstract so the subclass decides which dirty bits and which rebind a new model triggers. A
     * null model is allowed.
     */
    public abstract void setVm(@Nullable PaymentViewModel vm);

    @Nullable
    public PaymentViewModel getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm, for the Bill variable.
     */
    public abstract void setBill(@Nullable Bill bill);

    @Nullable
    public Bill getBill() {
        return mBill;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When root is given but attachToRoot is false, root still
        // supplies layout params but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_payment and returns the binding built for it. component is
        // passed through so its binding adapters can be used.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: the returned root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the result is the same as the parentless overload above.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }

    public static FragmentPaymentBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_payment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the lookup builds, and the result is cast to this
        // type.
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }
}
