/*
 * Shows a category's items in one of two data-bound row layouts, chosen by a single view type
 * shared by every row. Both layouts expose an imgRemoveItem, which the holder keeps alongside the
 * generic binding. A tap or long tap goes to ItemUtil, and the minus button goes straight to the
 * ItemViewModel. updateList diffs when the type is unchanged and redraws everything when it
 * changes.
 */
package com.prilefen.order.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.BR;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.RowItemCategoryLinearBinding;
import com.prilefen.order.databinding.RowItemsForCategoryGridBinding;
import com.prilefen.order.util.ItemUtil;
import com.prilefen.order.view.diffutil.ItemDiffCallback;
import com.prilefen.order.viewmodel.ItemViewModel;

import java.util.List;

/**
 * Items of one category as a grid (any view type but 2) or a list (2). A tap adds one to the
 * active bill, a long tap opens the item dialog and the minus button takes one away.
 */
public class ItemsForCategoryAdapter extends RecyclerView.Adapter<ItemsForCategoryAdapter.ItemViewHolder> {

    private List<Item> items;
    private final ItemViewModel viewModel;
    private int viewType;

    /**
     * The orientation is taken for the layout managers' sake; both row layouts fit either.
     */
    public ItemsForCategoryAdapter(List<Item> items, ItemViewModel viewModel, int viewType, int orientation) {
        this.items = items;
        this.viewModel = viewModel;
        this.viewType = viewType;
    }

    /**
     * A change of view type needs a full redraw. Example: switching from 1 to 2 with the same
     * items yields no differences, so a diff alone would keep every holder inflated with the grid
     * layout.
     */
    public void updateList(List<Item> newItems, int viewType) {
        if (this.viewType != viewType) {
            this.viewType = viewType;
            items = newItems;
            notifyDataSetChanged();
            return;
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemDiffCallback(newItems, items));
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Keeps the current items and rebuilds every row in the new layout.
     */
    public void changeViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter is currently showing, the same reference it holds.
     */
    public List<Item> getList() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so grid and list rows are never mixed on screen.
        return viewType;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the value 2 selects the linear row; any other value falls back to the grid row.
        if (viewType == 2) {
            RowItemCategoryLinearBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_item_category_linear, parent, false);
            return new ItemViewHolder(binding, binding.imgRemoveItem);
        }
        RowItemsForCategoryGridBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_items_for_category_grid, parent, false);
        return new ItemViewHolder(binding, binding.imgRemoveItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Item item = items.get(position);
        holder.binding.setVariable(BR.item, item);
        // Applies the bindings now, so a recycled row shows this item before it is drawn rather
        // than on a later frame.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> ItemUtil.addItem(item, v, viewModel));
        holder.itemView.setOnLongClickListener(v -> {
            ItemUtil.itemLongClick(item, v, viewModel);
            return true;
        });
        // INVISIBLE keeps the button's space, so rows keep their size whether or not the item is
        // on the bill.
        holder.remove.setVisibility(item.getFactor_count() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Takes away one unit of this item, passing along the item's description.
        holder.remove.setOnClickListener(v -> viewModel.removeItemFromFactor(item, 1, item.getDescription()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the common ViewDataBinding so one holder serves both generated binding classes.
         * The remove view is handed in separately because the holder cannot reach it through that
         * common type.
         */
        final ViewDataBinding binding;
        final View remove;

        ItemViewHolder(ViewDataBinding binding, View remove) {
            super(binding.getRoot());
            this.binding = binding;
            this.remove = remove;
        }
    }
}
