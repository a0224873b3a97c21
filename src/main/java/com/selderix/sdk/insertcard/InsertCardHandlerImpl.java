/*
 * Controls the contact IC slot (0) and the PSAM slots (1 and 2) through two IccManager readers
 * kept in static fields, one of them shared by both PSAM slots. powerUp first closes the slot's
 * reader through powerDown, then opens, detects and activates a fresh one, and records success in
 * a per-slot flag. exchangeApdu refuses to transmit until that flag is set, and for PSAM also
 * until the requested slot is the one last powered. The presence checks power a slot only briefly
 * when it is not already active, and powerDown deactivates, closes and drops the reader and clears
 * its flag.
 */
package com.selderix.sdk.insertcard;

import android.device.IccManager;
import android.os.RemoteException;

import com.selderix.file.logfile;
import com.selderix.sdk.utils.Funs;
import com.selderix.sdk.utils.SystemProperties;

import java.util.Arrays;

public class InsertCardHandlerImpl {
    public static InsertCardHandlerImpl insertCardHandler = null;
    private static final String TAG = "UROVO_printLog===>" + InsertCardHandlerImpl.class.getSimpleName();
    private static IccManager mICReader;
    private static IccManager mPSAMRreader;

    /**
     * Shared SLOT Icc card slot
     **/
    public final static byte SLOT_IC = 0x00;

    public final static byte TYPE_IC = 0x01; // IC


    public final static byte VOLT_3 = 0x01; // 3V


    /**
     * Response and status-word buffers shared by every exchangeApdu call on either reader; they
     * are zeroed after each successful transmit so the next reply starts from clean buffers.
     */
    byte[] dataout = new byte[512];
    byte[] sw = new byte[2];

    /**
     * These flags are set only when activate returned a positive result with a non-null ATR
     * buffer, and they are cleared by powerDown; exchangeApdu checks them before transmitting.
     */
    private boolean IS_PSAM_POWER_UP = false;
    private boolean IS_USER_POWER_UP = false;
    /**
     * PSAM slot (1 or 2) that was last powered up successfully; powerDown does not reset it, so it
     * only counts while IS_PSAM_POWER_UP is true.
     */
    private byte mPSAMSlot = 0;

    /**
     * Lazily creates the handler and both readers; powerUp, powerDown and isCardIn can later
     * replace the readers or set them to null.
     */
    public static InsertCardHandlerImpl getInstance() {
        if (insertCardHandler == null) {
            insertCardHandler = new InsertCardHandlerImpl();
        }
        if (mICReader == null) {
            mICReader = new IccManager();
        }
        if (null == mPSAMRreader) {
            mPSAMRreader = new IccManager();
        }
        return insertCardHandler;
    }

