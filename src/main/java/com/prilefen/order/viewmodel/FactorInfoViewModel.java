package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.ItemBill;

import java.util.List;

/**
 * The lines of one stored bill.
 */
public class FactorInfoViewModel extends AndroidViewModel {
    /**
     * Empty until getFactorInfo is called, which may never happen when the sheet has no bill id.
     */
    public LiveData<List<ItemBill>> itemBills = new MutableLiveData<>();

    public FactorInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFactorInfo(int billID) {
        itemBills = AppDataBase.getInstance(getApplication()).getItemBillDao().getBillReceiptLive(billID);
    }
}
