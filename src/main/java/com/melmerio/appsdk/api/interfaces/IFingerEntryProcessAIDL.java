/*
 * Carries enrollment progress calls from a handler to a client callback over Binder. A caller
 * holding a Proxy packs an interface token and any int arguments into a parcel and sends it under
 * a numbered transaction code. Stub.onTransact on the receiving side checks the token, reads the
 * ints back in the same order, calls the subclass's method and writes an empty no-exception reply,
 * which the Proxy then reads. The only shared state is the static fallback implementation, which
 * every Proxy consults when the remote side does not handle a transaction code.
 */
package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the fingerprint handler calls through the steps of enrolling a finger.
 */
public interface IFingerEntryProcessAIDL extends IInterface {
    /**
     * No arguments cross the wire for this call or the next two, so their parcels carry only the
     * interface token.
     */
    void removeFinger() throws RemoteException;

    void putFinger() throws RemoteException;

    void upImg() throws RemoteException;

    void entryFinger(int i) throws RemoteException;

    void success(int index) throws RemoteException;

    /**
     * The three ints are sent and read in exactly this order, errorCode first, so swapping
     * parameters here must be matched in both onTransact and the Proxy.
     */
    void failed(int errorCode, int type, int failedIndex) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler. A handler in the same process calls
     * the methods directly; one in another process reaches them through its Proxy and onTransact.
     */
    public abstract class Stub extends Binder implements IFingerEntryProcessAIDL {
        /**
         * Written as the interface token by each Proxy call and checked by enforceInterface in
         * onTransact, so both processes must hold the identical string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.interfaces.IFingerEntryProcessAIDL";
        /**
         * Each code is the wire identity of one method, shared by the Proxy and onTransact;
         * renumbering one on only one side makes the receiver run a different method, or none.
         */
        static final int TRANSACTION_removeFinger = 1;
        static final int TRANSACTION_putFinger = 2;
        static final int TRANSACTION_upImg = 3;
        static final int TRANSACTION_entryFinger = 4;
        static final int TRANSACTION_success = 5;
        static final int TRANSACTION_failed = 6;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds
            // it when the binder stays in this process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static IFingerEntryProcessAIDL asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check guards against an object registered under the same descriptor
            // that does not implement this interface; such a binder falls through to a Proxy
            // instead of failing a cast.
            if (queryLocalInterface != null && queryLocalInterface instanceof IFingerEntryProcessAIDL) {
                return (IFingerEntryProcessAIDL) queryLocalInterface;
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
                // Answers the framework's descriptor query without enforcing a token, since the
                // caller is asking which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_removeFinger: {
                    // Throws SecurityException if the incoming token differs from DESCRIPTOR, so
                    // nothing runs for a parcel written for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    this.removeFinger();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_putFinger: {
                    data.enforceInterface(DESCRIPTOR);
                    this.putFinger();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_upImg: {
                    data.enforceInterface(DESCRIPTOR);
                    this.upImg();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_entryFinger: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int is read right after the token, matching the one writeInt in
                    // the Proxy's entryFinger.
                    final int i = data.readInt();
                    this.entryFinger(i);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_success: {
                    data.enforceInterface(DESCRIPTOR);
                    final int index = data.readInt();
                    this.success(index);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_failed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads follow the Proxy's write order: for failed(3, 1, 2) the parcel holds
                    // token, 3, 1, 2, and these lines take 3, 1 and 2 in turn.
                    final int errorCode = data.readInt();
                    final int type = data.readInt();
                    final int failedIndex = data.readInt();
                    this.failed(errorCode, type, failedIndex);
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Unknown codes go to Binder's own handling, which returns false for codes it
                    // does not recognise; the sending Proxy then sees transact return false.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // True tells the sender the code was handled and the reply parcel is valid.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(IFingerEntryProcessAIDL impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IFingerEntryProcessAIDL getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         */
        private static class Proxy implements IFingerEntryProcessAIDL {
            private IBinder mRemote;
            /**
             * Static, so a single fallback serves every Proxy of this interface in the process,
             * set through Stub.setDefaultImpl.
             */
            public static IFingerEntryProcessAIDL sDefaultImpl;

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
            public void removeFinger() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The fallback runs only when transact returns false, meaning the remote did
                    // not handle the code, and a default implementation exists; otherwise
                    // readException rethrows any exception the receiver wrote into the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_removeFinger, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeFinger();
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws; neither may be touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putFinger() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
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
            public void entryFinger(final int i) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int follows the token and must stay in this position to match the read
                    // in onTransact.
                    data.writeInt(i);
                    if (!this.mRemote.transact(Stub.TRANSACTION_entryFinger, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().entryFinger(i);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void success(final int index) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent the same way as entryFinger's argument, but under code 5, so the
                    // receiver calls success.
                    data.writeInt(index);
                    if (!this.mRemote.transact(Stub.TRANSACTION_success, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().success(index);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void failed(final int errorCode, final int type, final int failedIndex) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in parameter order so the receiver's three readInt calls rebuild
                    // errorCode, type and failedIndex unchanged.
                    data.writeInt(errorCode);
                    data.writeInt(type);
                    data.writeInt(failedIndex);
                    // On fallback the default implementation gets the original arguments directly,
                    // not the ones packed into the parcel.
                    if (!this.mRemote.transact(Stub.TRANSACTION_failed, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().failed(errorCode, type, failedIndex);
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
