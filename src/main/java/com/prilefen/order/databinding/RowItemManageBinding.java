/*
 * Declares the typed handle for the item-management row: one image view and two text views fixed
 * at construction, plus a bindable Item. Instances come from the inflate overloads, which build
 * the tree from R.layout.row_item_manage, or from bind, which wraps a tree already inflated. The
 * concrete subclass implements setItem.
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

public abstract class RowItemManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgItemManage;
    @NonNull
    public final TextView tvItemManagePrice;
    @NonNull
    public final TextView tvItemManageTitle;
    /**
     * The Item shown by the row. setItem replaces it and getItem returns it. It is null before the
     * first setItem.
     */
    @Bindable
    protected Item mItem;

    protected RowItemManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgItemManage, TextView tvItemManagePrice, TextView tvItemManageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemManage = imgItemManage;
        this.tvItemManagePrice = tvItemManagePrice;
        this.tvItemManageTitle = tvItemManageTitle;
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static RowItemManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With attachToRoot false the row comes back
        // unattached, as list adapters expect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemManageBinding>inflateInternal(inflater, R.layout.row_item_manage, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the returned root has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<RowItemManageBinding>inflateInternal(inflater, R.layout.row_item_manage, null, false, component);
    }

    public static RowItemManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row_item_manage view tree instead of inflating a new one.
        return (RowItemManageBinding)bind(component, view, R.layout.row_item_manage);
    }
}
