/*
 * Links the local database with the server for sync bookkeeping and stock levels. getLastSyncTime
 * and getFactorTerminalID read stored values directly. updateStoreStatus sends an asynchronous
 * Retrofit request for the cloud store status and, in its callback, writes adjusted item counts
 * into the local item table using the bill helpers at the end of the class.
 */
package com.prilefen.order.util;

import android.content.Context;
import android.util.Log;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.request.PaymentInfo;
import com.prilefen.order.webservice.serializer.response.localserver.ItemStore;
import com.prilefen.order.webservice.serializer.response.localserver.Store;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class SyncUtil {

    private static final String TAG = SyncUtil.class.getSimpleName();

    /**
     * Returns whatever the sync DAO holds for the given title.
     */
    public static int getLastSyncTime(Context context, int title) {
        return AppDataBase.getInstance(context).getSyncDao().getSyncTime(title);
    }


    /**
     * A bill's own payment info takes priority; without one, the terminal ID saved through
     * SpHelper is used, or an empty string if none is stored.
     */
    public static String getFactorTerminalID(Context context, PaymentInfo paymentInfo) {
    	if (paymentInfo == null)
    	    return SpHelper.getString(context, Constant.TERMINAL_ID, "");
    	else
    	    return  paymentInfo.getTerminalID();
		
	}
	
    
    public static void updateStoreStatus(Context context) {
        // the server's stock less what the unpaid bills here hold, which the server has not seen yet
        getStoreRequest(context).enqueue(new Callback<Store>() {
            @Override
            public void onResponse(Call<Store> call, Response<Store> response) {
                // A failed HTTP status or an empty body leaves all local counts untouched.
                if (!response.isSuccessful() || response.body() == null)
                    return;
                for (ItemStore item : response.body().getItems()) {
                    // Unlimited items are skipped, so their local count is left as it is.
                    if (item.isUnlimited())
                        continue;
                    double count = item.getCount();
                    // For example, a server count of 10 with 3 held in local bills is stored as 7;
                    // items that appear in no bill keep the server count.
                    if (isItemExistsInItemBill(context, item.getId()))
                        count -= getItemBillCount(context, item.getId());
                    AppDataBase.getInstance(context).getItemDao().updateCount(item.getId(), count);
                }
            }

            @Override
            public void onFailure(Call<Store> call, Throwable t) {
                // Network failures are only logged; nothing retries and no counts change.
                Log.e(TAG, "updateStoreStatus: " + t);
            }
        });
    }
    
    
    /**
     * The request carries the stored auth token and is scoped to the current business ID.
     */
    private static Call<Store> getStoreRequest(Context context) {
        return PrilefenApiClient
                .getInstance(context)
                .getServiceInterface()
                .GET_STORE_STATUS_CLOUD(
                        PrilefenUtil.getAuthToken(context),
                        PrilefenUtil.getBusinessID(context));
    }
    
    private static int getItemBillCount(Context context, int id) {
        return AppDataBase.getInstance(context).getItemBillDao().getItemCount(id);
    }
    
    private static boolean isItemExistsInItemBill(Context context, int id) {
        return AppDataBase.getInstance(context).getItemBillDao().getItemBillByItem(id) != null;
    }
}
