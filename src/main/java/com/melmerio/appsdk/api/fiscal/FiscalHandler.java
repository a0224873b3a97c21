/*
 * Declares a binder interface for a device service's fiscal operations, together with the two
 * halves that carry each call between processes. A client gets an implementation from
 * Stub.asInterface. In the service's own process that is the Stub subclass itself; anywhere else
 * it is a Proxy that packs the arguments into a Parcel, sends them under a numbered transaction
 * code and unpacks the reply. Stub.onTransact runs in the service: it reads the same arguments in
 * the same order, calls the matching abstract method, then writes the result followed by any
 * arrays the caller expects back. The transaction constants and the write and read order of every
 * argument form a contract shared by both sides, so they must change together. A process-wide
 * default implementation can be installed, and a Proxy uses it in place of the reply when the
 * remote end reports that it did not handle a code.
 */
package com.melmerio.appsdk.api.fiscal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's fiscal memory.
 */
public interface FiscalHandler extends IInterface
{

    /**
     * Every method here throws RemoteException when called through a Proxy and the binder call
     * fails; a local call goes straight to the Stub subclass. Most methods return an int status
     * that this code passes through unchanged and never interprets.
     */
    int FiscalPowerOn_Api() throws RemoteException;

    int FiscalPowerOff_Api() throws RemoteException;

    /**
     * skey is sent as a long and flag as an int, in that order, and only the int result comes
     * back; nothing is copied back into the caller's variables.
     */
    int FiscalGetIdkey_Api(long skey, int flag) throws RemoteException;

    int FiscalOpenDatabase_Api() throws RemoteException;

    int FiscalCloseDatabase_Api() throws RemoteException;

    /**
     * FHDVer is an in-out buffer. Through a Proxy its whole content is sent, the service works on
     * a fresh array of the same length, and that array is copied back into FHDVer when the reply
     * arrives. Its length is fixed by the caller, since the service cannot resize it.
     */
    int FiscalGetHdVersion_Api(byte[] FHDVer) throws RemoteException;

    /**
     * startIndex and readcount travel as plain ints. Data comes back only through pOutBuf, whose
     * length the caller chooses, together with the int status.
     */
    int FiscalGetIds_Api(int FiscalDataId, int startIndex, int readcount, byte[] pOutBuf) throws RemoteException;

    /**
     * pOutBuf is sent out and copied back after the call, so anything the service writes into its
     * copy reaches the caller.
     */
    int FiscalReadDataById_Api(int FiscalDataId, byte[] pOutBuf) throws RemoteException;

    /**
     * pInBuf is also copied back after the call, so its content may differ afterwards. iInLen
     * travels as a separate long after the array.
     */
    int FiscalWriteDataById_Api(int FiscalDataId, byte[] pInBuf, long iInLen) throws RemoteException;

    /**
     * Returns a long, carried as a 64-bit value in the reply rather than as an int.
     */
    long FiscalGetFreeDiskSpace_Api() throws RemoteException;

    int FiscalGetTotalRow_Api() throws RemoteException;

    /**
     * Returns a boolean carried as the int 1 or 0. file is passed as a String, and no data buffer
     * comes back through this call.
     */
    boolean FiscalReadWormFlashData_Api(long iOffset, long iReadLen, String file) throws RemoteException;

    /**
     * Returns a long. pInBuf is sent and then overwritten with whatever the service leaves in its
     * copy.
     */
    long FiscalWriteWormFlashData_Api(long iOffset, byte[] pInBuf, long iInLen) throws RemoteException;

    int FiscalGetSoftVersion_Api(byte[] SoftVer) throws RemoteException;

    int FiscalGetSysSN_Api(byte[] SysSN) throws RemoteException;

    /**
     * pInBuf goes out before iInbufLen and comes back after the int result.
     */
    int FiscalUpdateServer_Api(byte[] pInBuf, int iInbufLen) throws RemoteException;

    int FiscalBindServer_Api() throws RemoteException;

    int FiscalAuth_Api() throws RemoteException;

    int FiscalDBRecordOpen_Api() throws RemoteException;

    int FiscalDBRecordClose_Api() throws RemoteException;

    int FiscalDBRecordCheck_Api() throws RemoteException;

