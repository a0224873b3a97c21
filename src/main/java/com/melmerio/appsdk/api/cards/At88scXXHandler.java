/*
 * Defines a Binder IPC contract for card operations, plus the Android plumbing that carries each
 * call between processes. A client gets an instance from Stub.asInterface. That returns the
 * registered Stub itself when it lives in the same process, and otherwise wraps the IBinder in
 * Proxy. Each Proxy method writes the interface token and its arguments into a Parcel under a
 * fixed transaction code, then reads back the result and, for array arguments, the service's copy
 * of the array. Stub.onTransact reads the same fields in the same order, calls the abstract method
 * a concrete subclass supplies, and writes the reply. Default is a no-op implementation that can
 * be registered once as the fallback used when the remote end leaves a code unhandled.
 */
package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException when the call crosses processes. Each byte[] parameter is
 * in-out: through Proxy, the caller's array is sent to the service and then overwritten with
 * whatever array the service sends back. Parcel.readByteArray throws if the returned length
 * differs from the caller's array length.
 */
public interface At88scXXHandler extends IInterface {
    /**
     * Takes three ints and returns only an int status; no array travels in either direction.
     */
    int EarseEzData_Api(int arg0, int arg1, int arg2) throws RemoteException;

    /**
     * The buffer is both sent and refilled from the reply, so its length must stay fixed across
     * the call.
     */
    int Get1608ConfigZoneData(int arg0, int arg1, byte[] buffer) throws RemoteException;

    int GetEzKey(int arg0, int arg1, byte[] buffer) throws RemoteException;

    int IccDetect_Api(int arg0) throws RemoteException;

    int Verify102EzKey_Api(int arg0, int arg1, byte[] buffer) throws RemoteException;

    /**
     * The only argument is the buffer, which carries data out and comes back with the service's
     * contents.
     */
    int icc102CheckCardType_Api(byte[] buffer) throws RemoteException;

    /**
     * Unlike the write counterpart, which takes two bytes, this takes three ints before the
     * buffer, and they are written to the parcel in that order.
     */
    int icc102ReadAppArea_Api(int arg0, int arg1, int arg2, byte[] buffer) throws RemoteException;

    int icc102ReadCodeProtectedBlock_Api(int arg0, int arg1, byte[] buffer) throws RemoteException;

    int icc102ReadErrorCountBlock_Api(byte[] buffer) throws RemoteException;

    /**
     * Returns a fresh array from the reply rather than filling a caller buffer, and there is no
     * separate int status.
     */
    byte[] icc102ReadMfrsLoneCode_Api() throws RemoteException;

    byte[] icc102ReadMfrsShortCode_Api() throws RemoteException;

    /**
     * Takes nothing beyond the interface token and returns a single int read from the reply.
     */
    int icc102ReadPwdErrorCount_Api() throws RemoteException;

    /**
     * Like the other no-argument array getters, it gets its data from a newly created array, not
     * from a caller buffer.
     */
    byte[] icc102ReadTestBlock_Api() throws RemoteException;

    int icc102UpdatePwd_Api(byte[] buffer) throws RemoteException;

    int icc102VerifyPwd_Api(byte[] buffer) throws RemoteException;

    /**
     * Both leading arguments are bytes on the wire, so callers passing larger values must cast
     * them to the range -128..127 first.
     */
    int icc102WriteAppArea_Api(byte arg0, byte arg1, byte[] buffer) throws RemoteException;

    int icc102WriteCardMfrsData_Api(byte[] buffer) throws RemoteException;

    int icc102WriteCodeProtectedBlock_Api(int arg0, int arg1, byte[] buffer) throws RemoteException;

    int icc102WriteTestBlock_Api(byte[] buffer) throws RemoteException;

    int icc1608Certify_Api() throws RemoteException;

    int icc1608CheckCardType_Api(byte[] buffer) throws RemoteException;

    int icc1608Read_Api(byte arg0, byte arg1, byte[] buffer) throws RemoteException;

    int icc1608SelectUserArea_Api(byte arg0) throws RemoteException;

