/*
 * Defines the cross-process contract for a contactless card reader, together with the Binder code
 * that carries each call between a client and the device service. A client turns the service's
 * binder into a PICCHandler with Stub.asInterface, which returns either the service object itself
 * or a Proxy around the binder. Each Proxy method writes the interface token and its arguments
 * into a Parcel and sends them under a fixed transaction number. Stub.onTransact on the service
 * side reads the arguments in the same order, calls the implementation, and writes back a status
 * marker, the result and every byte array argument again; the Proxy then copies those arrays into
 * the caller's arrays. The transaction numbers and the argument order form the wire format, so
 * both ends must use the same ones. A process-wide default implementation, stored once through
 * setDefaultImpl, takes over any call that the remote side reports as not handled.
 */
package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.melmerio.appsdk.api.struct.Apdu;

/**
 * Binder interface to the device service's contactless (PICC) reader: ISO APDUs, M1, NTAG and SID cards.
 */
public interface PICCHandler extends IInterface
{

    /**
     * Takes no arguments, so the remote call sends only the interface token and returns the
     * service's int unchanged.
     */
    int PiccOpen_Api() throws RemoteException;

    int PiccClose_Api() throws RemoteException;

    /**
     * Over Binder, DataIn and DataOut are both copied to the service and then overwritten with the
     * service's copies. Any byte the service writes into either array reaches the caller, and the
     * int comes back as the service returned it.
     */
    int PiccCheck_Api(int Mode, byte[] DataIn, byte[] DataOut) throws RemoteException;

    /**
     * The only void method. Its output comes back through the Apdu itself, which the remote call
     * refreshes in place from the reply. A null Apdu is sent as a 0 flag, comes back as a 0 flag,
     * and is left untouched.
     */
    void PiccIsoCommand_Api(Apdu apdu) throws RemoteException;

    /**
     * InLen travels as its own int between the two arrays. After the call, the remote form copies
     * back both InData and OutData from the service.
     */
    int PiccIsoCommandType_Api(int PiccCardType, byte[] InData, int InLen, byte[] OutData) throws RemoteException;

    /**
     * Like the open, close and halt calls, this sends only the token and returns the service's
     * int.
     */
    int PiccRemove_Api() throws RemoteException;

    /**
     * KeyValue is sent to the service and afterwards copied back into the caller's array, as every
     * array argument in this interface is.
     */
    int M1Authority_Api(int sitepos, int Mode, byte[] KeyValue) throws RemoteException;

    /**
     * Data is both sent and read back, so the caller's array ends up holding whatever the service
     * left in its copy.
     */
    int M1ReadBlock_Api(int block, byte[] Data) throws RemoteException;

    int M1WriteBlock_Api(int block, byte[] Data) throws RemoteException;

    /**
     * Carries three plain ints and returns only the int result. No array is passed, so nothing
     * else comes back from the service.
     */
    int M1IncreaseValue_Api(int block, int Value, int block2) throws RemoteException;

    /**
     * Marshalled exactly like M1IncreaseValue_Api, under its own transaction number.
     */
    int M1DecreaseValue_Api(int block, int Value, int block2) throws RemoteException;

    int PiccHalt_Api() throws RemoteException;

    /**
     * atr is sent and then refreshed from the reply, so the caller reads what the service wrote
     * into it.
     */
    int PiccRest_Api(int cardtype, byte[] atr) throws RemoteException;