    /**
     * The only method with int arrays. iRowNum, pOutBuf and pLen are all sent and all copied back,
     * so each acts as an in-out parameter whose length the caller fixes.
     */
    int FiscalDBRecordRead_Api(int iId, int[] iRowNum, byte[] pOutBuf, int[] pLen) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements FiscalHandler
    {
        /**
         * DESCRIPTOR is written as the interface token by every Proxy call and checked by
         * enforceInterface in onTransact. It is also the key for queryLocalInterface, so both the
         * same-process shortcut and the token check rely on it being identical on both sides.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.fiscal.FiscalHandler";
        /**
         * The codes run from 1 to 22, one per interface method in declaration order. The Proxy
         * sends these same constants and onTransact switches on them, so a number identifies a
         * method on both sides and must not be reused or reordered on one side only.
         */
        static final int TRANSACTION_FiscalPowerOn_Api = 1;
        static final int TRANSACTION_FiscalPowerOff_Api = 2;
        static final int TRANSACTION_FiscalGetIdkey_Api = 3;
        static final int TRANSACTION_FiscalOpenDatabase_Api = 4;
        static final int TRANSACTION_FiscalCloseDatabase_Api = 5;
        static final int TRANSACTION_FiscalGetHdVersion_Api = 6;
        static final int TRANSACTION_FiscalGetIds_Api = 7;
        static final int TRANSACTION_FiscalReadDataById_Api = 8;
        static final int TRANSACTION_FiscalWriteDataById_Api = 9;
        static final int TRANSACTION_FiscalGetFreeDiskSpace_Api = 10;
        static final int TRANSACTION_FiscalGetTotalRow_Api = 11;
        static final int TRANSACTION_FiscalReadWormFlashData_Api = 12;
        static final int TRANSACTION_FiscalWriteWormFlashData_Api = 13;
        static final int TRANSACTION_FiscalGetSoftVersion_Api = 14;
        static final int TRANSACTION_FiscalGetSysSN_Api = 15;
        static final int TRANSACTION_FiscalUpdateServer_Api = 16;
        static final int TRANSACTION_FiscalBindServer_Api = 17;
        static final int TRANSACTION_FiscalAuth_Api = 18;
        static final int TRANSACTION_FiscalDBRecordOpen_Api = 19;
        static final int TRANSACTION_FiscalDBRecordClose_Api = 20;
        static final int TRANSACTION_FiscalDBRecordCheck_Api = 21;
        static final int TRANSACTION_FiscalDBRecordRead_Api = 22;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static FiscalHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check stops a binder that registered some other object under this
            // descriptor from being cast; such a binder falls through to a Proxy.
            if (queryLocalInterface != null && queryLocalInterface instanceof FiscalHandler) {
                return (FiscalHandler) queryLocalInterface;
            }
            // Calls through the returned Proxy copy every array argument, unlike the local object,
            // which receives the caller's own arrays and writes into them directly.
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder, so handing it to another process gives that process a
            // reference to this object.
            return this;
        }

