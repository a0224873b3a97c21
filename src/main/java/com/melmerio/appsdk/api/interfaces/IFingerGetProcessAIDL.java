/*
 * Defines a callback with four events (putFinger, upImg, success carrying a byte array and an int,
 * failed carrying an int) and the Stub and Proxy classes that carry those calls over binder. The
 * receiver subclasses Stub. The caller passes the receiver's IBinder to Stub.asInterface and gets
 * back either the Stub itself, so calls run directly, or a Proxy. A Proxy call writes the
 * interface token and its arguments into a Parcel and transacts with the method's code.
 * Stub.onTransact then checks the token, reads the arguments in the same order and calls the
 * subclass. Proxy.sDefaultImpl, one per process, stands in only when the remote transact returns
 * false.
 */
package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the fingerprint handler calls while it captures a finger and hands back the image or template.
 */
public interface IFingerGetProcessAIDL extends IInterface {
    void putFinger() throws RemoteException;

    void upImg() throws RemoteException;

    /**
     * The array and len cross as two separate values, array first; len is passed through as given
     * and is not compared with the array's length here.
     */
    void success(byte[] aImg, int len) throws RemoteException;

    void failed(int errorCode) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler. A handler in the same process calls
     * the methods directly; one in another process reaches them through its Proxy and onTransact.
     */
    public abstract class Stub extends Binder implements IFingerGetProcessAIDL {
        /**
         * Sent as the token ahead of each call's arguments and checked by enforceInterface on
         * arrival, so both processes must hold the identical string or each call fails with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.interfaces.IFingerGetProcessAIDL";
        /**
         * These codes identify each method between processes, so sender and receiver must use the
         * same numbers; the first is 1, the value of IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_putFinger = 1;
        static final int TRANSACTION_upImg = 2;
        static final int TRANSACTION_success = 3;
        static final int TRANSACTION_failed = 4;

        public Stub() {
            // Registering under DESCRIPTOR makes queryLocalInterface on this binder return this
            // object, which is how asInterface avoids a Proxy inside one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static IFingerGetProcessAIDL asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof IFingerGetProcessAIDL) {
                return (IFingerGetProcessAIDL) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so this instance is what gets sent to another process.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Every case reads arguments in the order the matching Proxy method wrote them, then
            // writes the no-exception header; returning true marks the code as handled.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query with DESCRIPTOR; no token is
                    // checked for this code.
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_putFinger: {
                    // Throws SecurityException before the subclass runs when the incoming token
                    // differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    this.putFinger();
                    // Proxy's readException consumes this header; leaving it out would make the
                    // proxy misread the reply.
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_upImg: {
                    data.enforceInterface(DESCRIPTOR);
                    this.upImg();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_success: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns a new array, or null when the proxy wrote a null
                    // array.
                    final byte[] aImg = data.createByteArray();
                    final int len = data.readInt();
                    this.success(aImg, len);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_failed: {
                    data.enforceInterface(DESCRIPTOR);
                    final int errorCode = data.readInt();
                    this.failed(errorCode);
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Binder returns false for codes it does not handle, and the Proxy takes that
                    // false as its cue to try the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(IFingerGetProcessAIDL impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IFingerGetProcessAIDL getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         */
        private static class Proxy implements IFingerGetProcessAIDL {
            private IBinder mRemote;
            /**
             * Shared by every Proxy of this interface in the process and set through
             * Stub.setDefaultImpl.
             */
            public static IFingerGetProcessAIDL sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this Proxy, so handing the interface on
                // passes along the original binder.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void putFinger() throws RemoteException {
                // Both parcels come from a pool and are recycled in the finally block whether the
                // call returns or throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call. The default implementation runs
                    // only when transact returns false and one is set; otherwise readException
                    // rethrows an exception the remote side wrote.
                    if (!this.mRemote.transact(Stub.TRANSACTION_putFinger, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().putFinger();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void upImg() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_upImg, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().upImg();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void success(final byte[] aImg, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written array first, then len, the order onTransact reads them in.
                    data.writeByteArray(aImg);
                    data.writeInt(len);
                    if (!this.mRemote.transact(Stub.TRANSACTION_success, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().success(aImg, len);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void failed(final int errorCode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    if (!this.mRemote.transact(Stub.TRANSACTION_failed, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().failed(errorCode);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
