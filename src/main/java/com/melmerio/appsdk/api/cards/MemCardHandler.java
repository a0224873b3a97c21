/*
 * Defines a cross-process call interface for two families of memory-card operations, prefixed
 * sle4442 and sle4428, each returning an int status from the service. A client passes a binder to
 * Stub.asInterface and gets either the service object itself, when both sides share a process, or
 * a Proxy that turns each call into a Parcel transaction. Proxy writes the interface token, then
 * the arguments, and sends them under a numbered code. Stub.onTransact checks the token, reads the
 * arguments in the same order and calls the service's own method. It writes back the int result
 * and then any byte arrays, which Proxy copies into the caller's arrays. A default implementation,
 * registered once through setDefaultImpl, takes a call when the remote side does not handle its
 * code.
 */
package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's SLE4442 and SLE4428 memory card handler.
 */
public interface MemCardHandler extends IInterface
{

    /**
     * PassWord travels both ways: its bytes go to the service, and after the call the array's
     * contents as the service left them are copied back into the caller's array.
     */
    int sle4442Open_Api(int nV, byte[] PassWord) throws RemoteException;

    int sle4442Close_Api() throws RemoteException;

    /**
     * Con and Len each travel as one byte, so a value above 127 is passed in its signed form, e.g.
     * 200 becomes (byte) -56 and the service reads the same bits. Data goes both ways, and
     * cardtype follows it on the wire.
     */
    int sle4442Read_Api(byte Con, byte Len, byte[] Data, int cardtype) throws RemoteException;

    /**
     * Same wire layout as the read call (Adr, Len, Data, cardtype), and Data is copied back after
     * the call here as well.
     */
    int sle4442Write_Api(byte Adr, byte Len, byte[] Data, int cardtype) throws RemoteException;

    /**
     * Key is sent and copied back after the call, like every other array argument.
     */
    int sle4442Verify_Api(byte[] Key) throws RemoteException;

    int sle4442RemainCheckTime_Api() throws RemoteException;

    /**
     * Both arrays go to the service in the order SourceKey, OutKey and are copied back in that
     * same order.
     */
    int sle4442ModifyKey_Api(byte[] SourceKey, byte[] OutKey) throws RemoteException;

    /**
     * pCardData goes both ways, so whatever the service writes into it reaches the caller's array.
     */
    int sle4428Open_Api(int nPowerOffVoltage, byte[] pCardData) throws RemoteException;

    int sle4428Close_Api() throws RemoteException;

    /**
     * pData carries its own length on the wire; nLength is a separate int sent after it, and the
     * proxy does not compare the two.
     */
    int sle4428ReadNoProtect_Api(int nAddr, byte[] pData, int nLength) throws RemoteException;

    int sle4428WriteNoProtect_Api(int nAddr, byte[] pData, int nLength) throws RemoteException;

    /**
     * ckpsw is the last field written, after nLength; pData is copied back as in the other sle4428
     * data calls.
     */
    int sle4428WriteAndCompareProtect_Api(int nAddr, byte[] pData, int nLength, byte ckpsw) throws RemoteException;

