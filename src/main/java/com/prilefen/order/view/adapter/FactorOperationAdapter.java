/*
 * Shows each operation label as a plain one-line system row and reports a tap to the click
 * interface as a payment type. The type depends only on the row's position, so the order of labels
 * in the list must match that mapping.
 */
package com.prilefen.order.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.enums.PaymentOrderType;
import com.prilefen.order.interfaces.ItemClickInterface;

import java.util.List;

/**
 * The rows of FactorOperationFragment: row 0 (change table) reports POS and row 1 (print factor)
 * reports CASH, the types that fragment's onItemClick tells apart.
 */
public class FactorOperationAdapter extends RecyclerView.Adapter<FactorOperationAdapter.OperationViewHolder> {

    private final List<String> operations;
    private final ItemClickInterface itemClick;

    public FactorOperationAdapter(List<String> operations, ItemClickInterface itemClick) {
        this.operations = operations;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public OperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperationViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OperationViewHolder holder, int position) {
        holder.title.setText(operations.get(position));
        // The position is fixed when the row is bound. Index 0 gives POS and every other index
        // gives CASH, so any further label would also report CASH.
        holder.itemView.setOnClickListener(v -> itemClick.onItemClick(position == 0 ? PaymentOrderType.POS : PaymentOrderType.CASH));
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    static class OperationViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        OperationViewHolder(View itemView) {
            super(itemView);
            // text1 is the single text view inside android.R.layout.simple_list_item_1, the layout
            // inflated for every row.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
