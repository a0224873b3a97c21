/*
 * Gathers the app's shared values as static final fields: string keys, Persian-language labels,
 * integer codes and the int keys read through SpHelper. Nothing here computes anything; callers
 * pick a value by name. FactorUtil, for example, reads END_OF_DAY and LAST_FACTOR_RESET, and reads
 * and writes FACTOR_COUNT, to keep a daily bill counter. Every field is a primitive or String set
 * from a literal, so the compiler copies each value into the code that uses it, and a changed
 * value only takes effect in classes that are recompiled.
 */
package com.prilefen.order.util;

/**
 * Holds only static fields, so it is used by name and never needs an instance.
 */
public class Constant {
    public static final String BILL_ID = "bill_id";

    public static final String DEFAULT_LOCALE = "fa";


    public static final String UPDATE_CHECK_URL = "https://api.vendor.example/api/resources/update/";
    /**
     * Persian-language text labels, one per payment kind, kept as exact literals.
     */
    public static final String POS_PAYMENT = "پرداخت با پوز است";
    public static final String CREDIT_PAYMENT = "پرداخت اعتباری است";
    public static final String CASH_PAYMENT = "پرداخت نقدی است";
    public static final String HYBRID_PAYMENT = "پرداخت ترکیبی است";

    public static final String SZZT_KS8223 = "KS8223";
    public static final String DEVICE_NAME_MORE_FUN_MF919="MF919";


    public static final int A75_REQUEST_CODE=5555;
    public static final int AMP8000_REQUEST_CODE=6984;
    public static final int MF919_MORE_FUN_CODE=7;
    public static final int SZZT=1;

    public static final String TECH_PAY_PACKAGE_NAME = "com.tech.pay";
    public static final String TECH_PAY_MAIN_ACTIVITY = "com.tosan.app_techpayment_catalog.MainActivity";
    public static final String BEHPARDAKHT_PACKAGE_NAME = "com.bpmellat.merchant";
    public static final int P10_BPARDAKHT_PURCHASE_REQUEST_CODE = 1112;
    public static final int P10_EFARDA_PURCHASE_REQUEST_CODE = 1111;
    public static final int P3_EFARDA_PURCHASE_REQUEST_CODE = 4780;
    public static final int P3_SEPEHR_PURCHASE_REQUEST_CODE = 4789;
    public static final int P3_PNA_PURCHASE_REQUEST_CODE = 1005;
    public static final int P10_PARDAKHT_NOVIN_PURCHASE_REQUEST_CODE = 1002;
    public static final String PARDAKHT_NOVIN_PACKAGE_NAME = "ir.co.pna.pos";
    public static final String PARDAKHT_NOVIN_MAIN_ACTIVITY = "ir.co.pna.pos.MainActivity";
    public static final String PARDAKHT_NOVIN_IAP_ACTIVITY = "ir.co.pna.pos.view.cart.IAPCActivity";
    public static final String SEPEHR_PAY_PACKAGE_NAME = "com.dml.sima7.sepehr";
    public static final String SEPEHR_PAY_MAIN_ACTIVITY = "com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity";

    public static final String P10 = "P10";
    public static final String P3 = "P3";
    public static final int T1 = 2;

    public static final String PRINT_TYPE = "print_type";
    public static final String BARCODE = "barcode";
    public static final String CASH = "cash";
    public static final String CREDIT = "credit";
    public static final String CREDIT_LOYALTY = "credit_loyalty";
    public static final String POS = "pos";
    public static final String TIME = "time";
    public static final String DATE = "date";

    /**
     * Payment status codes for a bill: 1 is unpaid and 2 is paid, so 0 matches neither.
     */
    public static final int BILL_NOT_PAYED = 1;
    public static final int BILL_PAYED = 2;

    public static final int UDP_PORT = 2222;
    /**
     * These values line up with FactorUtil.calcFactor, which treats discount type 0 as a fixed
     * amount and 1 as a percentage; any other type there means no discount.
     */
    public static final int OFF_TYPE_NORMAL = 0;
    public static final int OFF_TYPE_PERCENT = 1;

    /**
     * Sync states for a record: 1 not synced, 2 synced, 3 syncing; 0 is none of them.
     */
    public static final int NOT_SYNCED = 1;
    public static final int SYNCED = 2;
    public static final int SYNCING = 3;

    public static final int SERIAL_NO = 33;
    public static final int PRINT_RESULT = 1042;
    public static final int MERCHANT_NORMAL = 0;
    public static final int MERCHANT_IRAN_MAL = 1;
    public static final int MERCHANT_ZINOO = 2;
    public static final int LAST_UPDATE_CHECK_TIME = 100;