    /**
     * Only two bytes go out and only the int status comes back; no array is returned.
     */
    int sle4428VerifyKey_Api(byte nIndex, byte ckpsw) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements MemCardHandler
    {
        /**
         * Every transaction carries this string as its interface token, and onTransact rejects one
         * whose token differs. It is also the key under which a Stub registers itself for
         * same-process lookups.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.MemCardHandler";
        /**
         * Codes 1 to 13 select the method in onTransact, and Proxy sends the same constants. A
         * client and a service must agree on each number; renumbering one routes calls to a
         * different method with a mismatched argument layout.
         */
        static final int TRANSACTION_sle4442Open_Api = 1;
        static final int TRANSACTION_sle4442Close_Api = 2;
        static final int TRANSACTION_sle4442Read_Api = 3;
        static final int TRANSACTION_sle4442Write_Api = 4;
        static final int TRANSACTION_sle4442Verify_Api = 5;
        static final int TRANSACTION_sle4442RemainCheckTime_Api = 6;
        static final int TRANSACTION_sle4442ModifyKey_Api = 7;
        static final int TRANSACTION_sle4428Open_Api = 8;
        static final int TRANSACTION_sle4428Close_Api = 9;
        static final int TRANSACTION_sle4428ReadNoProtect_Api = 10;
        static final int TRANSACTION_sle4428WriteNoProtect_Api = 11;
        static final int TRANSACTION_sle4428WriteAndCompareProtect_Api = 12;
        static final int TRANSACTION_sle4428VerifyKey_Api = 13;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static MemCardHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check covers a local object registered under this descriptor but of
            // another type; such a binder falls through to a Proxy.
            if (queryLocalInterface != null && queryLocalInterface instanceof MemCardHandler) {
                return (MemCardHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // On the service side the object is its own binder, whereas Proxy returns the remote
            // binder it wraps.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Every handled case breaks to return true; only other codes reach super.onTransact,
            // whose result becomes the caller's transact result.
            switch (code) {
                // Answers a descriptor query from another process, so the remote side can learn
                // which interface this binder serves without calling a method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_sle4442Open_Api: {
                    // enforceInterface reads the token Proxy wrote first and throws a
                    // SecurityException if it is not DESCRIPTOR. Every case does this before
                    // reading any argument, so the reads start at the right position.
                    data.enforceInterface(DESCRIPTOR);
                    final int nV = data.readInt();
                    // createByteArray allocates a fresh array of the sent length; a null array
                    // written by the client arrives here as null.
                    final byte[] PassWord = data.createByteArray();
                    final int result = this.sle4442Open_Api(nV, PassWord);
                    // writeNoException must come before the result because Proxy calls
                    // readException first. In every case the int then the arrays follow, in the
                    // order Proxy reads them.
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Writing the same array back lets any bytes the implementation put into it
                    // reach the caller's array.
                    reply.writeByteArray(PassWord);
                    break;
                }
                case TRANSACTION_sle4442Close_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.sle4442Close_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_sle4442Read_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in exactly the order Proxy wrote them: Con, Len, Data,
                    // cardtype. Swapping two reads would shift every later value.
                    final byte Con = data.readByte();
                    final byte Len = data.readByte();
                    final byte[] Data = data.createByteArray();
                    final int cardtype = data.readInt();
                    final int result = this.sle4442Read_Api(Con, Len, Data, cardtype);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Data goes back after the result whatever status the implementation returned.
                    reply.writeByteArray(Data);
                    break;
                }
                case TRANSACTION_sle4442Write_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte Adr = data.readByte();
                    final byte Len = data.readByte();
                    final byte[] Data = data.createByteArray();
                    final int cardtype = data.readInt();
                    final int result = this.sle4442Write_Api(Adr, Len, Data, cardtype);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The write case returns Data too, so its reply has the same layout as the
                    // read case.
                    reply.writeByteArray(Data);
                    break;
                }
                case TRANSACTION_sle4442Verify_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] Key = data.createByteArray();
                    final int result = this.sle4442Verify_Api(Key);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Key is echoed back, so any change the implementation made to it is visible
                    // to the client.
                    reply.writeByteArray(Key);
                    break;
                }
                case TRANSACTION_sle4442RemainCheckTime_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.sle4442RemainCheckTime_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_sle4442ModifyKey_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] SourceKey = data.createByteArray();
                    final byte[] OutKey = data.createByteArray();
                    final int result = this.sle4442ModifyKey_Api(SourceKey, OutKey);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // SourceKey is written before OutKey; Proxy reads them back in that order, so
                    // the order here and there must match.
                    reply.writeByteArray(SourceKey);
                    reply.writeByteArray(OutKey);
                    break;
                }
                case TRANSACTION_sle4428Open_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nPowerOffVoltage = data.readInt();
                    final byte[] pCardData = data.createByteArray();
                    final int result = this.sle4428Open_Api(nPowerOffVoltage, pCardData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pCardData);
                    break;
                }
                case TRANSACTION_sle4428Close_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.sle4428Close_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_sle4428ReadNoProtect_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nAddr = data.readInt();
                    final byte[] pData = data.createByteArray();
                    // nLength comes after the array on the wire, matching Proxy's write order of
                    // nAddr, pData, nLength.
                    final int nLength = data.readInt();
                    final int result = this.sle4428ReadNoProtect_Api(nAddr, pData, nLength);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pData);
                    break;
                }
                case TRANSACTION_sle4428WriteNoProtect_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nAddr = data.readInt();
                    final byte[] pData = data.createByteArray();
                    final int nLength = data.readInt();
                    final int result = this.sle4428WriteNoProtect_Api(nAddr, pData, nLength);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // pData is returned after the status, as in the unprotected read case.
                    reply.writeByteArray(pData);
                    break;
                }
                case TRANSACTION_sle4428WriteAndCompareProtect_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nAddr = data.readInt();
                    final byte[] pData = data.createByteArray();
                    final int nLength = data.readInt();
                    // ckpsw is the last field, read after nLength.
                    final byte ckpsw = data.readByte();
                    final int result = this.sle4428WriteAndCompareProtect_Api(nAddr, pData, nLength, ckpsw);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pData);
                    break;
                }
                case TRANSACTION_sle4428VerifyKey_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte nIndex = data.readByte();
                    final byte ckpsw = data.readByte();
                    final int result = this.sle4428VerifyKey_Api(nIndex, ckpsw);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Only the status is returned; the two inputs are plain bytes, not arrays.
                    break;
                }
                default: {
                    // Binder handles its own standard codes here and returns false for any other,
                    // which makes the caller's transact return false.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(MemCardHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                // The field lives in Proxy and is static, so one registration serves every proxy
                // in the process.
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static MemCardHandler getDefaultImpl() {
            // Proxy calls this after transact returns false; null means no fallback is set.
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements MemCardHandler
        {
            /**
             * The binder every call goes through. asBinder returns it, so passing this proxy on
             * hands over the remote binder itself.
             */
            private IBinder mRemote;
            /**
             * Shared by every Proxy in the process and normally set through Stub.setDefaultImpl.
             */
            public static MemCardHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answers from the constant; no transaction is made.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int sle4442Open_Api(final int nV, final byte[] PassWord) throws RemoteException {
                // Both parcels come from the Parcel pool and go back to it in the finally block,
                // even when the call throws a RemoteException.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, because onTransact's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nV);
                    data.writeByteArray(PassWord);
                    int result;
                    // transact returns false when the remote side does not handle this code. Only
                    // then, and only if a default implementation is set, the call goes to that
                    // object with the caller's own arrays, so any change it makes lands in them
                    // directly. Flag 0 makes the caller wait for the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442Open_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442Open_Api(nV, PassWord);
                    } else {
                        // readException throws any exception the service side recorded in the
                        // reply, before the result is read.
                        reply.readException();
                        result = reply.readInt();
                        // readByteArray copies the returned bytes into PassWord in place and
                        // requires the returned length to equal the array's. That holds because
                        // the service writes back the same array it received.
                        reply.readByteArray(PassWord);
                    }
                    // result is read before the finally block recycles the reply, so returning it
                    // afterwards is valid.
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4442Close_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // With no arguments only the token is sent, and only the int comes back.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442Close_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442Close_Api();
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
            public int sle4442Read_Api(final byte Con, final byte Len, final byte[] Data, final int cardtype) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The write order Con, Len, Data, cardtype must match the reads in
                    // onTransact's case for code 3.
                    data.writeByte(Con);
                    data.writeByte(Len);
                    data.writeByteArray(Data);
                    data.writeInt(cardtype);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442Read_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442Read_Api(Con, Len, Data, cardtype);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Copies the service's Data back into the caller's array in place.
                        reply.readByteArray(Data);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4442Write_Api(final byte Adr, final byte Len, final byte[] Data, final int cardtype) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(Adr);
                    data.writeByte(Len);
                    data.writeByteArray(Data);
                    data.writeInt(cardtype);
                    int result;
                    // Same layout as the read call but with code 4, so the two differ only in
                    // which method the service runs.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442Write_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442Write_Api(Adr, Len, Data, cardtype);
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
            public int sle4442Verify_Api(final byte[] Key) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(Key);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442Verify_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442Verify_Api(Key);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Key is refilled from the reply after the status is read.
                        reply.readByteArray(Key);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4442RemainCheckTime_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442RemainCheckTime_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442RemainCheckTime_Api();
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
            public int sle4442ModifyKey_Api(final byte[] SourceKey, final byte[] OutKey) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // SourceKey then OutKey, matching onTransact's reads; both arrays are refilled
                    // from the reply in the same order.
                    data.writeByteArray(SourceKey);
                    data.writeByteArray(OutKey);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4442ModifyKey_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4442ModifyKey_Api(SourceKey, OutKey);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(SourceKey);
                        reply.readByteArray(OutKey);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4428Open_Api(final int nPowerOffVoltage, final byte[] pCardData) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nPowerOffVoltage);
                    // pCardData follows the power-off int and is refilled from the reply below.
                    data.writeByteArray(pCardData);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4428Open_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4428Open_Api(nPowerOffVoltage, pCardData);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(pCardData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4428Close_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4428Close_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4428Close_Api();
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
            public int sle4428ReadNoProtect_Api(final int nAddr, final byte[] pData, final int nLength) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The length int follows the array, so any code that writes or reads these
                    // fields must keep the order nAddr, pData, nLength.
                    data.writeInt(nAddr);
                    data.writeByteArray(pData);
                    data.writeInt(nLength);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4428ReadNoProtect_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4428ReadNoProtect_Api(nAddr, pData, nLength);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The caller's pData receives the service's copy of the array, which has
                        // the length that was sent.
                        reply.readByteArray(pData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4428WriteNoProtect_Api(final int nAddr, final byte[] pData, final int nLength) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nAddr);
                    data.writeByteArray(pData);
                    data.writeInt(nLength);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4428WriteNoProtect_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4428WriteNoProtect_Api(nAddr, pData, nLength);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The write call also refills pData, keeping its reply layout identical to
                        // the unprotected read.
                        reply.readByteArray(pData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4428WriteAndCompareProtect_Api(final int nAddr, final byte[] pData, final int nLength, final byte ckpsw) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nAddr);
                    data.writeByteArray(pData);
                    data.writeInt(nLength);
                    // ckpsw is written last, after nLength, as onTransact's case for code 12
                    // expects.
                    data.writeByte(ckpsw);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4428WriteAndCompareProtect_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4428WriteAndCompareProtect_Api(nAddr, pData, nLength, ckpsw);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(pData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sle4428VerifyKey_Api(final byte nIndex, final byte ckpsw) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Two single bytes go out; with no array involved, nothing is copied back
                    // besides the status.
                    data.writeByte(nIndex);
                    data.writeByte(ckpsw);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_sle4428VerifyKey_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().sle4428VerifyKey_Api(nIndex, ckpsw);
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
        }
    }
}
