/*
 * Defines a Binder contract for a numeric keypad run by a device service, with seven calls: set a
 * check listener, set a keyboard listener, open with a Bundle configuration, close, update a
 * signal, display text and reset. Stub runs in the service process and turns each incoming
 * transaction code back into a call on the abstract methods. Proxy runs in a client and packs each
 * call into a Parcel headed by the interface token. Both sides must agree on the codes and on the
 * order of fields. When a remote transact returns false and setDefaultImpl has registered an
 * implementation, Proxy calls that local object instead.
 */
package com.melmerio.appsdk.api.numkeyboard;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL;
import com.melmerio.appsdk.api.interfaces.INumKeyBoardListener;

/**
 * Binder interface to the device service's external numeric keypad.
 */
public interface NumKeyBoardHandler extends IInterface
{

    /**
     * The listener crosses as a binder, or as null, and the service side rebuilds it with
     * INumKeyBoardCheckAIDL.Stub.asInterface.
     */
    void NumKeySetCheckListener_Api(INumKeyBoardCheckAIDL listener) throws RemoteException;

    /**
     * The listener crosses as a binder, or as null, and the service side rebuilds it with
     * INumKeyBoardListener.Stub.asInterface.
     */
    void NumKeySetKeyboardListener_Api(INumKeyBoardListener listener) throws RemoteException;

    /**
     * cfg may be null; a leading int flag tells the receiver whether a Bundle follows.
     */
    void NumKeyOpen_Api(Bundle cfg) throws RemoteException;

    void NumKeyClose_Api() throws RemoteException;

    /**
     * The boolean result travels in the reply as the int 1 or 0.
     */
    boolean NumKeyUpdateKeyboardSignal_Api(int cmd, int newSignal) throws RemoteException;

    void NumKeyDisplayText_Api(String text) throws RemoteException;

    void NumKeyReset_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements NumKeyBoardHandler
    {
        /**
         * Every Proxy call writes this string as its interface token, and onTransact checks it
         * with enforceInterface, which throws SecurityException when the two strings differ.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.numkeyboard.NumKeyBoardHandler";
        /**
         * Proxy and onTransact match calls by these numbers alone, so a client and a service built
         * with different values would run the wrong method.
         */
        static final int TRANSACTION_NumKeySetCheckListener_Api = 1;
        static final int TRANSACTION_NumKeySetKeyboardListener_Api = 2;
        static final int TRANSACTION_NumKeyOpen_Api = 3;
        static final int TRANSACTION_NumKeyClose_Api = 4;
        static final int TRANSACTION_NumKeyUpdateKeyboardSignal_Api = 5;
        static final int TRANSACTION_NumKeyDisplayText_Api = 6;
        static final int TRANSACTION_NumKeyReset_Api = 7;

        public Stub() {
            // After attachInterface, queryLocalInterface(DESCRIPTOR) on this binder returns this
            // object, which lets asInterface skip the Proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static NumKeyBoardHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a different interface registered under the same descriptor
            // from being cast here.
            if (queryLocalInterface != null && queryLocalInterface instanceof NumKeyBoardHandler) {
                return (NumKeyBoardHandler) queryLocalInterface;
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
                // The system's descriptor query gets a reply without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_NumKeySetCheckListener_Api: {
                    // The token is read first so that the reads after it start at the argument
                    // data.
                    data.enforceInterface(DESCRIPTOR);
                    final INumKeyBoardCheckAIDL listener = INumKeyBoardCheckAIDL.Stub.asInterface(data.readStrongBinder());
                    this.NumKeySetCheckListener_Api(listener);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_NumKeySetKeyboardListener_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final INumKeyBoardListener listener = INumKeyBoardListener.Stub.asInterface(data.readStrongBinder());
                    this.NumKeySetKeyboardListener_Api(listener);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_NumKeyOpen_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the flag that Proxy.NumKeyOpen_Api writes: 0 gives a null cfg, and any
                    // other value means a Bundle follows in the same parcel.
                    final Bundle cfg = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.NumKeyOpen_Api(cfg);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_NumKeyClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    this.NumKeyClose_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_NumKeyUpdateKeyboardSignal_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // cmd is read before newSignal, matching the order in which Proxy writes them.
                    final int cmd = data.readInt();
                    final int newSignal = data.readInt();
                    final boolean result = this.NumKeyUpdateKeyboardSignal_Api(cmd, newSignal);
                    // The no-exception marker must come before the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_NumKeyDisplayText_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String text = data.readString();
                    this.NumKeyDisplayText_Api(text);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_NumKeyReset_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    this.NumKeyReset_Api();
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which handles the standard
                    // system codes.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true tells the binder layer that this code was handled and the reply is
            // filled.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(NumKeyBoardHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static NumKeyBoardHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         */
        private static class Proxy implements NumKeyBoardHandler
        {
            private IBinder mRemote;
            /**
             * Shared by every Proxy instance and set only through Stub.setDefaultImpl; it stays
             * null until then, and while it is null no fallback happens.
             */
            public static NumKeyBoardHandler sDefaultImpl;

            /**
             * mRemote is the binder of the service object; every call goes through it.
             */
            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token that each call writes into its request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void NumKeySetCheckListener_Api(final INumKeyBoardCheckAIDL listener) throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in finally, so they go
                // back even when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, and the service receives null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // The default implementation is used only when transact returns false and a
                    // default exists; otherwise readException rethrows any exception the service
                    // wrote into the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeySetCheckListener_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().NumKeySetCheckListener_Api(listener);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void NumKeySetKeyboardListener_Api(final INumKeyBoardListener listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Falls back to the default implementation under the same condition as the
                    // other calls.
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeySetKeyboardListener_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().NumKeySetKeyboardListener_Api(listener);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void NumKeyOpen_Api(final Bundle cfg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // For example, a non-null cfg is written as the int 1 followed by the Bundle,
                    // and null is written as the int 0 alone, which the receiver turns back into
                    // null.
                    if (cfg != null) {
                        data.writeInt(1);
                        cfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The local fallback receives the original cfg object, not a copy read back
                    // from the parcel.
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeyOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().NumKeyOpen_Api(cfg);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void NumKeyClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; the reply carries only the exception marker.
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeyClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().NumKeyClose_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean NumKeyUpdateKeyboardSignal_Api(final int cmd, final int newSignal) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order cmd, then newSignal, which onTransact reads back in the
                    // same order.
                    data.writeInt(cmd);
                    data.writeInt(newSignal);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeyUpdateKeyboardSignal_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On fallback the default implementation's return value is used directly
                        // and the reply parcel is not read.
                        result = Stub.getDefaultImpl().NumKeyUpdateKeyboardSignal_Api(cmd, newSignal);
                    } else {
                        reply.readException();
                        // Any nonzero int counts as true; the service writes 1 for true and 0 for
                        // false.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void NumKeyDisplayText_Api(final String text) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString carries null as well, and onTransact's readString returns it as
                    // null.
                    data.writeString(text);
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeyDisplayText_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().NumKeyDisplayText_Api(text);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void NumKeyReset_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Like close, this call sends only the token and expects only the exception
                    // marker back.
                    if (!this.mRemote.transact(Stub.TRANSACTION_NumKeyReset_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().NumKeyReset_Api();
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
