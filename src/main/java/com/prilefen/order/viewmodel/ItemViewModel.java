package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;

import java.util.List;

/**
 * The items of one category page. Taps on them edit the bill through OrderViewModel.
 */
public class ItemViewModel extends OrderViewModel {
    /**
     * Replaced by each getItemsByCategory call, so it is observed after that call.
     */
    public LiveData<List<Item>> items;

    public ItemViewModel(@NonNull Application application) {
        super(application);
    }

    public void getItemsByCategory(int categoryID) {
        items = AppDataBase.getInstance(getApplication()).getItemDao().getItemsByCategory(categoryID);
    }
}
