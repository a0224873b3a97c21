/*
 * Carries serial-port calls from a client to the device service over Android binder. A client
 * passes the service's IBinder to Stub.asInterface and calls the object it gets back. When that
 * object is a Proxy, each call packs a transaction code and its arguments into a Parcel. The
 * service's Stub.onTransact then unpacks them in the same order, calls its own implementation and
 * writes back the int result. For the send and receive calls, the byte array also travels back and
 * is copied into the caller's array. A static default implementation, kept on Proxy and shared by
 * every Proxy instance, answers a call when the remote transact returns false.
 */
package com.melmerio.appsdk.api.rs232;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's serial ports.
 */
public interface Rs232Handler extends IInterface
{

    int PortOpen_Api(int port) throws RemoteException;

    int PortClose_Api(int port) throws RemoteException;

    int PortReset_Api(int port) throws RemoteException;

    int PortSetBaud_Api(int port, int Baud, int DataLen, int Parity, int StopBit) throws RemoteException;

    /**
     * The whole array and the separate size are both sent, and the array the service ends up with
     * is copied back into the caller's array after the call.
     */
    int PortSends_Api(int port, byte[] data, int size) throws RemoteException;

    /**
     * The data array is sent to the service and also refilled from the reply. The caller's array
     * length therefore travels to the service, and mesc is passed through unchanged.
     */
    int PortRecv_Api(int port, byte[] data, int size, int mesc) throws RemoteException;

    int PortIsEmpty(int port) throws RemoteException;