    /**
     * The parcel order is byte, array, byte; both sides depend on that order matching this
     * parameter order.
     */
    int icc1608VerifyKey_Api(byte arg0, byte[] buffer, byte arg2) throws RemoteException;

    /**
     * Writes go through the same in-out buffer path as reads, so the service can change the
     * caller's array here too.
     */
    int icc1608Write(byte arg0, byte arg1, byte[] buffer) throws RemoteException;

    int powerDown_Api() throws RemoteException;

    int powerOn_Api() throws RemoteException;

    /**
     * Base for the service side: a concrete subclass implements the interface methods and returns
     * this Binder to clients. Remote calls arrive through onTransact. In-process callers that
     * obtained the object through asInterface call the methods directly, without any parceling.
     */
    public static abstract class Stub extends Binder implements At88scXXHandler {
        /**
         * Written first into every request by Proxy and checked by enforceInterface. It is also
         * the key for queryLocalInterface, so client and service must agree on it character for
         * character.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.At88scXXHandler";
        /**
         * Codes 1 through 27 each appear once, so each code maps to exactly one method. Proxy and
         * onTransact must use the same number for a method, and renumbering breaks any peer built
         * with the old values.
         */
        static final int TRANSACTION_EarseEzData_Api = 26;
        static final int TRANSACTION_Get1608ConfigZoneData = 23;
        static final int TRANSACTION_GetEzKey = 24;
        static final int TRANSACTION_IccDetect_Api = 2;
        static final int TRANSACTION_Verify102EzKey_Api = 25;
        static final int TRANSACTION_icc102CheckCardType_Api = 16;
        static final int TRANSACTION_icc102ReadAppArea_Api = 9;
        static final int TRANSACTION_icc102ReadCodeProtectedBlock_Api = 7;
        static final int TRANSACTION_icc102ReadErrorCountBlock_Api = 27;
        static final int TRANSACTION_icc102ReadMfrsLoneCode_Api = 5;
        static final int TRANSACTION_icc102ReadMfrsShortCode_Api = 4;
        static final int TRANSACTION_icc102ReadPwdErrorCount_Api = 6;
        static final int TRANSACTION_icc102ReadTestBlock_Api = 8;
        static final int TRANSACTION_icc102UpdatePwd_Api = 15;
        static final int TRANSACTION_icc102VerifyPwd_Api = 14;
        static final int TRANSACTION_icc102WriteAppArea_Api = 13;
        static final int TRANSACTION_icc102WriteCardMfrsData_Api = 10;
        static final int TRANSACTION_icc102WriteCodeProtectedBlock_Api = 12;
        static final int TRANSACTION_icc102WriteTestBlock_Api = 11;
        static final int TRANSACTION_icc1608Certify_Api = 21;
        static final int TRANSACTION_icc1608CheckCardType_Api = 22;
        static final int TRANSACTION_icc1608Read_Api = 17;
        static final int TRANSACTION_icc1608SelectUserArea_Api = 20;
        static final int TRANSACTION_icc1608VerifyKey_Api = 19;
        static final int TRANSACTION_icc1608Write = 18;
        static final int TRANSACTION_powerDown_Api = 3;
        static final int TRANSACTION_powerOn_Api = 1;

