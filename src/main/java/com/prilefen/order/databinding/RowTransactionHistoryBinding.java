/*
 * Declares the typed handle for a transaction-history row: a card, an image and eight text views,
 * plus a bindable Transaction. Instances come from inflating R.layout.row_transaction_history or
 * from binding a tree already inflated. A subclass supplies setTransaction, and getTransaction
 * returns whatever was last stored.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;
import com.prilefen.order.webservice.serializer.response.Transaction;

/**
 * Holds the views of R.layout.row_transaction_history.
 */
public abstract class RowTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView transactionAmount;
    @NonNull
    public final TextView transactionFinalAmount;
    @NonNull
    public final TextView varTransactionAmount;
    @NonNull
    public final TextView varTransactionDate;
    @NonNull
    public final TextView varTransactionFinalAmount;
    @NonNull
    public final TextView varTransactionTime;
    /**
     * The Transaction last given to setTransaction. It is null before that, and getTransaction
     * returns it unchanged.
     */
    @Bindable
    protected Transaction mTransaction;

    /**
     * Stores the ten located views in the order received. The subclass must pass them in parameter
     * order, because eight share the TextView type and a swap would still compile.
     */
    protected RowTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView2, TextView textView13, TextView textView14,
        TextView transactionAmount, TextView transactionFinalAmount, TextView varTransactionAmount,
        TextView varTransactionDate, TextView varTransactionFinalAmount, TextView varTransactionTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView2 = imageView2;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.transactionAmount = transactionAmount;
        this.transactionFinalAmount = transactionFinalAmount;
        this.varTransactionAmount = varTransactionAmount;
        this.varTransactionDate = varTransactionDate;
        this.varTransactionFinalAmount = varTransactionFinalAmount;
        this.varTransactionTime = varTransactionTime;
    }

    /**
     * Abstract here; the concrete subclass decides how a new transaction reaches the views.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);

    @Nullable
    public Transaction getTransaction() {
        return mTransaction;
    }

    @NonNull
    public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With true the row is added to root at once. With
        // false, adding it is left to the caller, as list adapters require.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent, so the row comes back unattached and without a parent's layout
        // parameters.
        return ViewDataBinding.<RowTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_transaction_history, null, false, component);
    }

    public static RowTransactionHistoryBinding bind(@NonNull View view) {
        // Wraps a tree already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for row_transaction_history on an existing view tree and casts it to
        // this type.
        return (RowTransactionHistoryBinding)bind(component, view, R.layout.row_transaction_history);
    }
}
