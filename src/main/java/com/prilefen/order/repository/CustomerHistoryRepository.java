/*
 * Fetches a customer's transaction history from the first day of the current year to today and
 * reports it through LiveData. The blocking call runs on the shared executor. A result marked
 * unsuccessful is posted whenever the request throws, fails or lacks a confirmed success.
 */
package com.prilefen.order.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.response.TransactionHistory;

import retrofit2.Response;

public class CustomerHistoryRepository {
    private Context context;

    public CustomerHistoryRepository(Context context) {
        this.context = context;
    }
    public MutableLiveData<TransactionHistory> getTransactionHistories(Long customerId) {
        MutableLiveData liveData = new MutableLiveData();

        // execute() blocks, so the call runs off the main thread and every result goes out with
        // postValue, never setValue.
        ApplicationLoader.executors.execute(() -> {
            // This failure object is posted on every path except a body reporting success with
            // status 200, so each call delivers exactly one value.
            TransactionHistory resultV = new TransactionHistory();
            resultV.setSuccess(false);
            try {
                // The token is read from preferences and sent with a "Bearer " prefix. The
                // business ID defaults to 0 when no value is stored.
                Response<TransactionHistory> call = PrilefenApiClient
                        .getInstance(context)
                        .getServiceInterface()
                        .GET_CUSTOMER_TRANSACTION_HISTORY("Bearer " + SpHelper.getString(ApplicationLoader.applicationContext, Constant.TOKEN, ""),
                                SpHelper.getInt(ApplicationLoader.applicationContext, Constant.BUSINESS_ID, 0),
                                customerId,
                                TimeUtils.getFirstDayOfYear(),
                                TimeUtils.getCurrentDay(),
                                1,
                                50)
                        .execute();

                if (call.isSuccessful()) {
                    if (call.body().isSuccess() && call.body().getStatusCode() == 200) {
                        resultV = call.body();
                        liveData.postValue(resultV);
                    } else liveData.postValue(resultV);
                } else liveData.postValue(resultV);
            } catch (Exception e) {
                e.printStackTrace();
                // The error is both printed and handed to captureError before the failure object
                // is posted.
                PrilefenUtil.captureError(e);
                liveData.postValue(resultV);
            }
        });
        return liveData;
    }


}
