/*
 * Holds search results and binds each one through SearchViewHolder. The holder also receives the
 * ISearchClick, so each row can add or remove its own item. setData diffs the new list against the
 * current one, so only changed rows redraw.
 */
package com.prilefen.order.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.RowItemForSearchBinding;
import com.prilefen.order.view.diffutil.ItemDiffCallback;
import com.prilefen.order.view.viewHolder.SearchViewHolder;

import java.util.List;

/**
 * Search results of the order screen, one SearchViewHolder per item.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    /**
     * Implemented by the screen that owns the search. The holder is given it at creation, so every
     * row reports its taps to the same receiver.
     */
    public interface ISearchClick {
        void addItem(Item item);

        void removeItem(Item item);
    }

    private final ISearchClick searchClick;
    private List<Item> items;

    public SearchAdapter(ISearchClick searchClick) {
        this.searchClick = searchClick;
    }

    public void setData(List<Item> newItems) {
        // The new list goes first and the old one second, as the callback takes them. The field is
        // swapped only after the diff is computed.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemDiffCallback(newItems, items));
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemForSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_for_search, parent, false);
        return new SearchViewHolder(binding, searchClick);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData, because items starts out null.
        return items == null ? 0 : items.size();
    }
}