    /**
     * The flag travels as an int, 1 for true and 0 for false, because the parcel carries no
     * boolean here.
     */
    int PortIsBufferEmpty(int port, boolean flag) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements Rs232Handler
    {
        /**
         * The key under which attachInterface registers the Stub and queryLocalInterface finds it.
         * Every request parcel also starts with it as a token, so Proxy and Stub must use the same
         * string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.rs232.Rs232Handler";
        /**
         * Proxy sends these codes and onTransact matches on them. They start at 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION. Changing a number on only one side would send a call to
         * a different method.
         */
        static final int TRANSACTION_PortOpen_Api = 1;
        static final int TRANSACTION_PortClose_Api = 2;
        static final int TRANSACTION_PortReset_Api = 3;
        static final int TRANSACTION_PortSetBaud_Api = 4;
        static final int TRANSACTION_PortSends_Api = 5;
        static final int TRANSACTION_PortRecv_Api = 6;
        static final int TRANSACTION_PortIsEmpty = 7;
        static final int TRANSACTION_PortIsBufferEmpty = 8;

        public Stub() {
            // After this call, queryLocalInterface(DESCRIPTOR) on this binder returns this object,
            // so callers in the same process call it directly with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static Rs232Handler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps asInterface from returning an object that was registered
            // under the same string but does not implement Rs232Handler.
            if (queryLocalInterface != null && queryLocalInterface instanceof Rs232Handler) {
                return (Rs232Handler) queryLocalInterface;
            }
            // A new Proxy is built on each call, and nothing is cached. Proxies for the same
            // binder share only the static default implementation.
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without enforceInterface, since that
                // request carries no interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_PortOpen_Api: {
                    // Reads the token that Proxy wrote first and throws SecurityException if it
                    // differs. It must run before the arguments are read, because the token comes
                    // before them in the parcel.
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    final int result = this.PortOpen_Api(port);
                    // The no-exception marker must come before the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PortClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    final int result = this.PortClose_Api(port);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PortReset_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    final int result = this.PortReset_Api(port);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                // Arguments are read in the order Proxy wrote them. For example,
                // PortSetBaud_Api(1, 9600, 8, 0, 1) arrives as the token followed by the ints 1,
                // 9600, 8, 0, 1.
                case TRANSACTION_PortSetBaud_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    final int Baud = data.readInt();
                    final int DataLen = data.readInt();
                    final int Parity = data.readInt();
                    final int StopBit = data.readInt();
                    final int result = this.PortSetBaud_Api(port, Baud, DataLen, Parity, StopBit);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PortSends_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    // createByteArray builds a new array from the sent length and bytes. The
                    // implementation writes into this copy, not into the client's array.
                    final byte[] dataArg = data.createByteArray();
                    final int size = data.readInt();
                    final int result = this.PortSends_Api(port, dataArg, size);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The possibly changed array follows the result. Proxy reads the int first and
                    // then the array, so this order must be kept.
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_PortRecv_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    final byte[] dataArg = data.createByteArray();
                    final int size = data.readInt();
                    final int mesc = data.readInt();
                    final int result = this.PortRecv_Api(port, dataArg, size, mesc);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_PortIsEmpty: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    final int result = this.PortIsEmpty(port);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PortIsBufferEmpty: {
                    data.enforceInterface(DESCRIPTOR);
                    final int port = data.readInt();
                    // Any nonzero int counts as true, so the 1 or 0 that Proxy writes decodes back
                    // to the original boolean.
                    final boolean flag = data.readInt() != 0;
                    final int result = this.PortIsBufferEmpty(port, flag);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                default: {
                    // Codes not listed go to Binder's own handling. If that does not handle a
                    // code, the client's transact returns false, which is the case where Proxy
                    // tries the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true marks the code as handled, so the caller reads the reply written
            // above.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(Rs232Handler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                // The field lives on Proxy, so every Proxy instance in the process falls back to
                // this same object.
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has accepted a non-null implementation.
         */
        public static Rs232Handler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements Rs232Handler
        {
            /**
             * The binder every call is sent through. asBinder also returns it, so passing this
             * proxy on hands over the remote binder itself.
             */
            private IBinder mRemote;
            /**
             * Shared by all Proxy instances. It is consulted only when transact returns false.
             */
            public static Rs232Handler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int PortOpen_Api(final int port) throws RemoteException {
                // Both parcels come from the framework's pool. The finally block recycles them on
                // every path, including when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    int result;
                    // Flags 0 makes a blocking call that waits for the reply. The default
                    // implementation is used only if transact returns false and one is set. In
                    // every other case the reply is read, even after a false return with no
                    // default.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortOpen_Api(port);
                    } else {
                        // Rethrows, on the client, an exception the service side recorded in the
                        // reply instead of the no-exception marker.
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
            public int PortClose_Api(final int port) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortClose_Api(port);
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
            public int PortReset_Api(final int port) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortReset_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortReset_Api(port);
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
            public int PortSetBaud_Api(final int port, final int Baud, final int DataLen, final int Parity, final int StopBit) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    data.writeInt(Baud);
                    data.writeInt(DataLen);
                    data.writeInt(Parity);
                    data.writeInt(StopBit);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortSetBaud_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortSetBaud_Api(port, Baud, DataLen, Parity, StopBit);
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
            public int PortSends_Api(final int port, final byte[] dataArg, final int size) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    // The array is written as its length followed by its bytes. onTransact reads
                    // it back with createByteArray before reading size.
                    data.writeByteArray(dataArg);
                    data.writeInt(size);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortSends_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the caller's own array, so any
                        // changes it makes land there directly and no copy back is needed.
                        result = Stub.getDefaultImpl().PortSends_Api(port, dataArg, size);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Copies the returned bytes into dataArg in place. Parcel.readByteArray
                        // throws a RuntimeException if the returned length differs from
                        // dataArg.length.
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PortRecv_Api(final int port, final byte[] dataArg, final int size, final int mesc) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    // The caller's array is sent as well as received. Its length tells the service
                    // how large the reply array may be while still fitting when it is copied back.
                    data.writeByteArray(dataArg);
                    data.writeInt(size);
                    data.writeInt(mesc);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortRecv_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortRecv_Api(port, dataArg, size, mesc);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Overwrites the caller's array with the bytes the service put in its
                        // copy, which is how received data reaches the caller.
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PortIsEmpty(final int port) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortIsEmpty, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortIsEmpty(port);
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
            public int PortIsBufferEmpty(final int port, final boolean flag) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(port);
                    // Encoded as 1 or 0 to match the != 0 test that onTransact applies when
                    // reading the flag.
                    data.writeInt(flag ? 1 : 0);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PortIsBufferEmpty, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PortIsBufferEmpty(port, flag);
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
