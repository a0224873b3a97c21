/*
 * Shows items with one data-bound row layout each. The list reference is fixed when the adapter is
 * built, so changes go through setData, which redraws every row.
 */
package com.prilefen.order.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.RowItemManageBinding;

import java.util.List;

/**
 * Items a barcode can be assigned to. setData refills the list given to the constructor, so the
 * caller's touch listener indexes the same items the rows show.
 */
public class BarcodeSearchItemsRecyclerAdapter extends RecyclerView.Adapter<BarcodeSearchItemsRecyclerAdapter.ItemViewHolder> {

    private final List<Item> items;

    public BarcodeSearchItemsRecyclerAdapter(List<Item> items) {
        this.items = items;
    }

    public void setData(List<Item> newItems) {
        // Clearing first makes this a replace, not an append; if newItems is the same list object,
        // clear empties it and the adapter ends up with no rows.
        items.clear();
        items.addAll(newItems);
        // The whole content may change, so no narrower notify call applies and every visible row
        // is bound again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemManageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_manage, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Binding now instead of on the next frame keeps a recycled row from briefly showing the
        // previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final RowItemManageBinding binding;

        ItemViewHolder(RowItemManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