    ////P3
    public static final int P3_NonPayment = 10;
    public static final int P3_EFARDA = 6;
    public static final int P3_PARDAKHT_NOVIN = 16;

    public static final int P3_SEPEHR = 11;

    ////P10
    public static final int P10_NonPayment = 15;
    public static final int P10_EFARDA = 14;
    public static final int P10_BEHPARDAKHT = 17;

    public static final String BILL = "bill";
    public static final String BSR = "bsr";


    public static final String SENDER = "sender";
    public static final String USER_ACCESS = "user_access";
    public static final int MERCHANT_CONFIG = 52;
    public static final String FACTOR = "factor";
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final int LOGIN_TIME = 27;
    public static final int ITEM_VIEW_TYPE = 28;

    public static final String CUSTOMER_ID = "customer_id";

    public static final int REFRESH_TOKEN = 4;
    public static final int TOKEN = 3;

    public static final int NORMAL_USER = 2;
    public static final int PRO_USER = 5;

    //S.P Constance
    public static final int LAST_FACTOR_RESET = 35;
    public static final int MERCHANT_TYPE = 38;
    public static final int FACTOR_NUMBER = 1;
    public static final String LAST_DATE = "last_date";
    public static final int PROFILE_IMAGE = 7;
    public static final String LAST_TIME = "last_time";
    public static final int HAS_TAX = 13;
    public static final int TAX = 14;
    public static final int PRINT_OPTION = 26;
    public static final int PRINT_POS = 2;
    public static final int PRINT_FISH_PRINTER = 3;
    public static final int FISH_PRINTER_IP = 2;
    public static final int PRINT_FOOTER = 12;
    public static final int ACTIVE_BILL = 1;
    public static final int FMCG_BUSINESS = 10;
    public static final int TABLET_DIALOG_WIDTH = 800;
    public static final int ALLOW_RETRUN = 32;
    public static final int GPS_REQUEST = 1001;
    public static final int LOCATION_REQUEST = 1000;
    public static final int BILL_TYPE_CASH = 1;
    public static final int BILL_TYPE_POS = 2;
    public static final int BILL_TYPE_HYBRID = 3;
    public static final int BILL_TYPE_CREDIT = 3;
    public static final int CASH_CASH = 41;
    public static final int CASH_POS = 42;
    public static final int CASH_TOTAL = 43;
    public static final int CASH_ELSE = 44;
    public static final int CASH_LOYALTY = 45;
    public static final int ONLINE_FACTOR_TYPE = 53;
    public static final int TOKEN_EXP = 37;
    public static final int PCPOS_IP = 40;
    public static final int STAFF_ID = 15;
    public static final int PAYMENT_RESPONSE = 1;
    public static final int BUSINESS_ADDRESS = 16;
    public static final int BUSINESS_NAME = 19;
    public static final int BUSINESS_ID = 20;
    public static final int LAST_CLOSE_SYNC = 29;
    public static final int TERMINAL_ID = 9;
    public static final int LATITUDE = 21;
    public static final int LONGITUDE = 22;
    /**
     * Key for the running bill count, read with a default of 0; setFactorCount raises it by one
     * each time createNewBill reaches that step, and getTodayFactorCount sets it back to 0 in the
     * end-of-day hour.
     */
    public static final int FACTOR_COUNT = 23;
    public static final int LAST_BILL_ID = 49;
    public static final int ACTIVE_CASHIER_PIN = 24;
    public static final int NEGATIVE_COUNT = 46;
    public static final int VANDAR_TOKEN = 8;
    public static final int ZINOO_TOKEN = 47;
    public static final int FARA_TOKEN = 48;
    public static final int NAME = 5;
    public static final int USERNAME = 6;
    public static final int PRE_FACTOR_ENABLED = 11;
    public static final int FACTOR_NAME = 2;
    public static final int PRINT_BARCODE = 36;
    public static final int BUSINESS_CATEGORY = 50;
    public static final int FACTOR_TYPE = 25;
    public static final int DEVICE_TYPE = 18;
    public static final int BUSINESS_PHONE = 17;
    /**
     * Key for an hour of the day stored as an int, default 0; getTodayFactorCount compares it with
     * the current hour, so the daily counter reset fires only when a count is read during that
     * hour.
     */
    public static final int END_OF_DAY = 34;
    public static final int LICENCE_TYPE = 10;

    public static final String BUNDLE_KEY_ORDER_TO_ITEMS = "key_order_item";

}