    /**
     * len_cmd and r_apdu both make the round trip, with len as a separate int between them.
     * SidCardCommandEx_Api and CommCardCommand_Api use the same layout under different transaction
     * numbers.
     */
    int SidCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) throws RemoteException;

    int SidCardCommandEx_Api(byte[] len_cmd, int len, byte[] r_apdu) throws RemoteException;

    int CommCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) throws RemoteException;

    /**
     * All four arrays are sent and then copied back, in the order listed here.
     */
    int PiccGetCardInfo_Api(byte[] NFC_Spport, byte[] RawData, byte[] SW1SW2, byte[] autocard) throws RemoteException;

    /**
     * Both passwd and verifyAck are copied back after the call, not only verifyAck.
     */
    int NTAGAuthority_Api(byte[] passwd, byte[] verifyAck) throws RemoteException;

    int NTAGReadData_Api(int startAddr, byte[] data) throws RemoteException;

    /**
     * len is sent as a plain int ahead of the array. The data array is the one the service's copy
     * is read back into.
     */
    int NTAGFastReadData_Api(int startAddr, int len, byte[] data) throws RemoteException;

    int NTAGWriteData_Api(int startAddr, byte[] data) throws RemoteException;

    /**
     * The only method that returns an object. The remote form gives null when the service returns
     * null, because the reply carries a 0 flag instead of a Bundle.
     */
    Bundle NTAGGetCardInfo_Api() throws RemoteException;

    int NTAGReadSign_Api(byte[] sigOut) throws RemoteException;

    int NTAGReadCount_Api(byte[] counter) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements PICCHandler
    {
        /**
         * Written as the interface token by every Proxy call, checked by every onTransact case,
         * and used as the key for the local-object lookup in asInterface. Both ends must hold the
         * same string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.PICCHandler";
        /**
         * Transaction codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION, and follow
         * the method order. Proxy and Stub only understand each other while both use the same
         * number for each method.
         */
        static final int TRANSACTION_PiccOpen_Api = 1;
        static final int TRANSACTION_PiccClose_Api = 2;
        static final int TRANSACTION_PiccCheck_Api = 3;
        static final int TRANSACTION_PiccIsoCommand_Api = 4;
        static final int TRANSACTION_PiccIsoCommandType_Api = 5;
        static final int TRANSACTION_PiccRemove_Api = 6;
        static final int TRANSACTION_M1Authority_Api = 7;
        static final int TRANSACTION_M1ReadBlock_Api = 8;
        static final int TRANSACTION_M1WriteBlock_Api = 9;
        static final int TRANSACTION_M1IncreaseValue_Api = 10;
        static final int TRANSACTION_M1DecreaseValue_Api = 11;
        static final int TRANSACTION_PiccHalt_Api = 12;
        static final int TRANSACTION_PiccRest_Api = 13;
        static final int TRANSACTION_SidCardCommand_Api = 14;
        static final int TRANSACTION_SidCardCommandEx_Api = 15;
        static final int TRANSACTION_CommCardCommand_Api = 16;
        static final int TRANSACTION_PiccGetCardInfo_Api = 17;
        static final int TRANSACTION_NTAGAuthority_Api = 18;
        static final int TRANSACTION_NTAGReadData_Api = 19;
        static final int TRANSACTION_NTAGFastReadData_Api = 20;
        static final int TRANSACTION_NTAGWriteData_Api = 21;
        static final int TRANSACTION_NTAGGetCardInfo_Api = 22;
        static final int TRANSACTION_NTAGReadSign_Api = 23;
        static final int TRANSACTION_NTAGReadCount_Api = 24;

        public Stub() {
            // After this call, queryLocalInterface(DESCRIPTOR) on this binder returns this object.
            // That is how asInterface avoids a Proxy when client and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static PICCHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object that does not implement PICCHandler is not returned here; it falls
            // through to the Proxy path like a remote binder.
            if (queryLocalInterface != null && queryLocalInterface instanceof PICCHandler) {
                return (PICCHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the standard descriptor query without a token check, so any caller
                    // can ask which interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_PiccOpen_Api: {
                    // enforceInterface throws SecurityException when the token at the start of the
                    // parcel is not DESCRIPTOR. This rejects parcels built for a different
                    // interface before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PiccOpen_Api();
                    // The Proxy calls readException before anything else in the reply, so this
                    // marker must come before the result.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PiccClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PiccClose_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PiccCheck_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int Mode = data.readInt();
                    // createByteArray builds a new array whose length comes from the parcel. The
                    // service therefore fills a copy the same size as the caller's array, not the
                    // caller's array itself.
                    final byte[] DataIn = data.createByteArray();
                    final byte[] DataOut = data.createByteArray();
                    final int result = this.PiccCheck_Api(Mode, DataIn, DataOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Both arrays are written back, in the order the Proxy reads them. DataIn is
                    // sent even though the name suggests input only.
                    reply.writeByteArray(DataIn);
                    reply.writeByteArray(DataOut);
                    break;
                }
                case TRANSACTION_PiccIsoCommand_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flag tells whether an Apdu follows: 0 means the client passed
                    // null, so no Apdu is read and null reaches the implementation.
                    final Apdu apdu = data.readInt() != 0 ? Apdu.CREATOR.createFromParcel(data) : null;
                    this.PiccIsoCommand_Api(apdu);
                    reply.writeNoException();
                    if (apdu != null) {
                        reply.writeInt(1);
                        // The same Apdu object the implementation was given is written back, so
                        // changes it made to that object reach the client.
                        // PARCELABLE_WRITE_RETURN_VALUE marks it as a return value.
                        apdu.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        // A null Apdu is answered with a 0 flag, which makes the Proxy skip
                        // reading one.
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_PiccIsoCommandType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int PiccCardType = data.readInt();
                    final byte[] InData = data.createByteArray();
                    // InLen sits between the two arrays here because the Proxy writes it there;
                    // reordering either side would misread every following field.
                    final int InLen = data.readInt();
                    final byte[] OutData = data.createByteArray();
                    final int result = this.PiccIsoCommandType_Api(PiccCardType, InData, InLen, OutData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(InData);
                    reply.writeByteArray(OutData);
                    break;
                }
                case TRANSACTION_PiccRemove_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PiccRemove_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_M1Authority_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int sitepos = data.readInt();
                    final int Mode = data.readInt();
                    final byte[] KeyValue = data.createByteArray();
                    final int result = this.M1Authority_Api(sitepos, Mode, KeyValue);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The key array is echoed back as well, so anything the service changes in it
                    // reaches the caller's array.
                    reply.writeByteArray(KeyValue);
                    break;
                }
                case TRANSACTION_M1ReadBlock_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int block = data.readInt();
                    final byte[] Data = data.createByteArray();
                    final int result = this.M1ReadBlock_Api(block, Data);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The copy the service filled is written back, and the Proxy reads it into the
                    // caller's array of the same length.
                    reply.writeByteArray(Data);
                    break;
                }
                case TRANSACTION_M1WriteBlock_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int block = data.readInt();
                    final byte[] Data = data.createByteArray();
                    final int result = this.M1WriteBlock_Api(block, Data);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Data is echoed back on writes too, keeping the reply layout the same as the
                    // read case.
                    reply.writeByteArray(Data);
                    break;
                }
                case TRANSACTION_M1IncreaseValue_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int block = data.readInt();
                    final int Value = data.readInt();
                    // Three ints in a row with no array, so the reply holds only the status marker
                    // and the result.
                    final int block2 = data.readInt();
                    final int result = this.M1IncreaseValue_Api(block, Value, block2);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_M1DecreaseValue_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int block = data.readInt();
                    final int Value = data.readInt();
                    final int block2 = data.readInt();
                    final int result = this.M1DecreaseValue_Api(block, Value, block2);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PiccHalt_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PiccHalt_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PiccRest_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int cardtype = data.readInt();
                    final byte[] atr = data.createByteArray();
                    final int result = this.PiccRest_Api(cardtype, atr);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // atr comes back after the result in the same reply.
                    reply.writeByteArray(atr);
                    break;
                }
                case TRANSACTION_SidCardCommand_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] len_cmd = data.createByteArray();
                    final int len = data.readInt();
                    final byte[] r_apdu = data.createByteArray();
                    final int result = this.SidCardCommand_Api(len_cmd, len, r_apdu);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // len_cmd is written back first and r_apdu second. The two SID-style cases
                    // that follow use the same order.
                    reply.writeByteArray(len_cmd);
                    reply.writeByteArray(r_apdu);
                    break;
                }
                case TRANSACTION_SidCardCommandEx_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] len_cmd = data.createByteArray();
                    final int len = data.readInt();
                    final byte[] r_apdu = data.createByteArray();
                    final int result = this.SidCardCommandEx_Api(len_cmd, len, r_apdu);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(len_cmd);
                    reply.writeByteArray(r_apdu);
                    break;
                }
                case TRANSACTION_CommCardCommand_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] len_cmd = data.createByteArray();
                    final int len = data.readInt();
                    final byte[] r_apdu = data.createByteArray();
                    final int result = this.CommCardCommand_Api(len_cmd, len, r_apdu);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(len_cmd);
                    reply.writeByteArray(r_apdu);
                    break;
                }
                case TRANSACTION_PiccGetCardInfo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] NFC_Spport = data.createByteArray();
                    final byte[] RawData = data.createByteArray();
                    final byte[] SW1SW2 = data.createByteArray();
                    final byte[] autocard = data.createByteArray();
                    final int result = this.PiccGetCardInfo_Api(NFC_Spport, RawData, SW1SW2, autocard);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The four arrays return in the same order they arrived.
                    reply.writeByteArray(NFC_Spport);
                    reply.writeByteArray(RawData);
                    reply.writeByteArray(SW1SW2);
                    reply.writeByteArray(autocard);
                    break;
                }
                case TRANSACTION_NTAGAuthority_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] passwd = data.createByteArray();
                    final byte[] verifyAck = data.createByteArray();
                    final int result = this.NTAGAuthority_Api(passwd, verifyAck);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // passwd is echoed back together with verifyAck.
                    reply.writeByteArray(passwd);
                    reply.writeByteArray(verifyAck);
                    break;
                }
                case TRANSACTION_NTAGReadData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int startAddr = data.readInt();
                    // Named dataArg because the incoming Parcel already uses the name data.
                    final byte[] dataArg = data.createByteArray();
                    final int result = this.NTAGReadData_Api(startAddr, dataArg);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_NTAGFastReadData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int startAddr = data.readInt();
                    // len is read before the array, matching the Proxy's write order.
                    final int len = data.readInt();
                    final byte[] dataArg = data.createByteArray();
                    final int result = this.NTAGFastReadData_Api(startAddr, len, dataArg);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_NTAGWriteData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int startAddr = data.readInt();
                    final byte[] dataArg = data.createByteArray();
                    final int result = this.NTAGWriteData_Api(startAddr, dataArg);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The written data is echoed back like every other array argument.
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_NTAGGetCardInfo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final Bundle result = this.NTAGGetCardInfo_Api();
                    reply.writeNoException();
                    // A null Bundle is sent as a 0 flag; otherwise a 1 flag is followed by the
                    // Bundle, written as a return value.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_NTAGReadSign_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The signature buffer arrives as a sized copy, and the filled copy goes back
                    // in the reply.
                    final byte[] sigOut = data.createByteArray();
                    final int result = this.NTAGReadSign_Api(sigOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sigOut);
                    break;
                }
                case TRANSACTION_NTAGReadCount_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] counter = data.createByteArray();
                    // The counter buffer makes the same round trip as the signature buffer.
                    final int result = this.NTAGReadCount_Api(counter);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(counter);
                    break;
                }
                default: {
                    // Codes outside this list go to Binder.onTransact, which handles its own
                    // system codes and returns false for the rest. A false result makes the
                    // Proxy's transact report the call as not handled.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true tells the Binder layer that the code was handled and the reply is
            // valid.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(PICCHandler impl) {
            // The default lives in a static field of Proxy, so a single value is shared by every
            // Proxy in the process.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has succeeded once.
         */
        public static PICCHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays and the Apdu the service fills in are read back into the caller's objects.
         */
        private static class Proxy implements PICCHandler
        {
            /**
             * The binder that carries every call made through this Proxy. It is set once in the
             * constructor and returned by asBinder.
             */
            private IBinder mRemote;
            /**
             * Read by each method through Stub.getDefaultImpl when transact returns false.
             */
            public static PICCHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of PICCHandler; it just reports the same descriptor string that every call
             * writes as its token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int PiccOpen_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Flag 0 makes this a two-way call that waits for the service's reply. If
                    // transact returns false and a default implementation is set, the call goes to
                    // that implementation and the reply is not read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccOpen_Api();
                    } else {
                        // Throws on the client the exception the service reported, if any, before
                        // any result field is read.
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when
                    // readException or transact throws. Neither parcel may be touched after this.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // The same token-only call as the open call, under the close transaction
                    // number.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccClose_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccCheck_Api(final int Mode, final byte[] DataIn, final byte[] DataOut) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Argument order here must match the order the Stub case reads: Mode, then
                    // DataIn, then DataOut.
                    data.writeInt(Mode);
                    data.writeByteArray(DataIn);
                    data.writeByteArray(DataOut);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccCheck_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the caller's own arrays, so its
                        // writes land in them directly, without any parcel copy.
                        result = Stub.getDefaultImpl().PiccCheck_Api(Mode, DataIn, DataOut);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // readByteArray copies the reply's bytes into the caller's existing array
                        // rather than allocating a new one. The reply array is the service's copy
                        // of the array sent above, so the lengths match.
                        reply.readByteArray(DataIn);
                        reply.readByteArray(DataOut);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PiccIsoCommand_Api(final Apdu apdu) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Mirrors the Stub's flag: 1 followed by the Apdu's fields, or 0 alone for
                    // null.
                    if (apdu != null) {
                        data.writeInt(1);
                        apdu.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccIsoCommand_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation gets the caller's Apdu object itself, so it
                        // can change it directly.
                        Stub.getDefaultImpl().PiccIsoCommand_Api(apdu);
                    } else {
                        reply.readException();
                        // A 0 flag can only come back when a null Apdu was sent, so readFromParcel
                        // is never reached with a null apdu here.
                        if (reply.readInt() != 0) {
                            // The reply is read into the caller's own Apdu object instead of
                            // creating a new one, so the caller sees the service's changes through
                            // the reference it already holds.
                            apdu.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccIsoCommandType_Api(final int PiccCardType, final byte[] InData, final int InLen, final byte[] OutData) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(PiccCardType);
                    data.writeByteArray(InData);
                    // InLen goes between the two arrays, matching the order the Stub case reads.
                    data.writeInt(InLen);
                    data.writeByteArray(OutData);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccIsoCommandType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccIsoCommandType_Api(PiccCardType, InData, InLen, OutData);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // InData is read back first and OutData second, the order the Stub writes
                        // them.
                        reply.readByteArray(InData);
                        reply.readByteArray(OutData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccRemove_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Same token-only pattern, under the remove transaction number.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccRemove_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccRemove_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int M1Authority_Api(final int sitepos, final int Mode, final byte[] KeyValue) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // sitepos and Mode precede the key bytes, the order the Stub case reads them.
                    data.writeInt(sitepos);
                    data.writeInt(Mode);
                    data.writeByteArray(KeyValue);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_M1Authority_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().M1Authority_Api(sitepos, Mode, KeyValue);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The caller's KeyValue array receives whatever the service left in its
                        // copy.
                        reply.readByteArray(KeyValue);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int M1ReadBlock_Api(final int block, final byte[] Data) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(block);
                    // The caller's Data array is sent as well, which tells the service how many
                    // bytes its copy can hold.
                    data.writeByteArray(Data);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_M1ReadBlock_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().M1ReadBlock_Api(block, Data);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The filled copy is read back into the caller's buffer.
                        reply.readByteArray(Data);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int M1WriteBlock_Api(final int block, final byte[] Data) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(block);
                    // The block contents being written travel in Data and are read back after the
                    // call.
                    data.writeByteArray(Data);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_M1WriteBlock_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().M1WriteBlock_Api(block, Data);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(Data);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int M1IncreaseValue_Api(final int block, final int Value, final int block2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(block);
                    data.writeInt(Value);
                    // block, Value and block2 are written in that order, with nothing read back
                    // but the result.
                    data.writeInt(block2);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_M1IncreaseValue_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().M1IncreaseValue_Api(block, Value, block2);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int M1DecreaseValue_Api(final int block, final int Value, final int block2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(block);
                    data.writeInt(Value);
                    // Same three-int layout as the increase call, under its own transaction
                    // number.
                    data.writeInt(block2);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_M1DecreaseValue_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().M1DecreaseValue_Api(block, Value, block2);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccHalt_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Token-only call; the int result is returned as the service gave it.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccHalt_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccHalt_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccRest_Api(final int cardtype, final byte[] atr) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(cardtype);
                    // atr is sent so the service knows its size, and it is refreshed from the
                    // reply.
                    data.writeByteArray(atr);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccRest_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccRest_Api(cardtype, atr);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(atr);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int SidCardCommand_Api(final byte[] len_cmd, final int len, final byte[] r_apdu) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // len_cmd first, then len, then r_apdu. The Stub case for this code reads them
                    // in the same order.
                    data.writeByteArray(len_cmd);
                    data.writeInt(len);
                    data.writeByteArray(r_apdu);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_SidCardCommand_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().SidCardCommand_Api(len_cmd, len, r_apdu);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Both arrays are refreshed from the reply, len_cmd before r_apdu.
                        reply.readByteArray(len_cmd);
                        reply.readByteArray(r_apdu);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int SidCardCommandEx_Api(final byte[] len_cmd, final int len, final byte[] r_apdu) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Identical layout to SidCardCommand_Api; only the transaction number differs.
                    data.writeByteArray(len_cmd);
                    data.writeInt(len);
                    data.writeByteArray(r_apdu);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_SidCardCommandEx_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().SidCardCommandEx_Api(len_cmd, len, r_apdu);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(len_cmd);
                        reply.readByteArray(r_apdu);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int CommCardCommand_Api(final byte[] len_cmd, final int len, final byte[] r_apdu) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same len_cmd, len, r_apdu layout as the SID calls, under the common-card
                    // transaction number.
                    data.writeByteArray(len_cmd);
                    data.writeInt(len);
                    data.writeByteArray(r_apdu);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_CommCardCommand_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().CommCardCommand_Api(len_cmd, len, r_apdu);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(len_cmd);
                        reply.readByteArray(r_apdu);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PiccGetCardInfo_Api(final byte[] NFC_Spport, final byte[] RawData, final byte[] SW1SW2, final byte[] autocard) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The four arrays are written in declaration order, which the Stub case reads
                    // back one by one.
                    data.writeByteArray(NFC_Spport);
                    data.writeByteArray(RawData);
                    data.writeByteArray(SW1SW2);
                    data.writeByteArray(autocard);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PiccGetCardInfo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PiccGetCardInfo_Api(NFC_Spport, RawData, SW1SW2, autocard);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Each of the four caller arrays is refreshed in the same order the Stub
                        // wrote them.
                        reply.readByteArray(NFC_Spport);
                        reply.readByteArray(RawData);
                        reply.readByteArray(SW1SW2);
                        reply.readByteArray(autocard);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int NTAGAuthority_Api(final byte[] passwd, final byte[] verifyAck) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // passwd and verifyAck are both sent, and both are refreshed afterwards.
                    data.writeByteArray(passwd);
                    data.writeByteArray(verifyAck);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGAuthority_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGAuthority_Api(passwd, verifyAck);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(passwd);
                        reply.readByteArray(verifyAck);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int NTAGReadData_Api(final int startAddr, final byte[] dataArg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // startAddr goes before the buffer that the service fills.
                    data.writeInt(startAddr);
                    data.writeByteArray(dataArg);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGReadData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGReadData_Api(startAddr, dataArg);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The caller's dataArg receives the bytes the service wrote into its copy.
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int NTAGFastReadData_Api(final int startAddr, final int len, final byte[] dataArg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(startAddr);
                    // len is written as a plain int between startAddr and the buffer.
                    data.writeInt(len);
                    data.writeByteArray(dataArg);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGFastReadData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGFastReadData_Api(startAddr, len, dataArg);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int NTAGWriteData_Api(final int startAddr, final byte[] dataArg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // startAddr and the bytes to write travel together, and the bytes are read
                    // back after the call.
                    data.writeInt(startAddr);
                    data.writeByteArray(dataArg);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGWriteData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGWriteData_Api(startAddr, dataArg);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle NTAGGetCardInfo_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGGetCardInfo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGGetCardInfo_Api();
                    } else {
                        reply.readException();
                        // Reads the flag the Stub wrote: 0 yields null, and any other value is
                        // followed by a Bundle built through Bundle.CREATOR.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int NTAGReadSign_Api(final byte[] sigOut) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The signature buffer is sent so the service's copy has the caller's length.
                    data.writeByteArray(sigOut);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGReadSign_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGReadSign_Api(sigOut);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The service's copy of the signature buffer is copied into the caller's
                        // array.
                        reply.readByteArray(sigOut);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int NTAGReadCount_Api(final byte[] counter) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The counter buffer makes the same send-and-refresh round trip as the
                    // signature buffer.
                    data.writeByteArray(counter);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NTAGReadCount_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().NTAGReadCount_Api(counter);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The caller's counter array is refreshed from the reply before the result
                        // is returned.
                        reply.readByteArray(counter);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
