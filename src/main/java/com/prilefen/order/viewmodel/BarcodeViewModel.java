package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilefen.order.database.model.Item;

/**
 * Barcode screens: item search and bill edits from OrderViewModel, plus saving a scanned item.
 */
public class BarcodeViewModel extends OrderViewModel {

    public BarcodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Written in the background.
     */
    public void updateItem(Item item) {
        repository.updateItem(item);
    }
}
