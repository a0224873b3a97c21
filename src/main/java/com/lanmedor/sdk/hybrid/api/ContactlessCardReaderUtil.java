/*
 * Wraps the device's contactless card reader in a process-wide singleton.
 * initContactlessCardReader opens the reader and listens for a card; when one is detected it
 * powers the card on, logs its ATR and type, stores its UID and signals success. The reader and
 * the UID are kept in fields, so the Mifare read, write and PIN methods, the status query, close
 * and getCardUID all act on whatever the last init call opened and read. Until init has run, those
 * methods return fallback values.
 */
package com.lanmedor.sdk.hybrid.api;

import android.util.Log;

import com.lanmedor.sdk.hybrid.util.StringUtility;
import com.szzt.sdk.device.card.ContactlessCardReader;

class ContactlessCardReaderUtil {
    /**
     * volatile, together with the second null check inside the lock, lets getInstance create
     * exactly one instance even when threads race.
     */
    private static volatile ContactlessCardReaderUtil singleton;

    private ContactlessCardReader mContactlessCardReader;
    private String uid = "";

    static ContactlessCardReaderUtil getInstance() {
        if (singleton == null) {
            synchronized (ContactlessCardReaderUtil.class) {
                if (singleton == null) {
                    singleton = new ContactlessCardReaderUtil();
                }
            }
        }
        return singleton;
    }


    void initContactlessCardReader(DataCallback onSuccessDeviceOpen, DataCallback readSuccessCallback, DataCallback readErrorCallback) {
        mContactlessCardReader = SDKManager.getContactlessCardReader();
        // A negative open result skips listening and reports -2000 through the error callback. On
        // success, onSuccessDeviceOpen is called before any card is presented.
        if (mContactlessCardReader.open() >= 0) {
            onSuccessDeviceOpen.onDataInserted();
            mContactlessCardReader.listenForCard(60000, new ContactlessCardReader.onContactlessListener() {
                @Override
                public void onNotify(int cardNo, int errorVale) {
                    // errorVale 0 leads to the read path. Any other value is passed unchanged to
                    // readErrorCallback, and the reader is not closed here.
                    if (errorVale == 0) {
                        // powerOn gets a 256-byte buffer. Only the returned length is converted,
                        // so a length of zero or less leaves the logged ATR empty.
                        byte[] retATR = new byte[256];
                        int atrLength = 0;
                        atrLength = mContactlessCardReader.powerOn(retATR);
                        String atrStr = "";
                        if (atrLength > 0)
                            atrStr = StringUtility.ByteArrayToString(retATR, atrLength);

                        Log.d("ContactlessCard", "Power On ATR:" + atrStr);
                        int cardType = mContactlessCardReader.getCardType();
                        // This switch only logs; unknown codes get the same name as code 0. The
                        // second switch below groups 0 and 256 as the APDU kind and 2 and 3 as the
                        // M1 kind, again only for logging.
                        switch (cardType) {
                            case 256:
                                Log.d("ContactlessCard", "Get Card Type: B_CPU");
                                break;
                            case 0:
                                Log.d("ContactlessCard", "Get Card Type: A_CPU");
                                break;
                            case 1:
                                Log.d("ContactlessCard", "Get Card Type: CLASSIC_MINI");
                                break;
                            case 2:
                                Log.d("ContactlessCard", "Get Card Type: CLASSIC_1K");
                                break;
                            case 3:
                                Log.d("ContactlessCard", "Get Card Type: CLASSIC_4K");
                                break;
                            case 4:
                                Log.d("ContactlessCard", "Get Card Type: UL_64");
                                break;
                            case 5:
                                Log.d("ContactlessCard", "Get Card Type: UL_192");
                                break;
                            case 6:
                                Log.d("ContactlessCard", "Get Card Type: MP_2K_SL1");
                                break;
                            case 7:
                                Log.d("ContactlessCard", "Get Card Type: MP_4K_SL1");
                                break;
                            case 8:
                                Log.d("ContactlessCard", "Get Card Type: MP_2K_SL2");
                                break;
                            case 9:
                                Log.d("ContactlessCard", "Get Card Type: MP_4K_SL2");
                                break;
                            default:
                                Log.d("ContactlessCard", "Get Card Type: A_CPU");
                                break;
                        }
                        ContactlessCardReader.CardInfo cardInfo = mContactlessCardReader.getCardInfo();
                        // With no card info the uid field is cleared, so getCardUID returns an
                        // empty string rather than an earlier card's UID.
                        if (cardInfo != null) {
                            uid = StringUtility.getStringFormat(cardInfo.uid);
                        } else {
                            uid = "";
                        }
                        switch (cardType) {
                            case 0:
                            case 256:
                                Log.d("ContactlessCard", "It is ContactlessCardReaderIOApdu");
                                break;
                            case 2:
                            case 3:
                                Log.d("ContactlessCard", "It is ContactlessCardReaderIO_M1");
                                break;
                            default:
                                Log.d("ContactlessCard", "It is non defined ContactlessCardReaderIOApdu");
                                break;
                        }

                        // Success carries no arguments; callers fetch the UID through getCardUID.
                        readSuccessCallback.onDataInserted();


                    } else {
                        readErrorCallback.onDataInserted(errorVale);
                    }
                }
            });
        } else {
            readErrorCallback.onDataInserted(-2000);
        }
    }

    /**
     * writeMifare, readMifare and verifyPinMifare all pass straight to the reader. Each returns
     * -999 if init has never assigned a reader.
     */
    int writeMifare(int keyIndex, int secIndex, byte[] byWriteData) {
        if (mContactlessCardReader != null)
            return mContactlessCardReader.writeMifare(keyIndex, secIndex, byWriteData);

        return -999;
    }

    int readMifare(int keyIndex, int secIndex, byte[] byReadData) {
        if (mContactlessCardReader != null)
            return mContactlessCardReader.readMifare(keyIndex, secIndex, byReadData);

        return -999;
    }

    int verifyPinMifare(int keyIndex, int secIndex, byte[] byWriteData) {
        if (mContactlessCardReader != null)
            return mContactlessCardReader.verifyPinMifare(keyIndex, secIndex, byWriteData);

        return -999;
    }

    void closeContactlessCardReader() {
        // Close is skipped when no reader exists, and also when the reader reports status 0xF2.
        if (mContactlessCardReader != null && mContactlessCardReader.getStatus() != 0xF2)
            mContactlessCardReader.close();
    }

    int getContactlessCardReaderStatus() {
        if (mContactlessCardReader != null)
            return mContactlessCardReader.getStatus();

        // -1 signals that no reader has been assigned yet.
        return -1;
    }

    /**
     * Returns an empty string until a card has been read, and after a read that produced no card
     * info.
     */
    String getCardUID() {
        return uid;
    }
}
