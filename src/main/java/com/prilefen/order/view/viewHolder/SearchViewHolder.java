/*
 * Binds one search result row. It sets the Item on the data-binding layout, loads the item's
 * picture with Glide and shows its stock count. Add and remove taps go to the ISearchClick given
 * by the adapter. The listeners are replaced on every bind, so a recycled holder always acts on
 * its current item.
 */
package com.prilefen.order.view.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.RowItemForSearchBinding;
import com.prilefen.order.util.GlideApp;
import com.prilefen.order.view.adapter.SearchAdapter;

public class SearchViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item's image path is appended directly to this public static prefix, so getImage() must
     * hold a relative path.
     */
    public static String BASE_URL_IMAGE = "https://backend.example/api/";

    private final RowItemForSearchBinding binding;
    private SearchAdapter.ISearchClick searchClick;

    public SearchViewHolder(RowItemForSearchBinding itemView, SearchAdapter.ISearchClick searchClick) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.searchClick = searchClick;
    }

    public void bindData(Item item) {
        binding.setItem(item);
        // Applies the item at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        binding.executePendingBindings();

        // A null image loads the placeholder itself. A URL that fails to load falls back to the
        // same placeholder through error().
        if (item.getImage() == null) {
            GlideApp.with(binding.imgViewSearchItemPicture.getContext())
                    .load(R.drawable.ic_item_placeholder)
                    .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgViewSearchItemPicture);

        } else {
            GlideApp.with(binding.imgViewSearchItemPicture.getContext())
                    .load(BASE_URL_IMAGE + item.getImage())
                    .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgViewSearchItemPicture);
        }

        if (item.isLimited()) {
            // A remainder of zero after % 1 means a whole number. For example, 3.0 is rounded to 3
            // and formatted with number_int, while 2.5 is formatted with number_double.
            if (item.getCount() % 1 == 0) {
                binding.tvSearchItemStoreCount.setText(String.format(binding.tvSearchItemStoreCount.getContext().getString(R.string.number_int), Math.round(item.getCount())));
            } else {
                binding.tvSearchItemStoreCount.setText(String.format(binding.tvSearchItemStoreCount.getContext().getString(R.string.number_double), item.getCount()));
            }
        } else {
            // Items without a stock limit show the unlimited label instead of a count.
            binding.tvSearchItemStoreCount.setText(R.string.unlimited);
        }

        binding.imgAddItemSearch.setOnClickListener(v -> searchClick.addItem(item));
        binding.imgRemoveItemSearch.setOnClickListener(v -> searchClick.removeItem(item));
        // A tap on the info area adds the item, exactly like the add button.
        binding.layoutInfoSearch.setOnClickListener(v -> searchClick.addItem(item));
    }

}
