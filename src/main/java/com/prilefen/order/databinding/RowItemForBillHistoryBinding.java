/*
 * Holds typed references to the seventeen views of a bill-history row and static factories to
 * inflate or bind the row_item_for_bill_history layout. The subclass binds no values. Every text,
 * the expandable section, the RecyclerView contents and the button listeners must therefore be set
 * by the code holding this binding. The protected constructor takes the views in alphabetical
 * order of field name and stores each in a final field. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.row_item_for_bill_history.
 */
public abstract class RowItemForBillHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrintBillHistory;
    /**
     * The card is the root view of the row, slot 0 in the mapped array.
     */
    @NonNull
    public final CardView cardItemForBillHistory;
    @NonNull
    public final ImageView imgViewArrowExpandable;
    /**
     * layoutExpandableBill and imgViewArrowExpandable are plain references; nothing in this
     * binding changes their visibility or state, so any expand toggle is left to the caller.
     */
    @NonNull
    public final LinearLayout layoutExpandableBill;
    @NonNull
    public final Button rowBtnReturn;
    /**
     * No adapter or layout manager is attached here; the caller must provide both before the list
     * shows any rows.
     */
    @NonNull
    public final RecyclerView rvItemsForBillHistory;
    @NonNull
    public final TextView tvBillHistoryDate;
    @NonNull
    public final TextView tvBillHistoryFactorLabel;
    @NonNull
    public final TextView tvBillHistoryFactorNumber;
    @NonNull
    public final TextView tvBillHistoryFinallyPrice;
    @NonNull
    public final TextView tvBillHistoryOff;
    @NonNull
    public final TextView tvBillHistoryPrice;
    @NonNull
    public final TextView tvBillHistoryTax;
    @NonNull
    public final TextView tvBillTimeHistoryItem;
    @NonNull
    public final TextView tvFactorState;
    @NonNull
    public final TextView tvTotalAmountBillHistory;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBillHistoryFactorBadge;

    /**
     * Parameters are listed alphabetically by field name, not in layout order; the subclass's
     * casts rely on this exact sequence.
     */
    protected RowItemForBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPrintBillHistory, CardView cardItemForBillHistory,
        ImageView imgViewArrowExpandable, LinearLayout layoutExpandableBill, Button rowBtnReturn,
        RecyclerView rvItemsForBillHistory, TextView tvBillHistoryDate,
        TextView tvBillHistoryFactorLabel, TextView tvBillHistoryFactorNumber,
        TextView tvBillHistoryFinallyPrice, TextView tvBillHistoryOff, TextView tvBillHistoryPrice,
        TextView tvBillHistoryTax, TextView tvBillTimeHistoryItem, TextView tvFactorState,
        TextView tvTotalAmountBillHistory, View viewBillHistoryFactorBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrintBillHistory = btnPrintBillHistory;
        this.cardItemForBillHistory = cardItemForBillHistory;
        this.imgViewArrowExpandable = imgViewArrowExpandable;
        this.layoutExpandableBill = layoutExpandableBill;
        this.rowBtnReturn = rowBtnReturn;
        this.rvItemsForBillHistory = rvItemsForBillHistory;
        this.tvBillHistoryDate = tvBillHistoryDate;
        this.tvBillHistoryFactorLabel = tvBillHistoryFactorLabel;
        this.tvBillHistoryFactorNumber = tvBillHistoryFactorNumber;
        this.tvBillHistoryFinallyPrice = tvBillHistoryFinallyPrice;
        this.tvBillHistoryOff = tvBillHistoryOff;
        this.tvBillHistoryPrice = tvBillHistoryPrice;
        this.tvBillHistoryTax = tvBillHistoryTax;
        this.tvBillTimeHistoryItem = tvBillTimeHistoryItem;
        this.tvFactorState = tvFactorState;
        this.tvTotalAmountBillHistory = tvTotalAmountBillHistory;
        this.viewBillHistoryFactorBadge = viewBillHistoryFactorBadge;
    }

    @NonNull
    public static RowItemForBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemForBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root immediately; false uses root only for layout
        // parameters.
        return ViewDataBinding.<RowItemForBillHistoryBinding>inflateInternal(inflater, R.layout.row_item_for_bill_history, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemForBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemForBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned row is detached and its root has no container layout
        // parameters.
        return ViewDataBinding.<RowItemForBillHistoryBinding>inflateInternal(inflater, R.layout.row_item_for_bill_history, null, false, component);
    }

    public static RowItemForBillHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemForBillHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The inner call takes the component first, then the view, then the layout id.
        return (RowItemForBillHistoryBinding)bind(component, view, R.layout.row_item_for_bill_history);
    }
}
