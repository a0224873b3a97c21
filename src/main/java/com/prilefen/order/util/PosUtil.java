/*
 * Finishes a sale on the device. prepareBillForServer and prepareBillForLocalPrintServer build a
 * SendBillToServerRequest from a FinishTransactionDto, the bill's receipt rows in AppDataBase and
 * the cashier table. saveBillPaymentInfo copies that request's totals back onto the Bill, stores
 * it and adds the amounts to running counters in SpHelper. handleTrx chains that save with
 * runTrxThread and a short close pulse on SharedViewModel. sendUnSentApis replays stored
 * cashier-close records to the server and records each outcome as a sync status on its
 * CloseHistory row. The static LastExecutedTime is shared by every saveBillPaymentInfo call in the
 * process.
 */
package com.prilefen.order.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.CloseHistory;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.request.CloseCashierRequest;
import com.prilefen.order.webservice.serializer.request.ItemDetail;
import com.prilefen.order.webservice.serializer.request.PaymentInfo;
import com.prilefen.order.webservice.serializer.request.PrintFactor;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.CloseCashierResponse;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosUtil {

    /**
     * Wall-clock time in milliseconds of the last save that passed the debounce in
     * saveBillPaymentInfo; it starts at 0, so the first call proceeds.
     */
    private static long LastExecutedTime = 0;
    private static final String TAG = "PosUtil";

    /**
     * run() is invoked directly instead of through a started thread, so run() itself executes on
     * the caller's thread and completes before this method returns.
     */
    public static void runTrxThread(Context context) {
        TrxRun trxRun = new TrxRun(context);
        trxRun.run();

    }

    /**
     * Hands the bill to MainActivity.pay; any exception is reported through
     * PrilefenUtil.captureError and swallowed, so the caller gets no signal that payment failed to
     * start.
     */
    public static void startPaymentPos(MainActivity activity, Bill bill) {
        try {
            activity.pay(bill);
        } catch (Exception e) {
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the server payload for one bill: receipt rows are read for config.getBillID(), and
     * each row's Item supplies id, tax rate, discount, printer type and barcode. Payment fields
     * come from config, while identity and customer fields come from currentBill. Per-line tax and
     * discount are computed by MathUtil from the custom price and the full row count.
     */
    public static SendBillToServerRequest prepareBillForServer(FinishTransactionDto config, Bill currentBill, Context context) {
        List<ItemDetail> list = new ArrayList<>();
        List<ItemBill> currentReceiptItems = AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(config.getBillID());
        for (ItemBill receipt : currentReceiptItems) {
            // One item lookup per receipt row; the Item must exist, because its getters are called
            // without a null check.
            Item item = AppDataBase.getInstance(context).getItemDao().getItem(receipt.getItem_id());
            list.add(new ItemDetail(item.getId(), receipt.getCount(), receipt.getCustom_price(),
                    MathUtil.getTax(receipt.getCustom_price(), receipt.getCount(), item.getTax()),
                    MathUtil.getOff(item.getOff(), receipt.getCount(), receipt.getCustom_price()),
                    receipt.getTitle(), receipt.getDescription(), item.isDefaultItem(),
                    item.getPrinterType(), item.getBarCode()));
        }
        // The cashier is found by the PIN stored on the bill rather than by the active cashier,
        // unlike prepareBillForLocalPrintServer; when none matches, pin and name stay empty
        // strings.
        Cashier cashier = AppDataBase.getInstance(context).getCashierDao().getCashierByPin(currentBill.getPin(),1,2, 16,64);
        String pin = "";
        String cashierName = "";
        if (cashier != null) {
            pin = cashier.getPin();
            cashierName = cashier.getName();
        }
        // STAFF_ID falls back to 1 when unset, config.getCreate_at() fills two timestamp
        // arguments, and the last argument is always 0.
        return new SendBillToServerRequest(currentBill.getId(), currentBill.getCreditLoyalty(), currentBill.getCustomerName(),
                currentBill.getCustomerID(), currentBill.isUseCredit(), currentBill.getFactor_type(), currentBill.getSerial(), currentBill.getDailyID(),
                pin, cashierName, config.getTax(), config.getOff(),
                config.getAmount(), config.getFinal_amount(), config.isOpen(), SpHelper.getInt(context, Constant.STAFF_ID, 1),
                config.getCreate_at(), list, new PaymentInfo(config.getOnline(), config.getCash(), config.getPos(),
                config.getTerminalNo(), config.getMaskedPan(), config.getRef(), config.getTypeTitle(), config.getPanHash(),
                config.getTraceNumber(), config.getReserveNumber(), config.getRrn(), config.getPosSerial(), config.getMerchantId(),
                config.getCredit(), config.getCreditDescription()), config.getFactorUUID(),
                config.getCreate_at(), currentBill.getLabel_name(), config.getDescription(), currentBill.getOffType(),
                currentBill.getExtraOff(), currentBill.getKey(), config.isCancel(), currentBill.getPositionIndex(), config.getFactorState(), config.getLat(), config.getLon(), currentBill.getCustomerPhone(), 0);
    }

    /**
     * Pulses the bill-view-closed flag: true now, then false again 500 ms later on the main
     * looper, so observers see the close and the flag is ready for the next bill. With a null view
     * model both steps do nothing, but the delayed task is still posted.
     */
    public static void finishTrx(SharedViewModel sharedViewModel) {
        if (sharedViewModel != null) {
            sharedViewModel.setIsBillViewClosed(true);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            if (sharedViewModel != null) {
                sharedViewModel.setIsBillViewClosed(false);
            }

        }, 500);
    }

    /**
     * Loads every CloseHistory row the DAO reports as unsent and enqueues one asynchronous
     * CLOSE_CASHIER_CALL per row. The loop returns at once, and results arrive later in callbacks,
     * each of which captures its own history row.
     */
    public static void sendUnSentApis(Context context) {
        List<CloseHistory> allUnSends = AppDataBase.getInstance(context).getCloseHistoryDao().getAllUnSendBills();
        for (CloseHistory history : allUnSends) {
            CloseCashierRequest closeCashierRequest = new CloseCashierRequest(history.getCreditLoyalty(), history.getCredit(),
                    history.getPos(), history.getCash(),
                    history.getCloseTime(), history.getCashierPIN(), history.getCashierName(),
                    history.getTotalAmount(), history.getStartTime());

            // Authorization is the Bearer header from PrilefenUtil.getAuthToken, and BUSINESS_ID
            // defaults to 0 when unset.
            PrilefenApiClient.getInstance(context).getServiceInterface()
                    .CLOSE_CASHIER_CALL(PrilefenUtil.getAuthToken(context),
                            SpHelper.getInt(context, Constant.BUSINESS_ID, 0),
                            closeCashierRequest).enqueue(new Callback<CloseCashierResponse>() {
                @Override
                public void onResponse(Call<CloseCashierResponse> call, Response<CloseCashierResponse> response) {

                    // On 401 or 403 the row's sync status is left untouched, unlike every other
                    // outcome.
                    if (response.code() == 401 || response.code() == 403) {
                        return;
                    }
                    // Status 2 is written only when the HTTP call succeeds and the body's success
                    // flag is true; an HTTP error or a false flag both write 1.
                    if (response.isSuccessful()) {
                        if (response.body().getSuccess()) {
                            AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(history.getId(), 2);
                        } else {
                            AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(history.getId(), 1);
                        }
                    } else {
                        AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(history.getId(), 1);
                    }
                }

                @Override
                public void onFailure(Call<CloseCashierResponse> call, Throwable t) {
                    // On a network or conversion failure the message is reported, then the row
                    // gets status 1, just as for a server error.
                    PrilefenUtil.captureError(t.getMessage());
                    t.printStackTrace();
                    AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(history.getId(), 1);
                }
            });


        }
    }

    /**
     * Converts a server request back into a report object: each ItemDetail becomes an ItemBill
     * carrying id, title, count, price, description, discount and barcode, with the remaining
     * numeric fields set to 0.
     */
    public static FactorsReportSerializer getFactorsReportSerializer(SendBillToServerRequest bsr) {
        List<ItemBill> list = new ArrayList<>();
        for (ItemDetail item : bsr.getItems()) {
            list.add(new ItemBill(item.getId(), 0, item.getTitle(),
                    0, 0L, item.getCount(), item.getPrice(),
                    item.getDescription(), item.getOff(), item.getBarcode()));

        }
        // Payment amounts come from the nested PaymentInfo, two text fields and the last one are
        // empty strings, and the boolean before the UUID is always false.
        return new FactorsReportSerializer(bsr.getId(), bsr.getAmount(), bsr.getFinalAmount(), bsr.getTax(),
                bsr.getOff(), bsr.getFactorCreateTime(),
                "", bsr.getSerial(), bsr.getClientID(), bsr.getTitle(), list,
                bsr.isCancel(), "", bsr.getComment(), bsr.getPaymentInfo().getPos(),
                bsr.getPaymentInfo().getCash(), bsr.getPaymentInfo().getCredit(), bsr.getPaymentInfo().getCreditDescription(),
                bsr.getFactorState(), bsr.getCredit(), bsr.getCustomerName(), bsr.getCustomerPhone(), bsr.getCustomerID(), bsr.getMerchantType(), false, bsr.getUuid(), "");

    }

    /**
     * Finalizes a bill locally. It copies totals and the payment split from bsr, and sets payment
     * state, cancel flag, sync state, loyalty credit, the active cashier PIN from preferences and
     * the current time in seconds. It then marks the bill inactive and writes it. The debounce
     * window is process-wide, so a second call within 2000 ms returns without saving, even for a
     * different bill; for example, calls at t=0 and t=1500 ms store only the first.
     */
    public static void saveBillPaymentInfo(Bill currentBill, SendBillToServerRequest bsr, Context context, int payed, boolean isCancel, int sync) {
//        ignore repeated calls within 2 seconds
        if ((System.currentTimeMillis() - LastExecutedTime) < 2000) {
            return;
        } else {
            // The timestamp is updated only when the call proceeds, so skipped calls do not extend
            // the window.
            LastExecutedTime = System.currentTimeMillis();
        }
        currentBill.setFinal_amount(bsr.getFinalAmount());
        currentBill.setAmount(bsr.getAmount());
        currentBill.setTax(bsr.getTax());
        currentBill.setPos(bsr.getPaymentInfo().getPos());
        currentBill.setCash(bsr.getPaymentInfo().getCash());
        currentBill.setOff(bsr.getOff());
        currentBill.setPayment_state(payed);
        currentBill.setCancel(isCancel);
        currentBill.setCredit(bsr.getPaymentInfo().getCredit());
        currentBill.setSync_state(sync);
        currentBill.setCreditLoyalty(bsr.getCredit());
        currentBill.setPin(SpHelper.getString(context, Constant.ACTIVE_CASHIER_PIN, ""));
        currentBill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
        currentBill.setActive(false);
        // The full row is written first; saveCustomerID then rewrites the loyalty columns from the
        // values just set on the bill.
        AppDataBase.getInstance(context).getBillDao().updateWithTry(0, currentBill);
        saveCustomerID(context, currentBill.getId(), currentBill.getCustomerID(), currentBill.isUseCredit(), currentBill.getCredit());
        // Cancelled bills are saved but never added to the running counters.
        if (!isCancel) {
            increaseCash(context, currentBill.getCash(), currentBill.getPos(), currentBill.getCredit(), currentBill.getFinal_amount(), currentBill.getCreditLoyalty());
        }


    }

    /**
     * Adds one sale to the five running totals kept in SpHelper, each defaulting to 0 when unset.
     * Each counter is read, increased and written back separately. For example, CASH_CASH 10000
     * plus cash 2500 leaves 12500. From saveBillPaymentInfo, payElse receives the bill's credit
     * amount.
     */
    private static void increaseCash(Context context, long cash, long pos, long payElse, long final_amount, long creditLoyalty) {
        long cash_in_db = SpHelper.getLong(context, Constant.CASH_CASH, 0);
        long pos_in_db = SpHelper.getLong(context, Constant.CASH_POS, 0);
        long pay_else_in_db = SpHelper.getLong(context, Constant.CASH_ELSE, 0);
        long final_amount_in_db = SpHelper.getLong(context, Constant.CASH_TOTAL, 0);
        long credit_in_db = SpHelper.getLong(context, Constant.CASH_LOYALTY, 0);

        cash_in_db += cash;
        pos_in_db += pos;
        pay_else_in_db += payElse;
        final_amount_in_db += final_amount;
        credit_in_db += creditLoyalty;

        SpHelper.setLong(context, Constant.CASH_CASH, cash_in_db);
        SpHelper.setLong(context, Constant.CASH_POS, pos_in_db);
        SpHelper.setLong(context, Constant.CASH_ELSE, pay_else_in_db);
        SpHelper.setLong(context, Constant.CASH_TOTAL, final_amount_in_db);
        SpHelper.setLong(context, Constant.CASH_LOYALTY, credit_in_db);
    }

    /**
     * Writes only the loyalty-related columns of one bill, through BillDao.updateLoyalty.
     */
    public static void saveCustomerID(Context context, int currentBillID, long customerID, boolean use, long credit) {
        AppDataBase.getInstance(context).getBillDao().updateLoyalty(currentBillID, customerID, use, credit);
    }

    /**
     * Returns a new LiveData; when no local printer is connected, it posts a success ApiResult
     * with an empty message, which observers receive on the main thread.
     */
    public static MutableLiveData<ApiResult> sendAfterPayPrintFactor(SendBillToServerRequest bsr, Context context) {
        MutableLiveData<ApiResult> result = new MutableLiveData<>();
        if (!ApplicationLoader.isLocalPrinterConnected(context)) {
            result.postValue(new ApiResult(true, ""));
        }
        return result;
    }

    /**
     * Builds the same payload as prepareBillForServer, but for local printing: only the unprinted
     * part of each receipt row is sent, and the cashier is the currently active one.
     */
    public static SendBillToServerRequest prepareBillForLocalPrintServer(FinishTransactionDto config, Bill currentBill, Context context) {
        List<ItemDetail> list = new ArrayList<>();
        List<ItemBill> currentReceiptItems = AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(config.getBillID());
        for (ItemBill receipt : currentReceiptItems) {
            Item item = AppDataBase.getInstance(context).getItemDao().getItem(receipt.getItem_id());
            // only items not yet printed
            int count = (int) (receipt.getCount() - receipt.getPrintCount());
            // Rows with nothing left are skipped. A row with count 5 and printCount 3 is sent with
            // count 2, and if every row is fully printed the item list is empty.
            if (count > 0) {
                list.add(new ItemDetail(item.getId(), count, receipt.getCustom_price(),
                        MathUtil.getTax(receipt.getCustom_price(), receipt.getCount(), item.getTax()),
                        MathUtil.getOff(item.getOff(), receipt.getCount(), receipt.getCustom_price()),
                        receipt.getTitle(), receipt.getDescription(), item.isDefaultItem(),
                        item.getPrinterType(), item.getBarCode()));
            }
        }
        // Unlike prepareBillForServer, the cashier is the active one rather than the one matching
        // the bill's PIN; empty strings are used when none is active.
        Cashier cashier = AppDataBase.getInstance(context).getCashierDao().getActiveCashierSimple(1,2,16,64);
        String pin = "";
        String cashierName = "";
        if (cashier != null) {
            pin = cashier.getPin();
            cashierName = cashier.getName();
        }
        return new SendBillToServerRequest(currentBill.getId(), currentBill.getCreditLoyalty(), currentBill.getCustomerName(),
                currentBill.getCustomerID(), currentBill.isUseCredit(), currentBill.getFactor_type(), currentBill.getSerial(), currentBill.getDailyID(),
                pin, cashierName, config.getTax(), config.getOff(),
                config.getAmount(), config.getFinal_amount(), config.isOpen(), SpHelper.getInt(context, Constant.STAFF_ID, 1),
                config.getCreate_at(), list, new PaymentInfo(config.getOnline(), config.getCash(), config.getPos(),
                config.getTerminalNo(), config.getMaskedPan(), config.getRef(), config.getTypeTitle(), config.getPanHash(),
                config.getTraceNumber(), config.getReserveNumber(), config.getRrn(), config.getPosSerial(), config.getMerchantId(),
                config.getCredit(), config.getCreditDescription()), config.getFactorUUID(),
                config.getCreate_at(), currentBill.getLabel_name(), config.getDescription(), currentBill.getOffType(),
                currentBill.getExtraOff(), currentBill.getKey(), config.isCancel(), currentBill.getPositionIndex(), config.getFactorState(), config.getLat(), config.getLon(), currentBill.getCustomerPhone(), 0);
    }

    /**
     * Builds a print payload from bsr plus the business title, address and phone stored in
     * preferences, stamped with the current time rather than the factor's creation time. A null
     * customer name becomes an empty string, and amount, final amount, tax and discount are
     * narrowed to int.
     */
    private static PrintFactor getPrintFactorData(SendBillToServerRequest bsr, Context context) {
        return new PrintFactor(bsr.getId(), PrilefenUtil.getBusinessTitle(context),
                PrilefenUtil.getBusinessAddress(context), PrilefenUtil.getBusinessTel(context),
                TimeUtils.getCurrentTimeInSecond(), bsr.getSerial(), bsr.getClientID(),
                bsr.getTitle(), bsr.getItems(), true, bsr.getCustomerName() == null ? "" : bsr.getCustomerName(), "",
                bsr.getComment(), (int) bsr.getAmount(), (int) bsr.getFinalAmount(),
                (int) bsr.getTax(), 0, (int) bsr.getOff());
    }

    /**
     * Completes a paid transaction: it saves the bill with payment state 2, not cancelled, sync
     * state 3, then runs TrxRun, then pulses the view close. Because the save is debounced, a
     * repeat call within 2000 ms skips the save but still runs the two later steps.
     */
    public static void handleTrx(Bill currentBill, SendBillToServerRequest bsr, Activity activity, SharedViewModel sharedViewModel) {
        saveBillPaymentInfo(currentBill, bsr, activity, 2, false, 3);
        runTrxThread(activity);
        finishTrx(sharedViewModel);
    }
}