    /**
     * @param cardSlot       card Slot: 0 IC-card，1 PSAM1，2 PSAM2
     * @param answerToRefect buffer that receives the ATR
     * @return the activate result, the open/detect error code, or -1 for an unknown slot
     */
    public int powerUp(byte cardSlot, byte[] answerToRefect) throws RemoteException {
        logfile.printLog(TAG + "===powerUp: " + cardSlot);

        int result = -1;
        // Each powerUp starts from a closed reader; for slot 0 this nulls mICReader, which is why
        // it is recreated just below, and for an unknown slot it does nothing.
        powerDown(cardSlot);
        if (cardSlot == SLOT_IC) {
            if (null == mICReader) {
                mICReader = new IccManager();
            }
            result = mICReader.open(SLOT_IC, TYPE_IC, VOLT_3);
            logfile.printLog(TAG + "===open: " + result);
            if (result != 0) {
                return result;
            }
            result = mICReader.detect();
            logfile.printLog(TAG + "===detect: " + result);
            if (result != 0) {
                return result;
            }
            result = mICReader.activate(answerToRefect);
            logfile.printLog(TAG + "===powerUp, activate: " + result);

            // Only a positive activate result with a buffer marks slot 0 as powered; otherwise the
            // reader stays open, but exchangeApdu will refuse it.
            if (result > 0 && answerToRefect != null) {
                logfile.printLog("===atr: " + Funs.bytesToHexString(answerToRefect));
                IS_USER_POWER_UP = true;
            }

            return result;

        } else if ((1 == cardSlot) || (2 == cardSlot)) {
            // A new PSAM reader is made on every call because powerDown above has nulled the
            // shared one; powering slot 2 therefore closes any reader that was on slot 1.
            mPSAMRreader = new IccManager();
            // The SIM configuration is read only to be logged; it does not change how the PSAM
            // slot is opened.
            String config = getSIMConfig();
            logfile.printLog(TAG + "===simConfig: " + config);

            result = (int) mPSAMRreader.open(cardSlot, TYPE_IC, VOLT_3);
            logfile.printLog(TAG + "===open: " + result);
            if (result != 0) {
                return result;
            }
            // Unlike slot 0, the PSAM detect result is only logged, and activate runs whatever it
            // returns.
            logfile.printLog(TAG + "===detect: " + mPSAMRreader.detect());
            result = mPSAMRreader.activate(answerToRefect);
            logfile.printLog(TAG + "===activate: " + result);


            if (answerToRefect != null && result > 0) {
                IS_PSAM_POWER_UP = true;
                mPSAMSlot = cardSlot;
                logfile.printLog(TAG + "===atr: " + Funs.bytesToHexString(answerToRefect));
            }
            return result;

        } else {
            logfile.printLog(TAG + "===powerUp error mode: " + cardSlot);
        }

        return -1;
    }


    /**
     * @param cardSlot card Slot: 0 IC-card，1 PSAM1，2 PSAM2
     * @param apdu     instruction
     * @return the response data, or null on failure
     * @throws RemoteException
     */

    public byte[] exchangeApdu(byte cardSlot, byte[] apdu) throws RemoteException {

        byte[] output = null;
        int response;
        if (null == apdu || apdu.length == 0) {
            logfile.printLog(TAG + "===exchangeApdu error apdu");
            return null;
        }
        logfile.printLog(TAG + "===cardSlot: " + cardSlot + ", apdu=" + Funs.bytesToHexString(apdu));
        if (cardSlot == SLOT_IC) {
            if (null == mICReader) {
                logfile.printLog(TAG + "===IC card is NULL");
                return null;
            }
            if (!IS_USER_POWER_UP) {
                logfile.printLog(TAG + "===mICReader is not power up");
                return null;
            }

            // The return value is taken as the number of bytes written to dataout; two or more
            // bytes count as a reply, and anything smaller falls through to the final null.
            response = mICReader.apduTransmit(apdu, apdu.length, dataout, sw);
            logfile.printLog(TAG + "===exchangeApdu response ret: " + response);

            if (response >= 2) {
                logfile.printLog(TAG + "===exchangeApdu sw: " + Funs.bytesToHexString(sw));
                output = new byte[response];
                System.arraycopy(dataout, 0, output, 0, response);
                logfile.printLog(TAG + "===exchangeApdu response: " + Funs.bytesToHexString(output));
                // Clearing both shared buffers keeps the bytes of this reply from showing through
                // in a later, shorter reply.
                Arrays.fill(dataout, (byte) 0);
                Arrays.fill(sw, (byte) 0);

                return output;
            }
        } else if ((1 == cardSlot) || (2 == cardSlot)) {
            if (null != mPSAMRreader) {
                if ((null == mPSAMRreader)) {
                    logfile.printLog(TAG + "===mPSAMRreader is NULL");
                    return null;
                }
                // Example: after powerUp(1, atr) succeeds, mPSAMSlot is 1, so exchangeApdu(2,
                // apdu) returns null here without transmitting.
                if (!IS_PSAM_POWER_UP || (mPSAMSlot != cardSlot)) {
                    logfile.printLog(TAG + "===PSAM is not power up");
                    return null;
                }
                response = mPSAMRreader.apduTransmit(apdu, apdu.length, dataout, sw);
                logfile.printLog(TAG + "===exchangeApdu apduTransmit: " + response);
                if (response >= 2) {
                    logfile.printLog(TAG + "===exchangeApdu sw: " + Funs.bytesToHexString(sw));
                    output = new byte[response];
                    System.arraycopy(dataout, 0, output, 0, response);
                    logfile.printLog(TAG + "===exchangeApdu response: " + Funs.bytesToHexString(output));
                    Arrays.fill(dataout, (byte) 0);
                    Arrays.fill(sw, (byte) 0);
                    return output;
                }
            }

        }
        return null;
    }

