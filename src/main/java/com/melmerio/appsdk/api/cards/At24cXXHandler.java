/*
 * Defines a binder interface for opening, closing, reading from, writing to and type-checking a
 * card, with calls that may cross process boundaries. A caller gets an instance from
 * Stub.asInterface: inside the service's own process it receives the service object itself,
 * otherwise a Proxy that packs each call into a Parcel, sends it under a numbered transaction code
 * and unpacks an int result plus, for reads and writes, a byte array. Stub.onTransact on the
 * service side reads the same fields in the same order and calls the concrete implementation. A
 * process-wide fallback, set at most once, answers calls the remote reports as unhandled, and
 * Default is a no-op version returning zero.
 */
package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface At24cXXHandler extends IInterface
{

    int open_Api() throws RemoteException;

    int close_Api() throws RemoteException;

    /**
     * Across processes the array travels both ways: its contents are sent to the service, and the
     * service's copy is written back into out_data after the call.
     */
    int read_Api(int offset, byte[] out_data, int len) throws RemoteException;

    /**
     * in_data is also copied back after a remote call, so a caller sees any change the service
     * made to its copy.
     */
    int write_Api(int offset, byte[] in_data, int len) throws RemoteException;

    int checkType_Api() throws RemoteException;

    abstract class Stub extends Binder implements At24cXXHandler
    {
        /**
         * Proxy, onTransact and the Stub constructor repeat this literal instead of using the
         * constant, so all of them must be changed together.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.At24cXXHandler";
        /**
         * These codes must match the numeric case labels in onTransact and the codes passed to
         * transact in Proxy.
         */
        static final int TRANSACTION_open_Api = 1;
        static final int TRANSACTION_close_Api = 2;
        static final int TRANSACTION_read_Api = 3;
        static final int TRANSACTION_write_Api = 4;
        static final int TRANSACTION_checkType_Api = 5;

        public Stub() {
            // Registering the object under the descriptor lets queryLocalInterface return it
            // directly, which is what lets asInterface skip the Proxy in the same process.
            this.attachInterface(this, "com.melmerio.appsdk.api.cards.At24cXXHandler");
        }

        public static At24cXXHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface("com.melmerio.appsdk.api.cards.At24cXXHandler");
            // In the same process, calls go straight to the implementation with no parceling, so
            // arrays are shared by reference rather than copied.
            if (queryLocalInterface != null && queryLocalInterface instanceof At24cXXHandler) {
                return (At24cXXHandler)queryLocalInterface;
            }
            return (At24cXXHandler)(new Stub.Proxy(iBinder));
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // One local holds the int result of whichever method the code selects, despite its
            // name.
            int write_Api;
            switch (code) {
                case 1598968902: {
                    // INTERFACE_TRANSACTION
                    reply.writeString("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    break;
                }
                case 1: {
                    // Rejects a parcel whose interface token does not match the descriptor, before
                    // any argument is read.
                    data.enforceInterface("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    write_Api = this.open_Api();
                    reply.writeNoException();
                    reply.writeInt(write_Api);
                    break;
                }
                case 2: {
                    data.enforceInterface("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    write_Api = this.close_Api();
                    reply.writeNoException();
                    reply.writeInt(write_Api);
                    break;
                }
                case 3: {
                    data.enforceInterface("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    // Fields are read in the order Proxy wrote them: offset, then the array, then
                    // len. For read_Api(16, buf of 8 bytes, 8), this yields offset 16, a fresh
                    // 8-byte array and len 8.
                    final int offset = data.readInt();
                    final byte[] out_data = data.createByteArray();
                    write_Api = this.read_Api(offset, out_data, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(write_Api);
                    // The array follows the int result, which is the order Proxy.read_Api reads
                    // them back in.
                    reply.writeByteArray(out_data);
                    break;
                }
                case 4: {
                    data.enforceInterface("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    final int offset = data.readInt();
                    final byte[] in_data = data.createByteArray();
                    write_Api = this.write_Api(offset, in_data, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(write_Api);
                    reply.writeByteArray(in_data);
                    break;
                }
                case 5: {
                    data.enforceInterface("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    write_Api = this.checkType_Api();
                    reply.writeNoException();
                    reply.writeInt(write_Api);
                    break;
                }
                default: {
                    // Codes other than these are left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true tells the binder the transaction was handled and the reply is filled.
            return true;
        }

        public static boolean setDefaultImpl(At24cXXHandler impl) {
            // Only the first non-null implementation is kept, and later calls return false without
            // replacing it.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static At24cXXHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements At24cXXHandler
        {
            private IBinder mRemote;
            /**
             * Static and shared by every Proxy, and it is set only through Stub.setDefaultImpl.
             */
            public static At24cXXHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.melmerio.appsdk.api.cards.At24cXXHandler";
            }

            @Override
            public int open_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    int result;
                    // The fallback is used only when transact returns false, meaning the remote
                    // did not handle the code, and a default implementation has been set;
                    // otherwise the reply is parsed.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().open_Api();
                    } else {
                        // readException rethrows any exception the service side recorded in the
                        // reply, before the result is read.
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
            public int close_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    int result;
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().close_Api();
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
            public int read_Api(final int offset, final byte[] out_data, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    data.writeInt(offset);
                    // Write order must mirror onTransact: offset, array, len. The whole array is
                    // sent even though only len bytes may matter.
                    data.writeByteArray(out_data);
                    data.writeInt(len);
                    int result;
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().read_Api(offset, out_data, len);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Copies the returned bytes into the caller's own array, which is how read
                        // data reaches the caller across processes.
                        reply.readByteArray(out_data);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int write_Api(final int offset, final byte[] in_data, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    data.writeInt(offset);
                    data.writeByteArray(in_data);
                    data.writeInt(len);
                    int result;
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().write_Api(offset, in_data, len);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Same copy-back as read_Api, so in_data may be changed by the service.
                        reply.readByteArray(in_data);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkType_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melmerio.appsdk.api.cards.At24cXXHandler");
                    int result;
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().checkType_Api();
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

    /**
     * A stand-alone implementation where every call returns 0 and touches no arrays, usable as a
     * harmless default.
     */
    public class Default implements At24cXXHandler
    {
        @Override
        public int open_Api() throws RemoteException {
            return 0;
        }
        @Override
        public int close_Api() throws RemoteException {
            return 0;
        }
        @Override
        public int read_Api(final int offset, final byte[] out_data, final int len) throws RemoteException {
            return 0;
        }
        @Override
        public int write_Api(final int offset, final byte[] in_data, final int len) throws RemoteException {
            return 0;
        }
        @Override
        public int checkType_Api() throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it cannot be sent to another process.
            return null;
        }
    }
}
