/*
 * Declares the typed handle for the search-result row: seven view references fixed at construction
 * plus a bindable Item that decides what the row shows. Callers get an instance from the inflate
 * overloads, which build a new tree from R.layout.row_item_for_search, or from bind, which wraps a
 * tree that is already inflated. Either way the instance is a concrete subclass, because setItem
 * is abstract here. Afterwards the view fields stay put, while mItem is replaced by setItem and
 * read back by getItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;

/**
 * Holds the views of R.layout.row_item_for_search.
 */
public abstract class RowItemForSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView imgAddItemSearch;
    @NonNull
    public final TextView imgRemoveItemSearch;
    @NonNull
    public final ImageView imgViewSearchItemPicture;
    @NonNull
    public final LinearLayout layoutInfoSearch;
    @NonNull
    public final TextView tvSearchItemPrice;
    @NonNull
    public final TextView tvSearchItemStoreCount;
    @NonNull
    public final TextView tvSearchItemTitle;
    /**
     * The Item the row currently shows. It is null until setItem first runs, and getItem returns
     * it unchanged.
     */
    @Bindable
    protected Item mItem;

    /**
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * ViewDataBinding. The views arrive already located by the subclass.
     */
    protected RowItemForSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView imgAddItemSearch, TextView imgRemoveItemSearch, ImageView imgViewSearchItemPicture,
        LinearLayout layoutInfoSearch, TextView tvSearchItemPrice, TextView tvSearchItemStoreCount,
        TextView tvSearchItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAddItemSearch = imgAddItemSearch;
        this.imgRemoveItemSearch = imgRemoveItemSearch;
        this.imgViewSearchItemPicture = imgViewSearchItemPicture;
        this.layoutInfoSearch = layoutInfoSearch;
        this.tvSearchItemPrice = tvSearchItemPrice;
        this.tvSearchItemStoreCount = tvSearchItemStoreCount;
        this.tvSearchItemTitle = tvSearchItemTitle;
    }

    /**
     * The subclass implements this and also marks the row for rebinding, so the new item reaches
     * the views.
     */
    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static RowItemForSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the row is added to root at
        // once. With false, root only supplies layout parameters, as list adapters need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemForSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemForSearchBinding>inflateInternal(inflater, R.layout.row_item_for_search, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemForSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemForSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the returned root view is unattached and gets no parent
        // layout parameters.
        return ViewDataBinding.<RowItemForSearchBinding>inflateInternal(inflater, R.layout.row_item_for_search, null, false, component);
    }

    public static RowItemForSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemForSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from row_item_for_search instead of creating a new
        // one.
        return (RowItemForSearchBinding)bind(component, view, R.layout.row_item_for_search);
    }
}
