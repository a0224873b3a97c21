/*
 * Defines a binder callback for a signature operation, which reports one of four outcomes:
 * completed with signature bytes and an optional bitmap, cancelled, failed with a code and
 * message, or timed out. Stub runs on the receiving side; it checks the interface token of each
 * incoming transaction and dispatches its code to the matching method. Proxy runs on the calling
 * side and writes the same token and arguments in the same order, using transaction codes 1 to 4.
 * asInterface picks between the local object and a Proxy. A process-wide default implementation,
 * stored at most once, receives a call when the remote binder does not handle its transaction
 * code.
 */
package com.melmerio.sign;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStartSignListenner extends IInterface {
    void onCancle() throws RemoteException;

    /**
     * signData and bitmap arrive as the sender wrote them; bitmap is null when the sender passed
     * none, because the flag int that precedes it is then 0.
     */
    void onDone(byte[] signData, Bitmap bitmap) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    void onTimerOut() throws RemoteException;

    /**
     * Extend Stub on the side that receives the callbacks; the constructor registers this object
     * under the descriptor, so asInterface in the same process returns it directly without
     * parcelling.
     */
    abstract class Stub extends Binder implements IStartSignListenner {
        private static final String DESCRIPTOR = "com.melmerio.sign.IStartSignListenner";

        /**
         * These codes must match the Proxy's transact calls; onDone is 1 and onCancle is 2, so the
         * numbering does not follow declaration order.
         */
        static final int TRANSACTION_onCancle = 2;

        static final int TRANSACTION_onDone = 1;

        static final int TRANSACTION_onError = 3;

        static final int TRANSACTION_onTimerOut = 4;

        public Stub() {
            attachInterface(this, "com.melmerio.sign.IStartSignListenner");
        }

        public static IStartSignListenner asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface("com.melmerio.sign.IStartSignListenner");
            // A local object is returned as it is, so calls stay in-process; any other binder is
            // wrapped in a Proxy that marshals each call.
            if (iInterface != null && iInterface instanceof IStartSignListenner)
                return (IStartSignListenner)iInterface;
            return new Proxy(binder);
        }

        /**
         * Each known code first enforces the interface token, then reads arguments in the order
         * the Proxy wrote them, calls the method and writes a no-exception marker so the Proxy's
         * readException returns normally; unknown codes fall through to Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.melmerio.sign.IStartSignListenner";
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            // 1598968902 is the binder INTERFACE_TRANSACTION code
                            if (code != 1598968902)
                                return super.onTransact(code, data, reply, flags);
                            // Answers the descriptor query with the interface name.
                            reply.writeString(descriptor);
                            return true;
                        }
                        data.enforceInterface(descriptor);
                        onTimerOut();
                        reply.writeNoException();
                        return true;
                    }
                    data.enforceInterface(descriptor);
                    onError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface(descriptor);
                onCancle();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(descriptor);
            // The byte array comes first, then an int flag: non-zero means a Bitmap follows in the
            // parcel, zero means the caller sent null.
            byte[] signData = data.createByteArray();
            Bitmap bitmap;
            if (data.readInt() != 0) {
                bitmap = Bitmap.CREATOR.createFromParcel(data);
            } else {
                bitmap = null;
            }
            onDone(signData, bitmap);
            reply.writeNoException();
            return true;
        }

        /**
         * Only the first non-null impl is stored; later calls return false and leave it unchanged.
         */
        public static boolean setDefaultImpl(IStartSignListenner impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IStartSignListenner getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each method obtains a request parcel and a reply parcel and recycles both in finally,
         * including when transact throws.
         */
        private static class Proxy implements IStartSignListenner {
            /**
             * Shared by all Proxy instances; stays null until setDefaultImpl stores one.
             */
            public static IStartSignListenner sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.melmerio.sign.IStartSignListenner";
            }

            public void onDone(byte[] signData, Bitmap bitmap) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.melmerio.sign.IStartSignListenner");
                    // Must match Stub.onTransact code 1: array, then flag 1 plus bitmap data, or
                    // flag 0 alone.
                    parcel1.writeByteArray(signData);
                    if (bitmap != null) {
                        parcel1.writeInt(1);
                        bitmap.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    // transact returns false when the remote does not handle code 1; the call then
                    // goes to the default impl if one is set. Otherwise readException rethrows any
                    // exception the remote wrote into the reply.
                    if (!this.mRemote.transact(1, parcel1, parcel2, 0) && IStartSignListenner.Stub.getDefaultImpl() != null) {
                        IStartSignListenner.Stub.getDefaultImpl().onDone(signData, bitmap);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onCancle() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.melmerio.sign.IStartSignListenner");
                    if (!this.mRemote.transact(2, parcel1, parcel2, 0) && IStartSignListenner.Stub.getDefaultImpl() != null) {
                        IStartSignListenner.Stub.getDefaultImpl().onCancle();
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onError(int code, String message) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.melmerio.sign.IStartSignListenner");
                    parcel1.writeInt(code);
                    parcel1.writeString(message);
                    // Same fallback as onDone; the arguments are written as int then string, the
                    // order Stub reads them.
                    if (!this.mRemote.transact(3, parcel1, parcel2, 0) && IStartSignListenner.Stub.getDefaultImpl() != null) {
                        IStartSignListenner.Stub.getDefaultImpl().onError(code, message);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onTimerOut() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.melmerio.sign.IStartSignListenner");
                    if (!this.mRemote.transact(4, parcel1, parcel2, 0) && IStartSignListenner.Stub.getDefaultImpl() != null) {
                        IStartSignListenner.Stub.getDefaultImpl().onTimerOut();
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation; asBinder returns null, so it has no binder to pass to another process.
     */
    class Default implements IStartSignListenner {
        public void onDone(byte[] signData, Bitmap bitmap) throws RemoteException {}

        public void onCancle() throws RemoteException {}

        public void onError(int code, String message) throws RemoteException {}

        public void onTimerOut() throws RemoteException {}

        public IBinder asBinder() {
            return null;
        }
    }
}
