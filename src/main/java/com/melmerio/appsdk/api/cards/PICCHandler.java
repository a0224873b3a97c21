package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.melmerio.appsdk.api.struct.Apdu;

/**
 * Binder interface to the device service's contactless (PICC) reader: ISO APDUs, M1, NTAG and SID cards.
 */
public interface PICCHandler extends IInterface
{

    int PiccOpen_Api() throws RemoteException;

    int PiccClose_Api() throws RemoteException;

    int PiccCheck_Api(int Mode, byte[] DataIn, byte[] DataOut) throws RemoteException;

    void PiccIsoCommand_Api(Apdu apdu) throws RemoteException;

    int PiccIsoCommandType_Api(int PiccCardType, byte[] InData, int InLen, byte[] OutData) throws RemoteException;

    int PiccRemove_Api() throws RemoteException;

    int M1Authority_Api(int sitepos, int Mode, byte[] KeyValue) throws RemoteException;

    int M1ReadBlock_Api(int block, byte[] Data) throws RemoteException;

    int M1WriteBlock_Api(int block, byte[] Data) throws RemoteException;

    int M1IncreaseValue_Api(int block, int Value, int block2) throws RemoteException;

    int M1DecreaseValue_Api(int block, int Value, int block2) throws RemoteException;

    int PiccHalt_Api() throws RemoteException;

    int PiccRest_Api(int cardtype, byte[] atr) throws RemoteException;

    int SidCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) throws RemoteException;

    int SidCardCommandEx_Api(byte[] len_cmd, int len, byte[] r_apdu) throws RemoteException;

    int CommCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) throws RemoteException;

    int PiccGetCardInfo_Api(byte[] NFC_Spport, byte[] RawData, byte[] SW1SW2, byte[] autocard) throws RemoteException;

    int NTAGAuthority_Api(byte[] passwd, byte[] verifyAck) throws RemoteException;

    int NTAGReadData_Api(int startAddr, byte[] data) throws RemoteException;

    int NTAGFastReadData_Api(int startAddr, int len, byte[] data) throws RemoteException;

    int NTAGWriteData_Api(int startAddr, byte[] data) throws RemoteException;

    Bundle NTAGGetCardInfo_Api() throws RemoteException;

    int NTAGReadSign_Api(byte[] sigOut) throws RemoteException;

    int NTAGReadCount_Api(byte[] counter) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements PICCHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.PICCHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no PICCHandler of this process.
         */
        public static PICCHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (PICCHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