        /**
         * Runs in the service for each incoming call. Each case checks the token, reads the
         * arguments in the order the Proxy wrote them, calls the abstract method, then writes the
         * no-exception marker, the result and finally any returned arrays. Returning true tells
         * the binder that the code was handled.
         */
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's query for the descriptor. It carries no
                // token, so no enforceInterface is done.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_FiscalPowerOn_Api: {
                    // enforceInterface throws if the caller's token is not DESCRIPTOR, so a parcel
                    // meant for another interface is never read as arguments for this one.
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalPowerOn_Api();
                    // writeNoException comes before the result because the Proxy calls
                    // readException first. If the method throws, the case is left before these
                    // writes and the binder framework reports the exception in the reply instead.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalPowerOff_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalPowerOff_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalGetIdkey_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The long is read before the int to match the Proxy's writeLong then
                    // writeInt; reading the int first would split the long and misplace both
                    // values.
                    final long skey = data.readLong();
                    final int flag = data.readInt();
                    final int result = this.FiscalGetIdkey_Api(skey, flag);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalOpenDatabase_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalOpenDatabase_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalCloseDatabase_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalCloseDatabase_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalGetHdVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array of the length the client sent, or null
                    // if it sent null, so the service method fills a copy. For example, an 8-byte
                    // buffer arrives as a new 8-byte array holding the caller's bytes.
                    final byte[] FHDVer = data.createByteArray();
                    final int result = this.FiscalGetHdVersion_Api(FHDVer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The array goes back after the int, matching the Proxy's readInt followed by
                    // readByteArray.
                    reply.writeByteArray(FHDVer);
                    break;
                }
                case TRANSACTION_FiscalGetIds_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FiscalDataId = data.readInt();
                    final int startIndex = data.readInt();
                    final int readcount = data.readInt();
                    // pOutBuf arrives with the client's length, so readcount and the buffer size
                    // are both chosen by the client and reach the service independently.
                    final byte[] pOutBuf = data.createByteArray();
                    final int result = this.FiscalGetIds_Api(FiscalDataId, startIndex, readcount, pOutBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pOutBuf);
                    break;
                }
                case TRANSACTION_FiscalReadDataById_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FiscalDataId = data.readInt();
                    final byte[] pOutBuf = data.createByteArray();
                    final int result = this.FiscalReadDataById_Api(FiscalDataId, pOutBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pOutBuf);
                    break;
                }
                case TRANSACTION_FiscalWriteDataById_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FiscalDataId = data.readInt();
                    final byte[] pInBuf = data.createByteArray();
                    final long iInLen = data.readLong();
                    final int result = this.FiscalWriteDataById_Api(FiscalDataId, pInBuf, iInLen);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // pInBuf is returned too, and the Proxy copies it into the caller's array, so
                    // any change the service makes to its copy becomes visible to the caller.
                    reply.writeByteArray(pInBuf);
                    break;
                }
                case TRANSACTION_FiscalGetFreeDiskSpace_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // This result and FiscalWriteWormFlashData_Api's are the only long results.
                    // Both are written with writeLong and must be read with readLong.
                    final long result = this.FiscalGetFreeDiskSpace_Api();
                    reply.writeNoException();
                    reply.writeLong(result);
                    break;
                }
                case TRANSACTION_FiscalGetTotalRow_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalGetTotalRow_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalReadWormFlashData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final long iOffset = data.readLong();
                    final long iReadLen = data.readLong();
                    // readString gives null if the client wrote a null string, and that null is
                    // passed straight to the method.
                    final String file = data.readString();
                    final boolean result = this.FiscalReadWormFlashData_Api(iOffset, iReadLen, file);
                    reply.writeNoException();
                    // Booleans travel as ints. The Proxy treats any non-zero value as true, so 1
                    // means true and 0 means false.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_FiscalWriteWormFlashData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final long iOffset = data.readLong();
                    final byte[] pInBuf = data.createByteArray();
                    final long iInLen = data.readLong();
                    final long result = this.FiscalWriteWormFlashData_Api(iOffset, pInBuf, iInLen);
                    reply.writeNoException();
                    reply.writeLong(result);
                    // After the long result the input buffer is sent back. The order of long then
                    // array must match readLong then readByteArray in the Proxy.
                    reply.writeByteArray(pInBuf);
                    break;
                }
                case TRANSACTION_FiscalGetSoftVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] SoftVer = data.createByteArray();
                    final int result = this.FiscalGetSoftVersion_Api(SoftVer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(SoftVer);
                    break;
                }
                case TRANSACTION_FiscalGetSysSN_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] SysSN = data.createByteArray();
                    final int result = this.FiscalGetSysSN_Api(SysSN);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(SysSN);
                    break;
                }
                case TRANSACTION_FiscalUpdateServer_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] pInBuf = data.createByteArray();
                    // The buffer is read before iInbufLen because the Proxy writes it first; this
                    // order is the reverse of the length-after-id layout used by the write calls
                    // above.
                    final int iInbufLen = data.readInt();
                    final int result = this.FiscalUpdateServer_Api(pInBuf, iInbufLen);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pInBuf);
                    break;
                }
                case TRANSACTION_FiscalBindServer_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalBindServer_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalAuth_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalAuth_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalDBRecordOpen_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalDBRecordOpen_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalDBRecordClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalDBRecordClose_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalDBRecordCheck_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FiscalDBRecordCheck_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FiscalDBRecordRead_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int iId = data.readInt();
                    // createIntArray copies each int array. All three arrays go back in the order
                    // iRowNum, pOutBuf, pLen, and the Proxy reads them in that same order.
                    final int[] iRowNum = data.createIntArray();
                    final byte[] pOutBuf = data.createByteArray();
                    final int[] pLen = data.createIntArray();
                    final int result = this.FiscalDBRecordRead_Api(iId, iRowNum, pOutBuf, pLen);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeIntArray(iRowNum);
                    reply.writeByteArray(pOutBuf);
                    reply.writeIntArray(pLen);
                    break;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which handles the framework's
                    // own codes and returns false for anything else, telling the caller the code
                    // was not handled.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Every handled case breaks out to here, so each known code reports true.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(FiscalHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl succeeds. Each Proxy method checks this before it
         * falls back.
         */
        public static FiscalHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements FiscalHandler
        {
            /**
             * The remote binder given to asInterface. Every call goes through its transact, and
             * asBinder returns it so that passing the Proxy on passes the same binder.
             */
            private IBinder mRemote;
            /**
             * Static, so one default is shared by every Proxy in the process. It is set only
             * through Stub.setDefaultImpl and read through getDefaultImpl.
             */
            public static FiscalHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports DESCRIPTOR locally without making a binder call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Every Proxy method follows this sequence. It obtains a request and a reply parcel,
             * writes the token and the arguments, and calls transact with flag 0 so the thread
             * blocks until the reply is filled. It then reads the reply, or takes the result from
             * the default implementation when transact returns false and a default is set.
             */
            @Override
            public int FiscalPowerOn_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token must come first because enforceInterface reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // The fallback is taken only when transact returns false and a default is set.
                    // A true return, or false with no default, goes on to read the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalPowerOn_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalPowerOn_Api();
                    } else {
                        // readException rethrows any exception the service reported, so the int is
                        // read only after a normal reply.
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    // The finally block returns both parcels to the pool even when readException
                    // or the fallback throws; a parcel must not be used after recycle.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int FiscalPowerOff_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Same sequence as FiscalPowerOn_Api; only the transaction code and the
                    // fallback method differ.
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalPowerOff_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalPowerOff_Api();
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

            /**
             * The arguments are written in declaration order, long then int, matching the two
             * reads in onTransact.
             */
            @Override
            public int FiscalGetIdkey_Api(final long skey, final int flag) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(skey);
                    data.writeInt(flag);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetIdkey_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's original values, not values read back
                        // from the parcel.
                        result = Stub.getDefaultImpl().FiscalGetIdkey_Api(skey, flag);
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

            /**
             * Sends nothing but the token; the int status is the whole reply.
             */
            @Override
            public int FiscalOpenDatabase_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalOpenDatabase_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalOpenDatabase_Api();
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

            /**
             * Sends nothing but the token; the int status is the whole reply.
             */
            @Override
            public int FiscalCloseDatabase_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalCloseDatabase_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalCloseDatabase_Api();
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

            /**
             * The array is sent whole, so its length is part of the request. readByteArray later
             * copies the reply's bytes into the same array and throws if the returned length
             * differs, which cannot happen when the service gets a same-length copy.
             */
            @Override
            public int FiscalGetHdVersion_Api(final byte[] FHDVer) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(FHDVer);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetHdVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On the fallback path the default implementation gets the caller's array
                        // itself and writes into it with no copy.
                        result = Stub.getDefaultImpl().FiscalGetHdVersion_Api(FHDVer);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // For example, a caller passing new byte[8] sends length 8 and eight
                        // bytes; the service's 8-byte copy comes back and its bytes overwrite
                        // FHDVer[0] through FHDVer[7].
                        reply.readByteArray(FHDVer);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Three ints, then the buffer, in the order onTransact reads them. The buffer's
             * length, not readcount, limits how many bytes can come back.
             */
            @Override
            public int FiscalGetIds_Api(final int FiscalDataId, final int startIndex, final int readcount, final byte[] pOutBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FiscalDataId);
                    data.writeInt(startIndex);
                    data.writeInt(readcount);
                    data.writeByteArray(pOutBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetIds_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalGetIds_Api(FiscalDataId, startIndex, readcount, pOutBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Bytes the service leaves untouched keep the caller's original content,
                        // because the service's copy started from the bytes that were sent.
                        reply.readByteArray(pOutBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The id is written before the buffer, matching readInt then createByteArray in
             * onTransact.
             */
            @Override
            public int FiscalReadDataById_Api(final int FiscalDataId, final byte[] pOutBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FiscalDataId);
                    data.writeByteArray(pOutBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalReadDataById_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalReadDataById_Api(FiscalDataId, pOutBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(pOutBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * iInLen goes after the array as a separate long. The reply still carries the array
             * back and overwrites pInBuf, so pInBuf may change if the service changed its copy.
             */
            @Override
            public int FiscalWriteDataById_Api(final int FiscalDataId, final byte[] pInBuf, final long iInLen) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FiscalDataId);
                    data.writeByteArray(pInBuf);
                    data.writeLong(iInLen);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalWriteDataById_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalWriteDataById_Api(FiscalDataId, pInBuf, iInLen);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(pInBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads a long, matching writeLong in onTransact; reading an int here would take only
             * part of the value.
             */
            @Override
            public long FiscalGetFreeDiskSpace_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    long result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetFreeDiskSpace_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalGetFreeDiskSpace_Api();
                    } else {
                        reply.readException();
                        result = reply.readLong();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends nothing but the token and reads a single int.
             */
            @Override
            public int FiscalGetTotalRow_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetTotalRow_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalGetTotalRow_Api();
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

            /**
             * file is the only String argument. It is written after the two longs, and the service
             * reads them in that same order.
             */
            @Override
            public boolean FiscalReadWormFlashData_Api(final long iOffset, final long iReadLen, final String file) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(iOffset);
                    data.writeLong(iReadLen);
                    data.writeString(file);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalReadWormFlashData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalReadWormFlashData_Api(iOffset, iReadLen, file);
                    } else {
                        reply.readException();
                        // Any non-zero int counts as true.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The long result is read before the returned buffer, matching the write order in
             * onTransact.
             */
            @Override
            public long FiscalWriteWormFlashData_Api(final long iOffset, final byte[] pInBuf, final long iInLen) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(iOffset);
                    data.writeByteArray(pInBuf);
                    data.writeLong(iInLen);
                    long result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalWriteWormFlashData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalWriteWormFlashData_Api(iOffset, pInBuf, iInLen);
                    } else {
                        reply.readException();
                        result = reply.readLong();
                        reply.readByteArray(pInBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same in-out handling as FiscalGetHdVersion_Api: the caller's array is sent and then
             * overwritten with the service's copy.
             */
            @Override
            public int FiscalGetSoftVersion_Api(final byte[] SoftVer) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(SoftVer);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetSoftVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalGetSoftVersion_Api(SoftVer);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(SoftVer);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same in-out handling as FiscalGetHdVersion_Api, so SysSN keeps its length and
             * receives the service's bytes.
             */
            @Override
            public int FiscalGetSysSN_Api(final byte[] SysSN) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(SysSN);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalGetSysSN_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalGetSysSN_Api(SysSN);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(SysSN);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The array goes before its int length here, and it is copied back after the result.
             */
            @Override
            public int FiscalUpdateServer_Api(final byte[] pInBuf, final int iInbufLen) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(pInBuf);
                    data.writeInt(iInbufLen);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalUpdateServer_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalUpdateServer_Api(pInBuf, iInbufLen);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(pInBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends nothing but the token and reads a single int status.
             */
            @Override
            public int FiscalBindServer_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalBindServer_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalBindServer_Api();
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

            /**
             * Sends nothing but the token and reads a single int status.
             */
            @Override
            public int FiscalAuth_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalAuth_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalAuth_Api();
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

            /**
             * The three record calls that follow carry no arguments and return only an int status.
             * This class imposes no order among them.
             */
            @Override
            public int FiscalDBRecordOpen_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalDBRecordOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalDBRecordOpen_Api();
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
            public int FiscalDBRecordClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalDBRecordClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalDBRecordClose_Api();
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
            public int FiscalDBRecordCheck_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalDBRecordCheck_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalDBRecordCheck_Api();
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

            /**
             * Writes iId, iRowNum, pOutBuf and pLen, then reads the result and the three arrays
             * back in the order onTransact writes them.
             */
            @Override
            public int FiscalDBRecordRead_Api(final int iId, final int[] iRowNum, final byte[] pOutBuf, final int[] pLen) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(iId);
                    data.writeIntArray(iRowNum);
                    data.writeByteArray(pOutBuf);
                    data.writeIntArray(pLen);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FiscalDBRecordRead_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FiscalDBRecordRead_Api(iId, iRowNum, pOutBuf, pLen);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Each array read copies into the caller's array, so all three keep their
                        // lengths. For example, a one-element iRowNum has its single int replaced
                        // by the service's value.
                        reply.readIntArray(iRowNum);
                        reply.readByteArray(pOutBuf);
                        reply.readIntArray(pLen);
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
