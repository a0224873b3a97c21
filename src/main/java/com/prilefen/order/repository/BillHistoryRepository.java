/*
 * Loads one day's non-cancelled bills for display and sends bill returns to the server.
 * getFilterBill asks the server for that day's factor report. When the response is unusable or the
 * call fails, getLocalReport rebuilds the same kind of list from the local database, so the caller
 * gets one LiveData value either way. returnFactor sends a return request, and only after the
 * server reports success does createReturnFactor record a negated copy of the bill locally and
 * trigger a store status update. Both public methods return their LiveData at once and fill it
 * later from Retrofit callbacks.
 */
package com.prilefen.order.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.SyncUtil;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.BaseSerializer;
import com.prilefen.order.webservice.serializer.request.ReturnFactorRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportResponse;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the application Context, which every call uses to reach the API client, the
 * preferences and the database singletons.
 */
public class BillHistoryRepository {
    private final Context context;
    private final static String TAG = "BillHistoryRepository";

    public BillHistoryRepository(Application application) {
        this.context = application;
    }

    // The filter has the form "date!clientOrderID"; an ID of 0 means all orders of that day
    public MutableLiveData<List<FactorsReportSerializer>> getFilterBill(String date) {
        MutableLiveData<List<FactorsReportSerializer>> mutableBills = new MutableLiveData<>();

        // The filter must contain "!" followed by an integer, or filter[1] or parseInt throws
        // before any request is sent. For example "yyyy/MM/dd!7" splits into the date part and
        // client order ID 7.
        String[] filter = date.split("!");
        String finalDate = filter[0];
        int clientOrderID = Integer.parseInt(filter[1]);

        // The same date is sent as both ends of the range, so the report covers that single day.
        // The other arguments are fixed or read from preferences and the stored token.
        PrilefenApiClient
                .getInstance(context)
                .getServiceInterface()
                .GET_FACTOR_REPORT_CALL(
                        "1.7",
                        PrilefenUtil.getAuthToken(context),
                        finalDate,
                        finalDate,
                        SpHelper.getString(context,Constant.TERMINAL_ID,""),
                        250
                ).enqueue(new Callback<FactorsReportResponse>() {
            @Override
            public void onResponse(Call<FactorsReportResponse> call, Response<FactorsReportResponse> response) {
                List<FactorsReportSerializer> responseWorker = new ArrayList<>();
                // A body is used only when the HTTP call succeeded and its report list is present.
                // Anything else falls back to the local database, so a server error still yields
                // the device's own bills.
                if (response.isSuccessful() && response.body() != null && response.body().getFactorsReportSerializers() != null){
                    for (FactorsReportSerializer factorsReportSerializer : response.body().getFactorsReportSerializers()){
                        if (clientOrderID == 0){
                            if (!factorsReportSerializer.isCancel()){
                                responseWorker.add(factorsReportSerializer);
                            }
                        }else {
                            // With a non-zero ID, server rows are matched on getClientID, while
                            // the local fallback matches the same ID against the bill's daily ID.
                            if ((clientOrderID == factorsReportSerializer.getClientID()) && !factorsReportSerializer.isCancel()){
                                responseWorker.add(factorsReportSerializer);
                            }
                        }
                    }
                }else{
                    responseWorker = getLocalReport(clientOrderID,finalDate);
                }
                // postValue hands delivery to the main thread later. Each branch, like onFailure,
                // posts exactly one list, which may be empty.
                mutableBills.postValue(responseWorker);
            }

            @Override
            public void onFailure(Call<FactorsReportResponse> call, Throwable t) {
                List<FactorsReportSerializer> responseWorker = getLocalReport(clientOrderID,finalDate);
                mutableBills.postValue(responseWorker);

            }
        });


        return mutableBills;
    }

