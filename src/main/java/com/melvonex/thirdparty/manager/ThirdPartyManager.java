/*
 * Sends requests from a client Activity to a separate payment app on the same device, and passes
 * that app's replies back to the client. Each public request method builds an Intent that names an
 * action inside one fixed package. It adds a request code plus either a Gson-serialized
 * ThirdPartyDTO or raw MIFARE card parameters, then starts a service or starts an activity for
 * result. Where a reply is expected, a new AVAResultReceiver bound to the calling Activity is
 * copied through a Parcel and attached, so the reply comes back as a callback to ResultListener.
 * receiveResponse turns a reply Bundle back into a DTO, and the two convert helpers move images
 * between Base64 text and Bitmap.
 */
package com.melvonex.thirdparty.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Base64;

import com.melvonex.thirdparty.container.ThirdPartyDTO;
import com.melvonex.thirdparty.listener.ResultListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;

/**
 * Builds every request to the payment app as an Intent limited to the com.melvonex.payapp package.
 * Requests that return a result pass a ResultReceiver, and the reply reaches the calling Activity
 * through ResultListener. The manager keeps no per-request state: each call makes its own Intent,
 * Gson and receiver.
 */
public class ThirdPartyManager {

    // request code
    public static final int CODE_REQUEST_OPEN_PAYMENT_APP = 120;
    public static final int CODE_REQUEST_PRINT = 123;
    public static final int CODE_REQUEST_GET_LAST_TXN = 124;
    public static final int CODE_REQUEST_RE_PRINT_LAST_TXN = 125;
    public static final int CODE_REQUEST_GET_APP_STATUS = 126;
    /**
     * Used both as the RequestCode extra and as the startActivityForResult code in
     * sendRequestSale, so the caller's onActivityResult sees 127 for a sale.
     */
    public static final int CODE_REQUEST_TXN = 127;

    /**
     * Codes 128 to 132 travel only in the RequestCode extra of MIFARE service intents, because
     * services give no onActivityResult callback to match them against.
     */
    public static final int CODE_REQUEST_MIFARE_DETECT = 128;
    public static final int CODE_REQUEST_MIFARE_AUTH =  129;
    public static final int CODE_REQUEST_MIFARE_READ = 130;
    public static final int CODE_REQUEST_MIFARE_WRITE = 131;
    public static final int CODE_REQUEST_MIFARE_OPERATE = 132;

    /**
     * Sent by the invoice-number lookup, the trace lookup and the RRN lookup alike, so at the
     * receiving side only the Intent action separates those three requests.
     */
    public static final int CODE_REQUEST_GET_TXN_BY_ID = 133;
    public static final int CODE_REQUEST_CHANGE_DEVICE_BUTTONS_STATE = 134;
    public static final int CODE_REQUEST_CONFIRM_TRANSACTION = 135;
    public static final int CODE_REQUEST_REVERSE_TRANSACTION = 136;
    public static final int CODE_REQUEST_KEY_CHANGE = 137;
    public static final int CODE_REQUEST_TXN_CONFIRM_BY_THIRD_PARTY = 138;
    public static final int CODE_REQUEST_GET_CARD_NUMBER = 139;

    /**
     * mifareAuth and mifareAuth2 forward their int keyType unchanged in the KeyType extra, so the
     * meaning of these values is decided by the receiving app.
     */
    public static final int KEY_TYPE_A = 0;
    public static final int KEY_TYPE_B = 1;
    /**
     * The mifareOperate methods forward oprType unchanged in the OprType extra, so only the
     * receiving app interprets these three values.
     */
    public static final int INCREMENT = 0;
    public static final int DECREMENT = 1;
    public static final int BACKUP = 2;

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * lock.
     */
    private static volatile ThirdPartyManager instance = null;
    private static final Object lock = new Object();

    private ThirdPartyManager() {}