        /**
         * attachInterface links this object to DESCRIPTOR, so queryLocalInterface(DESCRIPTOR) on
         * this binder in the same process returns this object instead of null.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A local object of this type is returned as is, so calls run
         * on the caller's thread with no Parcel copying. Anything else, including a local
         * interface of a different type registered under the same descriptor, is wrapped in a new
         * Proxy, so each call returns a new wrapper.
         */
        public static At88scXXHandler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof At88scXXHandler)) {
                return new Proxy(binder);
            }
            return (At88scXXHandler) localInterface;
        }

        /**
         * The Stub is its own Binder, so passing it across processes sends this object's identity.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each handled branch calls enforceInterface first, which rejects requests whose leading
         * token is not DESCRIPTOR. It then reads arguments in the exact order Proxy wrote them,
         * calls the implementation, and writes the no-exception header, then the int result, then
         * any array. Returning true marks the code as handled; the unknown-code branch lets Proxy
         * detect an unsupported method.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is INTERFACE_TRANSACTION ('_NTF'): reply with the descriptor
            if (code != 1598968902) {
                // The array sent back is the one created from the request, after the
                // implementation has had the chance to fill it. Proxy then copies it into the
                // caller's own buffer.
                if (code == 27) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc102ReadErrorCountBlock_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == TRANSACTION_EarseEzData_Api) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = EarseEzData_Api(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code == TRANSACTION_Verify102EzKey_Api) {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    byte[] buffer = data.createByteArray();
                    int result = Verify102EzKey_Api(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == TRANSACTION_GetEzKey) {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    byte[] buffer = data.createByteArray();
                    int result = GetEzKey(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == TRANSACTION_Get1608ConfigZoneData) {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    byte[] buffer = data.createByteArray();
                    int result = Get1608ConfigZoneData(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 22) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc1608CheckCardType_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 21) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = icc1608Certify_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code == 20) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = icc1608SelectUserArea_Api(data.readByte());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code == 19) {
                    data.enforceInterface(DESCRIPTOR);
                    byte arg0 = data.readByte();
                    byte[] buffer = data.createByteArray();
                    int result = icc1608VerifyKey_Api(arg0, buffer, data.readByte());
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 18) {
                    data.enforceInterface(DESCRIPTOR);
                    byte arg0 = data.readByte();
                    byte arg1 = data.readByte();
                    byte[] buffer = data.createByteArray();
                    int result = icc1608Write(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 17) {
                    data.enforceInterface(DESCRIPTOR);
                    byte arg0 = data.readByte();
                    byte arg1 = data.readByte();
                    byte[] buffer = data.createByteArray();
                    int result = icc1608Read_Api(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 16) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc102CheckCardType_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 15) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc102UpdatePwd_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 14) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc102VerifyPwd_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 13) {
                    data.enforceInterface(DESCRIPTOR);
                    byte arg0 = data.readByte();
                    byte arg1 = data.readByte();
                    byte[] buffer = data.createByteArray();
                    int result = icc102WriteAppArea_Api(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 12) {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    byte[] buffer = data.createByteArray();
                    int result = icc102WriteCodeProtectedBlock_Api(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 11) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc102WriteTestBlock_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 10) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = icc102WriteCardMfrsData_Api(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 9) {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    int arg2 = data.readInt();
                    byte[] buffer = data.createByteArray();
                    int result = icc102ReadAppArea_Api(arg0, arg1, arg2, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 8) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = icc102ReadTestBlock_Api();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                } else if (code == 7) {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    byte[] buffer = data.createByteArray();
                    int result = icc102ReadCodeProtectedBlock_Api(arg0, arg1, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                } else if (code == 6) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = icc102ReadPwdErrorCount_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code == 5) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = icc102ReadMfrsLoneCode_Api();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                } else if (code == 4) {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = icc102ReadMfrsShortCode_Api();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                } else if (code == 3) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = powerDown_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code == 2) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = IccDetect_Api(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code == 1) {
                    data.enforceInterface(DESCRIPTOR);
                    int result = powerOn_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client-side wrapper around a remote IBinder. Each method obtains a request and a reply
         * Parcel, fills the request, calls transact synchronously (flags 0 waits for the reply),
         * and recycles both parcels in finally, so they return to the pool even when an exception
         * is thrown.
         */
        private static class Proxy implements At88scXXHandler {
            /**
             * Shared by all Proxy instances in the process and set only through
             * Stub.setDefaultImpl. It is consulted only after a transact returns false.
             */
            public static At88scXXHandler sDefaultImpl;
            /**
             * The remote binder every call is sent through; fixed at construction.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this wrapper, so passing it to
             * Stub.asInterface again yields another Proxy for the same remote object.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token the methods write at the start of each request.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * The default implementation is used only when transact returns false and a default is
             * set. Otherwise readException consumes the header written by writeNoException, or
             * throws the exception the reply reports, and readInt yields the service's result.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int powerOn_Api() throws RemoteException {
                // Parcels come from a shared pool via obtain and must be recycled exactly once,
                // which the finally block guarantees on every path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().powerOn_Api();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The int argument is written after the token, which is the position onTransact's
             * readInt expects for code 2.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int IccDetect_Api(int arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().IccDetect_Api(arg0);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same shape as powerOn_Api: token only, int result, fallback only when the code is
             * reported unhandled.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int powerDown_Api() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().powerDown_Api();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * createByteArray allocates a new array sized from the reply, so the caller receives a
             * fresh array, or null if the service returned null.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public byte[] icc102ReadMfrsShortCode_Api() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().icc102ReadMfrsShortCode_Api();
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Identical pattern to the short-code read, under code 5.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public byte[] icc102ReadMfrsLoneCode_Api() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().icc102ReadMfrsLoneCode_Api();
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the single int from the reply; no buffer is involved.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102ReadPwdErrorCount_Api() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().icc102ReadPwdErrorCount_Api();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The condition is inverted compared with powerOn_Api, but the outcome is the same:
             * the reply is read when transact succeeds or when there is no default. The fallback
             * receives the caller's own buffer, so a default implementation writes into that array
             * directly.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102ReadCodeProtectedBlock_Api(int arg0, int arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        // readByteArray copies the returned bytes into the caller's existing
                        // array, and Parcel throws when the returned length differs from
                        // buffer.length.
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102ReadCodeProtectedBlock_Api(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Array-only reply; there is no int status to check before reading it.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public byte[] icc102ReadTestBlock_Api() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().icc102ReadTestBlock_Api();
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The three ints and the buffer are written in parameter order. After a successful
             * transact, the result is read first and the buffer is refilled second, matching the
             * order in which onTransact wrote them.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102ReadAppArea_Api(int arg0, int arg1, int arg2, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeInt(arg2);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(9, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102ReadAppArea_Api(arg0, arg1, arg2, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The buffer travels both ways, so after the call the caller's array holds the
             * service's version of the data.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102WriteCardMfrsData_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(10, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102WriteCardMfrsData_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Follows the single-buffer pattern: write array, transact code 11, read result, copy
             * the array back.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102WriteTestBlock_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(11, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102WriteTestBlock_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Int, int, array out; result and array back into the same buffer.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102WriteCodeProtectedBlock_Api(int arg0, int arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102WriteCodeProtectedBlock_Api(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Arguments are sent with writeByte to match readByte in onTransact for code 13;
             * sending ints here would misalign the array that follows.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102WriteAppArea_Api(byte arg0, byte arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(arg0);
                    data.writeByte(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(13, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102WriteAppArea_Api(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The buffer is sent, and then overwritten with whatever the service returns.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102VerifyPwd_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(14, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102VerifyPwd_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same single-buffer exchange under code 15; the caller's array may change even when
             * the result reports failure.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102UpdatePwd_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(15, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102UpdatePwd_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the buffer, then copies the service's array back into it after reading the
             * result.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102CheckCardType_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(16, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102CheckCardType_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Byte, byte, array out; the result comes back first, then the filled buffer.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc1608Read_Api(byte arg0, byte arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(arg0);
                    data.writeByte(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(17, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc1608Read_Api(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as the 1608 read, under code 18; the buffer is refilled from the reply.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc1608Write(byte arg0, byte arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(arg0);
                    data.writeByte(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(18, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc1608Write(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The second byte is written after the array, matching onTransact, where the trailing
             * readByte follows createByteArray.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc1608VerifyKey_Api(byte arg0, byte[] buffer, byte arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(arg0);
                    data.writeByteArray(buffer);
                    data.writeByte(arg2);
                    if (this.mRemote.transact(19, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc1608VerifyKey_Api(arg0, buffer, arg2);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Only one byte is sent and only an int comes back, so the reply is read without any
             * array step.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc1608SelectUserArea_Api(byte arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(arg0);
                    if (this.mRemote.transact(20, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().icc1608SelectUserArea_Api(arg0);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the negated condition like powerOn_Api; with no arguments, only the token is
             * written.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc1608Certify_Api() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().icc1608Certify_Api();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Single buffer out and back, under code 22.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc1608CheckCardType_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(22, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc1608CheckCardType_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two ints, then the buffer; the reply's array overwrites the caller's buffer in
             * place.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int Get1608ConfigZoneData(int arg0, int arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(23, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().Get1608ConfigZoneData(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same int, int, array exchange as the config zone read, under code 24.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int GetEzKey(int arg0, int arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(24, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().GetEzKey(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Identical layout to GetEzKey under code 25; the buffer is refilled from the reply.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int Verify102EzKey_Api(int arg0, int arg1, byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(25, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().Verify102EzKey_Api(arg0, arg1, buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Refers to the code by its named constant, which equals 26, the value onTransact
             * matches; the reply holds only the int.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int EarseEzData_Api(int arg0, int arg1, int arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg0);
                    data.writeInt(arg1);
                    data.writeInt(arg2);
                    // Three ints and no array, so only readException and readInt follow a
                    // successful transact.
                    if (this.mRemote.transact(Stub.TRANSACTION_EarseEzData_Api, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().EarseEzData_Api(arg0, arg1, arg2);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Single buffer out and back under code 27, the first branch checked in onTransact.
             */
            @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
            public int icc102ReadErrorCountBlock_Api(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(buffer);
                    if (this.mRemote.transact(27, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        reply.readByteArray(buffer);
                        return result;
                    }
                    return Stub.getDefaultImpl().icc102ReadErrorCountBlock_Api(buffer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns the shared fallback, or null until setDefaultImpl has succeeded.
         */
        public static At88scXXHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept. For example, setting A returns true, a
         * later call with B returns false and A stays, and a call with null returns false and
         * changes nothing.
         */
        public static boolean setDefaultImpl(At88scXXHandler impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }
    }

    /**
     * Implementation with no behaviour: every int method returns 0, every array method returns
     * null, and buffers are left untouched. asBinder returns null, so it has no Binder of its own.
     */
    public static class Default implements At88scXXHandler {
        public IBinder asBinder() {
            return null;
        }

        /**
         * Returns 0 without looking at the arguments.
         */
        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int EarseEzData_Api(int arg0, int arg1, int arg2) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int Get1608ConfigZoneData(int arg0, int arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int GetEzKey(int arg0, int arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int IccDetect_Api(int arg0) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int Verify102EzKey_Api(int arg0, int arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102CheckCardType_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102ReadAppArea_Api(int arg0, int arg1, int arg2, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102ReadCodeProtectedBlock_Api(int arg0, int arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102ReadErrorCountBlock_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        /**
         * Returns null, which a Proxy caller would also see when a service sends a null array.
         */
        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public byte[] icc102ReadMfrsLoneCode_Api() throws RemoteException {
            return null;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public byte[] icc102ReadMfrsShortCode_Api() throws RemoteException {
            return null;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102ReadPwdErrorCount_Api() throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public byte[] icc102ReadTestBlock_Api() throws RemoteException {
            return null;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102UpdatePwd_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102VerifyPwd_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102WriteAppArea_Api(byte arg0, byte arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102WriteCardMfrsData_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102WriteCodeProtectedBlock_Api(int arg0, int arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc102WriteTestBlock_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc1608Certify_Api() throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc1608CheckCardType_Api(byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc1608Read_Api(byte arg0, byte arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc1608SelectUserArea_Api(byte arg0) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc1608VerifyKey_Api(byte arg0, byte[] buffer, byte arg2) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int icc1608Write(byte arg0, byte arg1, byte[] buffer) throws RemoteException {
            return 0;
        }

        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int powerDown_Api() throws RemoteException {
            return 0;
        }

        /**
         * Returns 0; no state is kept, so repeated calls always give the same result.
         */
        @Override // com.melmerio.appsdk.api.cards.At88scXXHandler
        public int powerOn_Api() throws RemoteException {
            return 0;
        }
    }
}
