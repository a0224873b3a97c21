/*
 * Tells DiffUtil how two lists of Bill differ. Two positions hold the same entry when both are
 * non-null and their ids compare equal with ==, and that entry is unchanged when equals holds.
 * Null lists count as empty, and a null element on either side never matches, so it is reported as
 * removed and inserted.
 */
package com.prilefen.order.view.diffutil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.prilefen.order.database.model.Bill;

import java.util.List;

public class FactorReportDiffCallback extends DiffUtil.Callback {
    List<Bill> newItems;
    List<Bill> oldItems;

    /**
     * The new list comes first and the old list second; swapping them reverses the reported
     * inserts and removals.
     */
    public FactorReportDiffCallback(List<Bill> newItems, List<Bill> oldItems) {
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

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition) != null && newItems.get(newItemPosition) != null &&
                oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition) != null && newItems.get(newItemPosition) != null &&
                oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