    /**
     * Returns one shared manager for the whole process, creating it on the first call. The private
     * constructor makes this the only way to get an instance. The method is synchronized and also
     * locks on lock, so two threads calling at once still end with a single object.
     */
    public static synchronized ThirdPartyManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ThirdPartyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the payment app to open itself, and expects no reply. The literal 120 equals
     * CODE_REQUEST_OPEN_PAYMENT_APP.
     */
    public void openPaymentApp(Activity activity){
        Intent i = new  Intent("com.melvonex.CallPaymentAppService");
        // setPackage makes the service Intent explicit, which Android 5.0 and later require;
        // bindService and startService throw IllegalArgumentException for an implicit service
        // Intent.
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", 120);

        // From API 26, startForegroundService lets the call succeed while the target app is in the
        // background, but the started service must then call startForeground within the system's
        // time limit.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Fire-and-forget request: the DTO goes as a JSON string under ThirdPartyRequest with code
     * 134, and no ResultReceiver is attached, so the caller gets no callback.
     */
    public void changeDeviceButtonsState(ThirdPartyDTO requestDTO, Activity activity){
        Intent i = new Intent("com.melvonex.ChangeDeviceButtonsStateService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 134);

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }

    }

    /**
     * The pattern shared by every request with a reply. The Activity must implement
     * ResultListener, otherwise the cast throws ClassCastException before anything is sent. new
     * Handler() binds to the calling thread's Looper, so the method must run on a thread that has
     * one, normally the UI thread. The reply is then delivered on that thread.
     */
    public void sendRequestPrint2(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.PrintService2");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 123);
        // The Parcel copy is attached rather than the receiver itself; see receiverForSending.
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Same flow as sendRequestPrint2, but sends the LastTxnService2 action with request code 124.
     */
    @Deprecated
    public void sendRequestGetLastTxn2(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.LastTxnService2");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 124);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Looks up a transaction by invoice number. The fields the payment app searches on come only
     * from the serialized DTO.
     */
    public void sendRequestGetTxnByInvoiceNumber(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.TxnByInvoiceNumberService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 133);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Identical to the invoice lookup apart from the TxnByTraceService action, including request
     * code 133.
     */
    public void sendRequestGetTxnByTrace(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.TxnByTraceService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 133);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Identical to the trace lookup apart from the TxnByRRNService action.
     */
    public void sendRequestGetTxnByRRN(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.TxnByRRNService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 133);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Reprint request on the service path, with request code 125; the reply reaches the Activity's
     * onReceiveResult.
     */
    public void sendRequestRePrintLastTxn2(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.PrintLastTxnService2");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 125);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Queries the payment app's status with request code 126, choosing between the foreground and
     * plain service start by API level.
     */
    public void sendRequestGetAppStatus2(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.AppStatusService2");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 126);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * A requestTime of 0 returns at once: no Intent is sent and no callback will ever come. Any
     * other value, negative ones included, is forwarded unchanged in RequestTime.
     */
    public void mifareDetect2(Activity activity, int requestTime) {
        if(requestTime == 0) {
            return;
        }
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService2");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", 128);
        i.putExtra("RequestTime", requestTime);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * The key bytes go in the Password extra as given. No length or null check happens here, so
     * any such rule is enforced by the receiving app.
     */
    public void mifareAuth2(Activity activity, int keyType, int sectorNo, byte[] password){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService2");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", 129);
        i.putExtra("KeyType", keyType);
        i.putExtra("SectorNo", sectorNo);
        i.putExtra("Password", password);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Forwards all four operation arguments unchanged in separate extras under request code 132.
     */
    public void mifareOperate2(Activity activity, int oprType, int blockNo, byte[] blockValue, int upBlockNo) {
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService2");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", 132);
        i.putExtra("OprType", oprType);
        i.putExtra("BlockNo", blockNo);
        i.putExtra("BlockValue", blockValue);
        i.putExtra("UpBlockNo", upBlockNo);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Only the block number is sent; the read data comes back in the reply Bundle passed to
     * onReceiveResult.
     */
    public void mifareReadBlock2(Activity activity, int blockNo){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService2");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", 130);
        i.putExtra("BlockNo", blockNo);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * blockValue is placed in the Intent as it is, so its size must match what the card block
     * expects at the receiving side.
     */
    public void mifareWriteBlock2(Activity activity, int blockNo, byte[] blockValue) {
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService2");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", 131);
        i.putExtra("BlockNo", blockNo);
        i.putExtra("BlockValue", blockValue);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Unlike sendRequestPrint2, this method always uses startService. On API 26 and later that
     * succeeds only while the system allows the target app to start a background service, and
     * otherwise throws IllegalStateException.
     */
    public void sendRequestPrint(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.PrintService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 123);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        activity.startService(i);
    }

    /**
     * Plain-start version of sendRequestGetLastTxn2, with the same code 124 but the LastTxnService
     * action.
     */
    @Deprecated
    public void sendRequestGetLastTxn(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.LastTxnService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 124);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        activity.startService(i);
    }

    /**
     * Plain-start version of sendRequestRePrintLastTxn2, with the PrintLastTxnService action.
     */
    public void sendRequestRePrintLastTxn(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.PrintLastTxnService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 125);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        activity.startService(i);
    }

    /**
     * Plain-start version of sendRequestGetAppStatus2, with the AppStatusService action.
     */
    public void sendRequestGetAppStatus(ThirdPartyDTO requestDTO, Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);

        Intent i = new Intent("com.melvonex.AppStatusService");
        i.setPackage("com.melvonex.payapp");
        Gson converter = new Gson();
        String request = converter.toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", 126);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));

        activity.startService(i);
    }

    /**
     * Opens an activity of the payment app instead of a service. startActivityForResult throws
     * ActivityNotFoundException if no activity in that package handles the action. The result can
     * arrive both through onActivityResult with request code 139 and through the attached
     * receiver.
     */
    public void getCardNumber(ThirdPartyDTO requestDTO, Activity context){
        Intent i = new Intent("com.melvonex.thp");
        i.setPackage("com.melvonex.payapp");
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver) resultReceiver).setReceiver(((ResultListener) context));
        String request = new Gson().toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", CODE_REQUEST_GET_CARD_NUMBER);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        context.startActivityForResult(i, CODE_REQUEST_GET_CARD_NUMBER);
    }

    /**
     * Starts a sale screen in the payment app, using code 127 for both the extra and the activity
     * result.
     */
    public void sendRequestSale(ThirdPartyDTO requestDTO, Activity context){
        Intent i = new Intent("com.melvonex.thp");
        i.setPackage("com.melvonex.payapp");
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver(((ResultListener)context));
        String request = new Gson().toJson(requestDTO);
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", CODE_REQUEST_TXN);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        context.startActivityForResult(i, CODE_REQUEST_TXN);
    }

    /**
     * Same activity flow as sendRequestSale, but with code 138; the DTO is sent exactly as the
     * caller built it.
     */
    public void sendRequestSaleConfirmByThirdParty(ThirdPartyDTO requestDTO, Activity context){
        ResultReceiver receiverForSending = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)receiverForSending).setReceiver(((ResultListener)context));
        final String request = new Gson().toJson(requestDTO);
        final Intent i = new Intent("com.melvonex.thp");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", CODE_REQUEST_TXN_CONFIRM_BY_THIRD_PARTY);
        i.putExtra("ResultReceiver", receiverForSending(receiverForSending));
        context.startActivityForResult(i, CODE_REQUEST_TXN_CONFIRM_BY_THIRD_PARTY);
    }

    /**
     * Overwrites the caller's extra data before sending, so the DTO passed in is changed after
     * this call returns.
     */
    public void confirmTransaction(ThirdPartyDTO requestDTO, Activity context){
        ResultReceiver receiverForSending = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)receiverForSending).setReceiver((ResultListener)context);
        // transaction type sent in the extra data: confirm
        requestDTO.setExtraData("220");
        // Serialization must come after setExtraData, or the JSON would carry the caller's
        // original extra data.
        final String request = new Gson().toJson(requestDTO);
        final Intent i = new Intent("com.melvonex.thp");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", CODE_REQUEST_CONFIRM_TRANSACTION);
        i.putExtra("ResultReceiver", receiverForSending(receiverForSending));
        context.startActivityForResult(i, CODE_REQUEST_CONFIRM_TRANSACTION);
    }

    /**
     * Mirrors confirmTransaction: the caller's DTO is mutated in the same way, and code 136 is
     * used for the activity result.
     */
    public void reverseTransaction(ThirdPartyDTO requestDTO, Activity context){
        ResultReceiver receiverForSending = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)receiverForSending).setReceiver((ResultListener)context);
        // transaction type sent in the extra data: reverse
        requestDTO.setExtraData("420");
        // Serialized after the extra data is overwritten, so the sent JSON holds the value set
        // just above.
        final String request = new Gson().toJson(requestDTO);
        final Intent i = new Intent("com.melvonex.thp");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("ThirdPartyRequest", request);
        i.putExtra("RequestCode", CODE_REQUEST_REVERSE_TRANSACTION);
        i.putExtra("ResultReceiver", receiverForSending(receiverForSending));
        context.startActivityForResult(i, CODE_REQUEST_REVERSE_TRANSACTION);
    }
    
    /**
     * Starts a key change in the payment app. No DTO is sent; only the request code and receiver
     * go with the Intent.
     */
    public void keyExchange(Activity activity){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.KeyChange3RDService");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", CODE_REQUEST_KEY_CHANGE);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(i);
        } else {
            activity.startService(i);
        }
    }

    /**
     * Reads the JSON reply stored under ThirdPartyResponse. extras must not be null. If the key is
     * absent, getString returns null, Gson's fromJson returns null for null input, and so this
     * method returns null.
     */
    public ThirdPartyDTO receiveResponse(Bundle extras){
        String response = extras.getString("ThirdPartyResponse");
        Gson converter = new Gson();
        ThirdPartyDTO responseDTO = converter.fromJson(response, ThirdPartyDTO.class);
        return responseDTO;
    }

    /**
     * Older MIFARE path: the same zero check and extras as mifareDetect2, but with the
     * MifareService action and always a plain startService.
     */
    public void mifareDetect(Activity activity, int requestTime) {
        if(requestTime == 0) {
            return;
        }
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", CODE_REQUEST_MIFARE_DETECT);
        i.putExtra("RequestTime", requestTime);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        activity.startService(i);
    }

    /**
     * Same extras as mifareAuth2, sent to the MifareService action through startService.
     */
    public void mifareAuth(Activity activity, int keyType, int sectorNo, byte[] password){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", CODE_REQUEST_MIFARE_AUTH);
        i.putExtra("KeyType", keyType);
        i.putExtra("SectorNo", sectorNo);
        i.putExtra("Password", password);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        activity.startService(i);
    }

    /**
     * Same extras as mifareOperate2, sent to the MifareService action.
     */
    public void mifareOperate(Activity activity, int oprType, int blockNo, byte[] blockValue, int upBlockNo) {
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", CODE_REQUEST_MIFARE_OPERATE);
        i.putExtra("OprType", oprType);
        i.putExtra("BlockNo", blockNo);
        i.putExtra("BlockValue", blockValue);
        i.putExtra("UpBlockNo", upBlockNo);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        activity.startService(i);
    }

    /**
     * Same request as mifareReadBlock2, on the MifareService action.
     */
    public void mifareReadBlock(Activity activity, int blockNo){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", CODE_REQUEST_MIFARE_READ);
        i.putExtra("BlockNo", blockNo);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        activity.startService(i);
    }

    /**
     * Same request as mifareWriteBlock2, on the MifareService action.
     */
    public void mifareWriteBlock(Activity activity, int blockNo, byte[] blockValue){
        ResultReceiver resultReceiver = new AVAResultReceiver(new Handler());
        ((AVAResultReceiver)resultReceiver).setReceiver((ResultListener)activity);
        Intent i = new Intent("com.melvonex.MifareService");
        i.setPackage("com.melvonex.payapp");
        i.putExtra("RequestCode", CODE_REQUEST_MIFARE_WRITE);
        i.putExtra("BlockNo", blockNo);
        i.putExtra("BlockValue", blockValue);
        i.putExtra("ResultReceiver", receiverForSending(resultReceiver));
        activity.startService(i);
    }


    // Round-trips the receiver through a Parcel so only a plain ResultReceiver proxy is sent to the other app
    private ResultReceiver receiverForSending(ResultReceiver receiver) {
        // Parcel.obtain takes a Parcel from a pool, which recycle returns at the end.
        Parcel parcel = Parcel.obtain();
        // ResultReceiver.writeToParcel writes only a binder, not the subclass, so the copy read
        // back is a plain ResultReceiver. Its send calls reach the original AVAResultReceiver and
        // run on its Handler.
        receiver.writeToParcel(parcel, 0);
        // Rewinds to the start, or createFromParcel would read past the data just written.
        parcel.setDataPosition(0);
        ResultReceiver receiverForSending = ResultReceiver.CREATOR.createFromParcel(parcel);
        // The returned copy holds its own binder reference, so it stays valid after the Parcel is
        // recycled.
        parcel.recycle();
        return receiverForSending;
    }

    /**
     * Inner ResultReceiver that hands each reply to the listener. resultCode is dropped; only the
     * Bundle reaches ResultListener.
     */
    private class AVAResultReceiver extends ResultReceiver{
        ResultListener mReceiver = null;

        public AVAResultReceiver(Handler handler){
            super(handler);
        }

        public void setReceiver(ResultListener listener) {
            this.mReceiver = listener;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Without a listener, the reply is discarded without any error.
            if (mReceiver != null) {
                mReceiver.onReceiveResult(resultData);
            }
        }
    }

  /**
   * Strips everything up to and including the first comma, so for "data:image/png;base64,AAAA"
   * only "AAAA" is decoded. With no comma, indexOf gives -1 and the +1 makes it 0, so the whole
   * string is decoded. Base64.decode throws IllegalArgumentException on bad Base64.
   * decodeByteArray returns null when the bytes are not a supported image.
   */
  public Bitmap convert(String base64Str) throws IllegalArgumentException
  {
      byte[] decodedBytes = Base64.decode(
          base64Str.substring(base64Str.indexOf(",")  + 1),
          Base64.DEFAULT
      );

      return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
  }

  /**
   * Encodes as PNG, which is lossless, so the quality value 100 has no effect. Base64.DEFAULT adds
   * line breaks, and Base64.decode accepts them. The output has no comma and no data: prefix, so
   * passing it to convert(String) decodes the whole string back into a Bitmap.
   */
  public String convert(Bitmap bitmap)
  {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

      return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
  }
}
