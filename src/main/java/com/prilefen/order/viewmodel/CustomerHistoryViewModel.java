package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.prilefen.order.repository.CustomerHistoryRepository;
import com.prilefen.order.webservice.serializer.response.TransactionHistory;

/**
 * A loyalty customer's transactions, read from the server.
 */
public class CustomerHistoryViewModel extends AndroidViewModel {
    private final CustomerHistoryRepository repository;
    /**
     * Replaced by each getCustomerHistory call, so it is observed after that call.
     */
    public LiveData<TransactionHistory> transactions;

    public CustomerHistoryViewModel(@NonNull Application application) {
        super(application);
        repository = new CustomerHistoryRepository(application);
    }

    public void getCustomerHistory(long customerID) {
        transactions = repository.getTransactionHistories(customerID);
    }
}