    /**
     * Returns true only when detect gives 0; a slot the user has powered up keeps its open reader,
     * and otherwise a temporary reader is opened and then closed.
     */
    public boolean isCardIn() throws RemoteException {
        /** Detect whether the IC card is inserted */
        logfile.printLog(TAG + "===isCardIn");
        /** If IC has not been powered on before, open a fresh reader */
        if ((null == mICReader) || (!IS_USER_POWER_UP)) {
            // Closing first drops any reader that was left open without activation, so the open
            // below starts fresh.
            powerDown(SLOT_IC);
            mICReader = new IccManager();
            int result = mICReader.open(SLOT_IC, TYPE_IC, VOLT_3);
            logfile.printLog(TAG + "===open: " + result);
        }
        int result = mICReader.detect();
        logfile.printLog(TAG + "===detect: " + result);


        /** If IC has not been powered on before, close the reader again */
        if ((null == mICReader) || (!IS_USER_POWER_UP)) {
            // This also sets mICReader to null, so the next powerUp creates a reader again.
            powerDown(SLOT_IC);
        }
        return result == 0 ? true : false;
    }

    public boolean isPSAMCardExists(byte pisIndex) throws RemoteException {
        logfile.printLog(TAG + "===isPSAMCardExists, cardSlot: " + pisIndex);
        boolean result = false;
        if ((1 != pisIndex) && (2 != pisIndex)) {
            return result;
        }
        if ((null != mPSAMRreader) && IS_PSAM_POWER_UP && (mPSAMSlot == pisIndex)) {
            /** If already powered on, call detect to detect whether the PSAM card is present */
            int ret = mPSAMRreader.detect();
            logfile.printLog(TAG + "===detect: " + ret);
            /** Receiving 0 means success */
            if (ret == 0) {
                result = true;
            }
        } else {
            byte[] atr = new byte[256];
            /** If never powered on, call powerup to judge */
            int ret = powerUp(pisIndex, atr);
            // The probe powers the slot straight back down, so any PSAM slot that was powered
            // before this call, on either index, is no longer powered afterwards.
            powerDown(pisIndex);
            if (ret > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true only when close returns 0; the deactivate result is only logged, and the reader
     * is nulled and its flag cleared even when close fails. Unknown slots and a missing reader
     * give false.
     */
    public boolean powerDown(byte cardSlot) throws RemoteException {
        logfile.printLog(TAG + "===powerDown, cardSlot: " + cardSlot);
        int result = -1;
        if (cardSlot == SLOT_IC) {
            logfile.printLog(TAG + "===mICReader is NULL ");
            if (null == mICReader) {
                return false;
            }
            result = mICReader.deactivate();
            logfile.printLog(TAG + "===deactivate: " + result);

            int re = mICReader.close();
            logfile.printLog(TAG + "===close: " + re);
            mICReader = null;
            IS_USER_POWER_UP = false;
            return re == 0 ? true : false;
        } else if ((1 == cardSlot) || (2 == cardSlot)) {
            if (null != mPSAMRreader) {
                if (null == mPSAMRreader) {
                    logfile.printLog(TAG + "===mPSAMRreader is NULL ");
                    return false;
                }
                result = mPSAMRreader.deactivate();
                logfile.printLog(TAG + "===deactivate: " + result);
                int re = mPSAMRreader.close();
                logfile.printLog(TAG + "===close: " + re);
                mPSAMRreader = null;
                IS_PSAM_POWER_UP = false;
                if (re == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getSIMConfig() {
        String simConfig = SystemProperties.getSystemProperty("persist.radio.multisim.config", "").toUpperCase();
        logfile.printLog(TAG + "===getSIMConfig: " + simConfig);
        return simConfig;
    }

}
