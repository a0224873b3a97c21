/*
 * Binds each ItemBill to a data-bound row showing its title, formatted line amount and count. Each
 * setData diffs the old list against the new one, so only changed rows redraw. The optional
 * ICountChange decides whether the count buttons appear, and it receives their taps with the row's
 * ItemBill and the direction.
 */
package com.prilefen.order.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.databinding.RowItemsForBillBinding;
import com.prilefen.order.util.Bind;
import com.prilefen.order.view.diffutil.ItemsForBillHistoryDiffCallback;
import com.prilefen.order.util.MathUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Lists the lines of a bill: title, count and line total. With a count listener set (the open
 * bill) each row also gets + and - buttons.
 */
public class ItemsForBillHistoryAdapter extends RecyclerView.Adapter<ItemsForBillHistoryAdapter.ItemBillViewHolder> {

    /**
     * Called with the tapped line, with true to add and false to remove. In BillFragment the
     * resulting change to the stored lines comes back through setData.
     */
    public interface ICountChange {
        void onCountChange(ItemBill itemBill, boolean add);
    }

    private List<ItemBill> items;
    /**
     * Read at bind time to decide the buttons' visibility, so it has to be set before rows are
     * bound. Otherwise the buttons stay hidden until the rows are rebound.
     */
    private ICountChange countChange;

    public void setCountChange(ICountChange countChange) {
        this.countChange = countChange;
    }

    public void setData(List<ItemBill> newItems) {
        // The callback takes the new list first and the old one second. The field is replaced only
        // after the diff is computed, so the diff still sees the old rows.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemsForBillHistoryDiffCallback(newItems, items));
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ItemBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemsForBillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_items_for_bill, parent, false);
        return new ItemBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemBillViewHolder holder, int position) {
        ItemBill itemBill = items.get(position);
        RowItemsForBillBinding binding = holder.binding;
        binding.tvItemBillTitle.setText(itemBill.getTitle());
        // A Persian locale is used, so the amount's digits and grouping follow that locale.
        binding.tvItemBillPrice.setText(NumberFormat.getInstance(new Locale("fa"))
                .format(MathUtil.getAmount(itemBill.getCustom_price(), itemBill.getCount())));
        Bind.setFactorCount(binding.tvItemBillCount, itemBill.getCount());
        // GONE rather than INVISIBLE, so a read-only list gives the buttons no space at all.
        int controls = countChange == null ? View.GONE : View.VISIBLE;
        binding.tvItemBillAdd.setVisibility(controls);
        binding.tvItemBillRemove.setVisibility(controls);
        binding.tvItemBillAdd.setOnClickListener(v -> countChange.onCountChange(itemBill, true));
        binding.tvItemBillRemove.setOnClickListener(v -> countChange.onCountChange(itemBill, false));
    }

    @Override
    public int getItemCount() {
        // Zero until the first setData, because items starts out null.
        return items == null ? 0 : items.size();
    }

    static class ItemBillViewHolder extends RecyclerView.ViewHolder {
        final RowItemsForBillBinding binding;

        ItemBillViewHolder(RowItemsForBillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
