/*
 * Binds each Transaction to a data-bound row through the binding's transaction variable. The list
 * can be given at construction, replaced with setData, or left null, in which case the list shows
 * empty.
 */
package com.prilefen.order.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;
import com.prilefen.order.databinding.RowTransactionHistoryBinding;
import com.prilefen.order.webservice.serializer.response.Transaction;

import java.util.List;

/**
 * A loyalty customer's transactions: date, time, amount and amount paid.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {

    private List<Transaction> transactions;

    public TransactionHistoryAdapter(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * The list is replaced whole and every row is redrawn. No diff is made, so no per-row change
     * animations play.
     */
    public void setData(List<Transaction> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowTransactionHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_transaction_history, parent, false);
        return new TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        holder.binding.setTransaction(transactions.get(position));
        // Applies the variable at once, so a recycled row does not show the previous transaction
        // for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return transactions == null ? 0 : transactions.size();
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        final RowTransactionHistoryBinding binding;

        TransactionViewHolder(RowTransactionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