    /**
     * Builds the report from locally stored bills that fall within the day named by finalDate. Any
     * exception, such as a date not in yyyy/MM/dd form, is printed, and the bills collected so far
     * are returned, possibly none.
     */
    private List<FactorsReportSerializer> getLocalReport(int clientOrderID,String finalDate) {
        List<FactorsReportSerializer> responseWorker = new ArrayList<>();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date dateS = sdf.parse(finalDate);

            // The date parses as midnight in the device's default time zone, converted to epoch
            // seconds. The window adds 86400 seconds (one day), so a start of 1,700,000,000 gives
            // an end of 1,700,086,400.
            long startDate = dateS.getTime() / 1000;
            long endDate = startDate + 86400;

            List<Bill> bills = AppDataBase.getInstance(context).getBillDao().getBillReport(startDate,endDate);

            if (bills != null){
                for (int i = 0; i < bills.size(); i++) {
                    Bill bill = bills.get(i);

                    if (clientOrderID == 0){
                        if (!bill.isCancel()){
                            // Receipt items cost one extra query per matching bill, and cancelled
                            // bills are skipped before that query runs.
                            List<ItemBill> billReceipt = AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(bill.getId());
                            responseWorker.add(new FactorsReportSerializer(bill.getId(),bill.getAmount(),bill.getFinal_amount(),bill.getTax(),bill.getOff(),bill.getCreate_at(),bill.getStr_date(),bill.getSerial(),bill.getDailyID(),bill.getLabel_name(),billReceipt,bill.isCancel(),"",bill.getDescription(),bill.getPos(),bill.getCash(),bill.getCredit(),bill.getCreditDescription(),"",bill.getCreditLoyalty(),bill.getCustomerName(),bill.getCustomerPhone(),bill.getCustomerID(),0,false,bill.getUuid(),""));
                        }
                    }else {
                        if ((clientOrderID == bill.getDailyID()) && !bill.isCancel()){
                            List<ItemBill> billReceipt = AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(bill.getId());
                            responseWorker.add(new FactorsReportSerializer(bill.getId(),bill.getAmount(),bill.getFinal_amount(),bill.getTax(),bill.getOff(),bill.getCreate_at(),bill.getStr_date(),bill.getSerial(),bill.getDailyID(),bill.getLabel_name(),billReceipt,bill.isCancel(),"",bill.getDescription(),bill.getPos(),bill.getCash(),bill.getCredit(),bill.getCreditDescription(),"",bill.getCreditLoyalty(),bill.getCustomerName(),bill.getCustomerPhone(),bill.getCustomerID(),0,false,bill.getUuid(),""));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseWorker;
    }

    /**
     * Sends a return for the bill with frs's server ID, carrying its comment. The returned
     * LiveData receives one ApiResult: true with an empty message on success, otherwise false with
     * the server's message, the HTTP status message or the failure's message.
     */
    public MutableLiveData<ApiResult> returnFactor(FactorsReportSerializer frs) {
        MutableLiveData<ApiResult> result = new MutableLiveData<>();
        PrilefenApiClient.getInstance(context)
                .getServiceInterface()
                .PUT_RETURN_ORDER(PrilefenUtil.getAuthToken(context), frs.getServerID(),"1.7",new ReturnFactorRequest(frs.getComment()))
                .enqueue(new Callback<BaseSerializer>() {
                    @Override
                    public void onResponse(Call<BaseSerializer> call, Response<BaseSerializer> response) {


                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()){

                                // The local negated bill is created only after the server accepted
                                // the return, so a refused or failed request leaves local data
                                // untouched. setValue works here because Retrofit delivers Android
                                // callbacks on the main thread.
                                createReturnFactor(frs);
                                SyncUtil.updateStoreStatus(context);
                                result.setValue(new ApiResult(true,""));

                            }else {
                                result.setValue(new ApiResult(false,response.body().getMessage()));
                            }
                        } else {
                            result.setValue(new ApiResult(false,response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseSerializer> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        result.setValue(new ApiResult(false,t.getMessage()));
                    }
                });
        return result;
    }

    // Stores the returned order locally as an inactive bill with negated amounts
    private void createReturnFactor(FactorsReportSerializer frs) {
        // createNewBill returns the new bill's ID, which is read back so its fields can be
        // overwritten. If that lookup finds nothing, the bill stays as createNewBill left it.
        int id = FactorUtil.createNewBill(
                context,
                frs.getTitle(),
                1,
                0,
                FactorUtil.generateRandomHash(),
                FactorUtil.generateRandomHash(),
                PrilefenUtil.getTerminalID(context));
        Bill b = AppDataBase.getInstance(context).getBillDao().getBill(id);
        if (b != null) {
            b.setActive(false);
            b.setPayment_state(2);
            b.setSync_state(2);
            // For example, a final amount of 150000 is stored as -150000 in both the final amount
            // and the cash field, and the amount is negated the same way. The string round trip
            // leaves the long value unchanged.
            b.setAmount(frs.getAmount() * -1L);
            b.setFinal_amount(Long.parseLong(String.valueOf(frs.getFinalAmount() * -1L)));
            b.setCash(Long.parseLong(String.valueOf(frs.getFinalAmount() * -1L)));
            AppDataBase.getInstance(context).getBillDao().updateWithTry(0,b);
        }
    }


}
