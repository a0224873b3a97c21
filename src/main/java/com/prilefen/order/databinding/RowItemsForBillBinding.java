/*
 * Declares the typed handle for a bill row of five text views: title, price, count, and the add
 * and remove controls. Unlike the other rows it has no bindable variable, so no value reaches
 * these views through the binding itself; they are only exposed as fields. Instances come from the
 * inflate overloads over R.layout.row_items_for_bill or from bind over a tree already inflated.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

public abstract class RowItemsForBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemBillAdd;
    @NonNull
    public final TextView tvItemBillCount;
    @NonNull
    public final TextView tvItemBillPrice;
    @NonNull
    public final TextView tvItemBillRemove;
    @NonNull
    public final TextView tvItemBillTitle;

    /**
     * Stores the five views passed in by the subclass. They stay fixed for the life of the
     * binding.
     */
    protected RowItemsForBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemBillAdd, TextView tvItemBillCount, TextView tvItemBillPrice,
        TextView tvItemBillRemove, TextView tvItemBillTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemBillAdd = tvItemBillAdd;
        this.tvItemBillCount = tvItemBillCount;
        this.tvItemBillPrice = tvItemBillPrice;
        this.tvItemBillRemove = tvItemBillRemove;
        this.tvItemBillTitle = tvItemBillTitle;
    }

    @NonNull
    public static RowItemsForBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the row is added to
        // root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemsForBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemsForBillBinding>inflateInternal(inflater, R.layout.row_items_for_bill, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemsForBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemsForBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached.
        return ViewDataBinding.<RowItemsForBillBinding>inflateInternal(inflater, R.layout.row_items_for_bill, null, false, component);
    }

    public static RowItemsForBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemsForBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view tree already inflated from row_items_for_bill rather than creating one.
        return (RowItemsForBillBinding)bind(component, view, R.layout.row_items_for_bill);
    }
}
