/*
 * Compares an old and a new list of Item for DiffUtil, so an adapter can update only the rows that
 * changed. A null list counts as size 0. Entries match when both are non-null and their ids are
 * equal under ==, and their contents match when equals holds.
 */
package com.prilefen.order.view.diffutil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prilefen.order.database.model.Item;

import java.util.List;

public class ItemDiffCallback extends DiffUtil.Callback {
    List<Item> newItems;
    List<Item> oldItems;

    public ItemDiffCallback(List<Item> newItems, List<Item> oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    /**
     * A null entry at either position makes the pair count as different entries, so DiffUtil
     * reports a removal plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Item oldItem = oldItems.get(oldItemPosition);
        if (oldItem != null) {
            Item newItem = newItems.get(newItemPosition);
            if (newItem != null) {
                return oldItem.getId() == newItem.getId();
            }
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Item oldItem = oldItems.get(oldItemPosition);
        if (oldItem != null) {
            Item newItem = newItems.get(newItemPosition);
            if (newItem != null) {
                return oldItem.equals(newItem);
            }
        }
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The inherited default payload is null, so a changed row is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
