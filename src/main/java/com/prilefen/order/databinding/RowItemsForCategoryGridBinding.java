/*
 * Declares the typed handle for a category grid cell: an image, a title, a price, a count and a
 * remove control, plus a bindable Item. Instances come from inflating
 * R.layout.row_items_for_category_grid or from binding a tree that already exists. The concrete
 * subclass implements setItem so that a new item marks the cell for rebinding.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;

public abstract class RowItemsForCategoryGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final TextView imgRemoveItem;
    @NonNull
    public final TextView tvItemCount;
    @NonNull
    public final TextView tvItemPrice;
    @NonNull
    public final TextView tvItemTitle;
    /**
     * The Item the cell displays. It is null until setItem runs, and getItem returns it as is.
     */
    @Bindable
    protected Item mItem;

    /**
     * Stores the five views located by the subclass. Several share the TextView type, so swapping
     * arguments would still compile.
     */
    protected RowItemsForCategoryGridBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgItem, TextView imgRemoveItem, TextView tvItemCount,
        TextView tvItemPrice, TextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
        this.imgRemoveItem = imgRemoveItem;
        this.tvItemCount = tvItemCount;
        this.tvItemPrice = tvItemPrice;
        this.tvItemTitle = tvItemTitle;
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static RowItemsForCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Passing false for attachToRoot leaves it to the
        // caller to add the cell to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemsForCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemsForCategoryGridBinding>inflateInternal(inflater, R.layout.row_items_for_category_grid, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemsForCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemsForCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the cell comes back without a parent.
        return ViewDataBinding.<RowItemsForCategoryGridBinding>inflateInternal(inflater, R.layout.row_items_for_category_grid, null, false, component);
    }

    public static RowItemsForCategoryGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemsForCategoryGridBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from row_items_for_category_grid.
        return (RowItemsForCategoryGridBinding)bind(component, view, R.layout.row_items_for_category_grid);
    }
}
