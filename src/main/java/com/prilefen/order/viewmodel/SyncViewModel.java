package com.prilefen.order.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.dao.BillDao;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.Sync;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.BaseSerializer;
import com.prilefen.order.webservice.serializer.response.syncItem.SyncItemResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Brings the business's categories, items, cashiers, staff, tables, tags and customers from the
 * server into the database, checks the licence, and tells the main screen when the active bill
 * has been paid.
 */
public class SyncViewModel extends AndroidViewModel {
    private static final String TAG = "SyncViewModel";
    /**
     * Sync title under which the time of the last full sync is kept.
     */
    private static final int SYNC_ALL = 1;

    /**
     * null while a sync runs, then whether everything was fetched and stored.
     */
    public final MutableLiveData<Boolean> syncStatus = new MutableLiveData<>();

    public SyncViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits the active bill's id once it is paid, so the next bill can be opened, and null
     * otherwise. Every write to the bill table checks it again on the main thread.
     */
    public LiveData<Integer> observeFactor() {
        BillDao billDao = AppDataBase.getInstance(getApplication()).getBillDao();
        return Transformations.map(billDao.getAllOpenBills(), openBills -> {
            Bill activeBill = billDao.getActiveBill();
            return activeBill != null && activeBill.getPayment_state() == 2 ? activeBill.getId() : null;
        });
    }

    /**
     * A refused licence comes back as HTTP 402, which SubscriptionRequiredInterceptor turns into
     * SubscriptionRequiredActivity. Any other answer leaves the app as it is.
     */
    public void checkLicence() {
        Context context = getApplication();
        PrilefenApiClient.getInstance(context).getServiceInterface()
                .CHECK_LICENCE_CALL(PrilefenUtil.getAuthToken(context), PrilefenUtil.getBusinessID(context))
                .enqueue(new Callback<BaseSerializer>() {
                    @Override
                    public void onResponse(Call<BaseSerializer> call, Response<BaseSerializer> response) {
                        Log.i(TAG, "checkLicence: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<BaseSerializer> call, Throwable t) {
                        Log.e(TAG, "checkLicence: " + t);
                    }
                });
    }

    /**
     * Runs on the app executor: fetches everything the business has and writes it over the stored
     * rows (tables are replaced whole), then records the sync time. A failure, including a missing
     * list in the answer, posts false.
     */
    public void callSyncApis() {
        syncStatus.setValue(null);
        Context context = getApplication();
        ApplicationLoader.executors.execute(() -> {
            try {
                Response<SyncItemResponse> response = PrilefenApiClient.getInstance(context).getServiceInterface()
                        .GET_SYNC_DATA_CALL(PrilefenUtil.getAuthToken(context), PrilefenUtil.getBusinessID(context)).execute();
                if (!response.isSuccessful() || response.body() == null)
                    throw new IOException("sync answer " + response.code());
                SyncItemResponse data = response.body();
                AppDataBase db = AppDataBase.getInstance(context);
                db.runInTransaction(() -> {
                    db.getCategoryDao().insertAll(data.getCategories());
                    db.getItemDao().insertAll(data.getItems());
                    // the cashier logged in with the active cashier pin stays the active one
                    String activePin = SpHelper.getString(context, Constant.ACTIVE_CASHIER_PIN, "");
                    for (Cashier cashier : data.getCashiers())
                        cashier.setActive(activePin.equals(cashier.getPin()));
                    db.getCashierDao().insertAll(data.getCashiers());
                    db.getStaffDao().addStaffs(data.getStaffs());
                    db.getTableDao().removeAll();
                    db.getTableDao().insertAll(data.getTables());
                    db.getTagDao().insertAll(data.getTags());
                    db.getCustomerDao().insertAll(data.getCustomers());
                });
                db.getSyncDao().insert(new Sync(SYNC_ALL, TimeUtils.getCurrentTimeInSecond()));
                syncStatus.postValue(true);
            } catch (Exception e) {
                Log.e(TAG, "callSyncApis: " + e);
                PrilefenUtil.captureError(e);
                syncStatus.postValue(false);
            }
        });
    }
}
