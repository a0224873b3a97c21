/*
 * Uploads locally stored bills that are not yet synced, and marks each one synced once the server
 * confirms it. run reads pending bills from AppDataBase. sendFactorsToServer turns each bill into
 * a SendBillToServerRequest through getFDTObject and PosUtil.prepareBillForServer.
 * sendBillToServer then fires all requests together with Observable.zip on the io scheduler, and
 * handleResponses writes state 2 through changeBillState. Other paths build per-bill requests for
 * a third-party endpoint the same way, or resend stored FactorThirdParty records one by one.
 * Results arrive asynchronously, so run returns before any bill state changes.
 */
package com.prilefen.order.util;

import android.content.Context;
import android.util.Log;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.FactorDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.FactorThirdParty;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.webservice.ApiInterface;
import com.prilefen.order.webservice.ThirdPartyApiClient;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.BaseSerializer;
import com.prilefen.order.webservice.serializer.request.ItemDetail;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.request.SendFactorToServer;
import com.prilefen.order.webservice.serializer.request.zinoo.FactorRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrxRun {
    private static final String TAG = "TrxRun";
    /**
     * Used for database, preference and API client lookups for the whole life of the object.
     */
    private final Context context;

    public TrxRun(Context context) {
        this.context = context;
    }

    /**
     * Writes the given sync state for the request's bill id, keeping the request's uuid. It is
     * static so callers without a TrxRun can use it.
     */
    public static void changeBillState(SendBillToServerRequest bsr, int merchantSync, Context context) {
        AppDataBase dataBase = AppDataBase.getInstance(context);
        dataBase.getBillDao().changeBillStateToSync(
                bsr.getBillID(),
                merchantSync,
                TimeUtils.getDateWithoutHour(),
                bsr.getUuid(),
                bsr.getInvoiceNumberType()
        );
    }

    /**
     * Pending bills are handled first, then PosUtil.sendUnSentApis. The bill upload only
     * subscribes and returns, so sendUnSentApis does not wait for the bill responses.
     */
    public void run() {
        AppDataBase dataBase = AppDataBase.getInstance(context);
        List<Bill> allUnSyncedFactors = dataBase.getBillDao().getAllUnSyncedFactors();
        // When there are no pending bills, no request is built or subscribed.
        if (allUnSyncedFactors.size() > 0) {
            sendFactorsToServer(allUnSyncedFactors);
        }

        PosUtil.sendUnSentApis(context);
    }

    private void sendFactorsToServer(List<Bill> allUnSyncedFactors) {
        List<SendBillToServerRequest> bsrList = new ArrayList<>();
        for (Bill bill : allUnSyncedFactors) {
            SendBillToServerRequest sendBillToServerRequest = PosUtil.prepareBillForServer(getFDTObject(bill), bill, context);
            // Cancelled bills with a zero final amount and no items are dropped. They are never
            // sent, and their stored state stays as it was.
            if (sendBillToServerRequest.isCancel() && sendBillToServerRequest.getFinalAmount() == 0 && (sendBillToServerRequest.getItems() == null || sendBillToServerRequest.getItems().size() == 0))
                continue;
            bsrList.add(sendBillToServerRequest);
        }

        List<Observable<?>> observable = new ArrayList<>();
        String token = PrilefenUtil.getAuthToken(context);
        ApiInterface apiInterface = PrilefenApiClient.getInstance(context).getServiceInterface();
        // Requests are created in bsrList order. handleResponses relies on this order to pair each
        // response with its request by index.
        for (SendBillToServerRequest sbr : bsrList) {
            observable.add(apiInterface.SEND_BILL_TO_SERVER_CALL(token, sbr));
        }

        sendBillToServer(observable, context, bsrList);
    }

    private void sendErrorFactors() {
        // Each stored factor is sent in turn. Every send waits for its response before the next
        // one starts.
        List<FactorThirdParty> factors = FactorDataBase.getInstance(context).getFactorDao().getAll();
        for (FactorThirdParty factor : factors) {
            sendFactorThirdParty(factor, context);
        }
    }

    private FinishTransactionDto getFDTObject(Bill bill) {
        // posStatus is a fixed text for payment types 1, 2 and 3, and stays empty for any other
        // type.
        String posStatus = "";
        if (bill.getPaymentType() == 1)
            posStatus = "پرداخت نقدی است";
        else if (bill.getPaymentType() == 2)
            posStatus = "پرداخت با پوز است";
        else if (bill.getPaymentType() == 3)
            posStatus = "پرداخت ترکیبی است";

        // Copies the bill's payment, terminal, card and amount fields into the DTO that
        // PosUtil.prepareBillForServer reads. Latitude and longitude come from saved preferences
        // and fall back to 0.0 when none are stored.
        return new FinishTransactionDto(
                0,
                bill.getCustomerID(),
                false,
                bill.getPaymentType(),
                posStatus,
                bill.getPos(),
                bill.getCash(),
                bill.getId(),
                bill.getTerminalID(),
                bill.getMerchantId(),
                bill.getPosSerial(),
                bill.getReserveNumber(),
                bill.getTraceNumber(),
                bill.getRrn(),
                bill.getRef(),
                bill.getMaskedPan(),
                bill.getPanHash(),
                bill.getCreate_at(),
                bill.getOff(),
                bill.getTax(),
                bill.getAmount(),
                bill.getFinal_amount(),
                bill.getFactor_type(),
                bill.getPosSerial(),
                bill.getDescription(),
                bill.getUuid(),
                bill.getKey(),
                bill.getCredit(), bill.getCreditDescription(),
                bill.isCancel(),
                null,
                SpHelper.getFloat(context, Constant.LATITUDE, 0.0F),
                SpHelper.getFloat(context, Constant.LONGITUDE, 0.0F)
        );
    }

    private void sendBillToServer(List<Observable<?>> observable, Context context, List<SendBillToServerRequest> bsrList) {
        // zip waits for every request and emits one array whose elements follow the list order. If
        // any request fails, only the error callback runs and no bill is marked, so all of them
        // stay pending. An empty list makes zip complete without emitting anything.
        Observable.zip(observable, objects -> objects).subscribeOn(Schedulers.io()).subscribe(
                objects -> {
                    handleResponses(objects, bsrList, context);
                    Log.e(TAG, "syncAll: 1");
                }, throwable -> {
                    Log.e(TAG, "syncAll: 2");
                }
        );
    }

    private void handleResponses(Object[] objects, List<SendBillToServerRequest> bsrList, Context context) {
        // Only bills whose response reports success move to sync state 2. Unsuccessful ones keep
        // their previous state.
        for (int i = 0; i < bsrList.size(); i++) {
            BaseSerializer bsr = (BaseSerializer) objects[i];
            if (bsr.getSuccess())
                changeBillState(bsrList.get(i), 2, context);
        }
    }

    private void sendFactorThirdParty(FactorThirdParty factor, Context context) {
        try {
            ThirdPartyApiClient thirdPartyApiClient = new ThirdPartyApiClient(ThirdPartyApiClient.BASE_URL_FACTOR, 45);
            // execute() runs the request synchronously on the calling thread.
            boolean successful = thirdPartyApiClient.getInterfaceService().SEND_BILL_TO_SERVER_CALL(
                    PrilefenUtil.getFactorToken(),
                    new SendFactorToServer(factor.getData(), "prilefen", PrilefenUtil.getTerminalID(context))
            ).execute().isSuccessful();
            // A successful response removes the record from FactorDataBase. A failed response, or
            // any exception, stores the record again so that sendErrorFactors picks it up on a
            // later pass.
            if (successful)
                FactorDataBase.getInstance(context).getFactorDao().delete(factor);
            else
                FactorDataBase.getInstance(context).getFactorDao().insert(factor);
        } catch (Exception e) {
            FactorDataBase.getInstance(context).getFactorDao().insert(factor);
            PrilefenUtil.captureError(e);
        }
    }

    private void sendZinoFactor(Context context) {
        AppDataBase db = AppDataBase.getInstance(context);
        List<Bill> unSyncedZinoFactors = db.getBillDao().getZinoUnsyncedFactors();

        List<SendBillToServerRequest> bsrList = new ArrayList<>();
        for (Bill bill : unSyncedZinoFactors) {
            SendBillToServerRequest sendBillToServerRequest = PosUtil.prepareBillForServer(getFDTObject(bill), bill, context);

            // Uses the same filter as sendFactorsToServer: cancelled, zero-amount bills with no
            // items are not sent.
            if (sendBillToServerRequest.isCancel() && sendBillToServerRequest.getFinalAmount() == 0 && (sendBillToServerRequest.getItems() == null || sendBillToServerRequest.getItems().size() == 0))
                continue;

            bsrList.add(sendBillToServerRequest);
        }

        List<Observable<?>> observable = new ArrayList<>();
        ThirdPartyApiClient mAdapter = new ThirdPartyApiClient(ThirdPartyApiClient.ZINO_API, 45);
        String token = PrilefenUtil.getZinoToken(context);
        for (SendBillToServerRequest sbr : bsrList) {
            // Requests already in merchantSync state 2 are skipped, so observable can hold fewer
            // entries than bsrList.
            if (sbr.getMerchantSync() == 2)
                continue;

            List<FactorRequest.Item> productList = new ArrayList<>();
            for (ItemDetail product : sbr.getItems()) {
                FactorRequest.Item factorModel = new FactorRequest.Item();
                factorModel.setId(product.getBarcode());
                factorModel.setCount(product.getCount());

                // off becomes the item's discount as a fraction of its line total. For example, an
                // off of 200 on a price of 1000 with count 2 gives 200 / 2000 * 100 = 10, then 10
                // / 100 = 0.1.
                double off = Double.parseDouble(String.valueOf(product.getOff())) / (product.getPrice() * product.getCount()) * 100;
                off = off / 100;
                factorModel.setOff(off);
                long price = (long) (product.getPrice() * product.getCount() - (((product.getPrice() * factorModel.getOff()) * product.getCount()) / 100));
                // The discounted line price and the unit price are both sent multiplied by ten.
                factorModel.setPrice(price * 10);
                factorModel.setProductPrice(product.getPrice() * 10);

                productList.add(factorModel);
            }

            //total discount as a ratio of the amount
            double totalOffAmount = 1 - (Double.parseDouble(String.valueOf(sbr.getFinalAmount())) / (double) sbr.getAmount());

            // For an amount of 1000 and a final amount of 900, the totalOffAmount computed above
            // is 1 - 0.9 = 0.1.
            FactorRequest fr = new FactorRequest(
                    sbr.getUuid(),
                    sbr.getCustomerName(),
                    sbr.getCustomerPhone(),
                    sbr.getCustomerPhone(),
                    sbr.getTitle(),
                    sbr.getPaymentInfo().getPos(),
                    sbr.getPaymentInfo().getCash(),
                    totalOffAmount,
                    productList,
                    sbr.getPaymentInfo(),
                    null
            );

            observable.add(mAdapter.getInterfaceService().POST_ZINO_FACTOR(
                            token,
                            fr
                    )
            );
        }

        // All responses are collected by zip and passed to handleZinoResponses. Any failure is
        // only logged.
        Observable.zip(observable, objects -> objects).subscribeOn(Schedulers.io()).subscribe(
                objects -> {
                    handleZinoResponses(objects, bsrList, context);
                    Log.e(TAG, "syncAll: 1");
                }, throwable -> {
                    Log.e(TAG, "syncAll: 2");
                }
        );
    }

    private void handleZinoResponses(Object[] objects, List<SendBillToServerRequest> bsrList, Context context) {
        for (int i = 0; i < bsrList.size(); i++) {
        }
    }
}
