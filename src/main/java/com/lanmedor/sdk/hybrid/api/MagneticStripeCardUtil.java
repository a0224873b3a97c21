/*
 * Singleton around the device's magnetic stripe reader, offering two ways to wait for a swipe.
 * initMag opens the reader and waits for a card. It then turns track index 1 into a masked card
 * number plus a SHA-256 of the full number and reports both. swipeCard only reports progress and
 * status codes with messages. Both methods store the reader they obtain in one shared field, so
 * closeMag closes whichever reader was opened last.
 */
package com.lanmedor.sdk.hybrid.api;

import com.lanmedor.sdk.hybrid.util.Tools;
import com.szzt.sdk.device.card.MagneticStripeCardReader;

public class MagneticStripeCardUtil {

    private static volatile MagneticStripeCardUtil singleton;
    private MagneticStripeCardReader mMagneticStripeCardReader;

    public static MagneticStripeCardUtil getInstance() {
        if (singleton == null) {
            synchronized (MagneticStripeCardUtil.class) {
                if (singleton == null) {
                    singleton = new MagneticStripeCardUtil();
                }
            }
        }
        return singleton;
    }

    void initMag(DataCallback magReadSuccessCallback, DataCallback magReadErrorCallback) {
        mMagneticStripeCardReader = SDKManager.getMagneticStripeCardReader();
        // If the SDK returns no reader, nothing is opened and neither callback is called.
        if (mMagneticStripeCardReader != null) {
            int iRet = mMagneticStripeCardReader.open();
            if (iRet >= 0) {
                mMagneticStripeCardReader.listenForCard(60000, iCardStatus -> {

                    // Status 0 means a card was swiped. Any other status goes to the error
                    // callback without closing the reader, which leaves the retry or close to the
                    // caller.
                    if (iCardStatus == 0) {
                        // Tracks 0 and 2 are read and formatted, but only track index 1 feeds the
                        // result.
                        byte[] track0 = mMagneticStripeCardReader.getTrackData(0);
                        byte[] track1 = mMagneticStripeCardReader.getTrackData(1);
                        byte[] track2 = mMagneticStripeCardReader.getTrackData(2);

                        // A missing track 1 reports -1000 and closes the reader before returning.
                        if (track1 == null) {
                            magReadErrorCallback.onDataInserted(-1000);
                            closeMag();
                            return;
                        }
                        trackFormat(track0);
                        String strTrack1 = trackFormat(track1);
                        trackFormat(track2);
                        // Worked example: ";1234567890123456=2512?" loses its ';' and '?', the
                        // part before '=' gives 1234567890123456, and the mask becomes
                        // "123456-**-3456". The hash is computed over the unmasked number. Text
                        // without both markers produces no callback, and the reader is still
                        // closed below.
                        if (strTrack1.startsWith(";") && strTrack1.endsWith("?")) {
                            String cardPlace = strTrack1;
                            cardPlace = cardPlace.replace(";", "").replace("?", "");
                            String cardNumber = cardPlace.substring(0, cardPlace.indexOf('='));
                            cardPlace = cardNumber.substring(0, 6) + "-**-" + cardNumber.substring(cardNumber.length() - 4);
                            magReadSuccessCallback.onDataInserted(cardPlace, Tools.getSHA256(cardNumber));
                        }

                        closeMag();
                    } else
                        magReadErrorCallback.onDataInserted(iCardStatus);
                });
            } else
                magReadErrorCallback.onDataInserted(-2000);
        }
    }

    /**
     * Reports through the success callback with code 0 and a message, and through the error
     * callback with the status code and a label. The reader is closed after every outcome of the
     * listen, and also when open fails.
     */
    public void swipeCard(DataCallback magReadSuccessCallback, DataCallback magReadErrorCallback) {
        mMagneticStripeCardReader = SDKManager.getMagneticStripeCardReader();
        if (mMagneticStripeCardReader != null) {
            int iRet = mMagneticStripeCardReader.open();
            if (iRet >= 0) {
                // This call happens before any swipe, so one successful card produces two code-0
                // calls to the success callback.
                magReadSuccessCallback.onDataInserted(0, "انتظار برای کشیدن کارت.");
                mMagneticStripeCardReader.listenForCard(120000, iCardStatus -> {

                    if (iCardStatus == 0) {
                        magReadSuccessCallback.onDataInserted(0, "کارت کشیده شد.");
                        // Closes the reader before returning, so after a successful swipe the
                        // reader is released.
                        closeMag();
                        return;
                    } else if (iCardStatus == -114) {
                        magReadErrorCallback.onDataInserted(-114, "DEVICE_OPENED");
                    } else if (iCardStatus == -113) {
                        magReadErrorCallback.onDataInserted(-113, "DEVICE_USED");
                    } else if (iCardStatus == -112) {
                        magReadErrorCallback.onDataInserted(-112, "DEVICE_NOT_OPEN");
                    } else if (iCardStatus == -109) {
                        magReadErrorCallback.onDataInserted(-109, "DEVICE_FORCE_CLOSED");
                    } else if (iCardStatus == -106) {
                        magReadErrorCallback.onDataInserted(-106, "TIMEOUT");
                    } else {
                        magReadErrorCallback.onDataInserted(iCardStatus, "ERROR");
                    }

                    closeMag();
                });
            } else {
                magReadErrorCallback.onDataInserted(iRet, "خطا در آماده سازی کارتخوان.");
                closeMag();


            }
        }
    }

    private String trackFormat(byte[] data) {
        String str = "";
        // A null track becomes the text "no track info" instead of failing.
        if (data == null) {
            str = "no track info";
            return str;
        }
        byte[] tmp = trackTrim(data);
        str = new String(tmp);

        return str;
    }

    /**
     * Drops trailing zero bytes. For example, {0x3B, 0x31, 0x00, 0x00} is scanned back from index
     * 3, the scan stops at index 1, and the first two bytes are returned.
     */
    private static byte[] trackTrim(byte[] data) {
        if (data == null) {
            return null;
        }
        int length = -1;
        int i = data.length - 1;
        while (i >= 0) {
            if (data[i] == 0) {
                i--;
            } else {
                length = i + 1;
                break;
            }
        }
        // no non-zero byte found: keep the first byte
        if (length < 0) {
            length = 1;
        }
        byte result[] = new byte[length];
        System.arraycopy(data, 0, result, 0, result.length);
        return result;
    }

    public void closeMag() {
        // Does nothing if no reader has been obtained yet; the handle is kept after closing.
        if (mMagneticStripeCardReader != null)
            mMagneticStripeCardReader.close();
    }

}
