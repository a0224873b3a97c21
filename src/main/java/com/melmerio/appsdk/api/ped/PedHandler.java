/*
 * Declares five PIN pad calls and carries them across processes over Binder. Stub.asInterface
 * gives a client the Stub itself inside the service's process, or elsewhere a Proxy that writes an
 * interface token and the arguments into a Parcel, sends them under a per-method code and reads
 * the reply. The service extends Stub, whose onTransact checks the token, reads the arguments in
 * the same order, calls the concrete method and writes an exception header, the int result and
 * each byte array argument again. A process-wide default implementation, set once, takes a Proxy
 * call only when transact returns false.
 */
package com.melmerio.appsdk.api.ped;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's PIN pad (PED): its SN, MAC, version list and files.
 */
public interface PedHandler extends IInterface
{

    /**
     * sn is sent whole and the service's copy is read back into the same array, so its length must
     * match on return or the copy-back throws.
     */
    int PEDSavePinPadSn_Api(byte[] sn) throws RemoteException;

    /**
     * dataIn and macOut are both sent and both copied back; macOut must already have the length
     * the service returns, since it is filled in place rather than replaced. inLen and mode travel
     * as plain ints and do not trim dataIn on the client side.
     */
    int PEDSnMacOnly_Api(byte[] dataIn, int inLen, byte[] macOut, int mode) throws RemoteException;

    /**
     * versions and count are in-out buffers: the caller allocates both at the lengths the service
     * writes, and the Proxy copies the reply into them.
     */
    int PPGetVersion_Api(byte[] versions, byte[] count) throws RemoteException;

    /**
     * The only call here with no array: the name goes out as a string, null included, and only the
     * int result returns.
     */
    int DelFileEx_Api(String fileName) throws RemoteException;

    /**
     * The whole data array is sent whatever offset and len say; those two go as separate ints for
     * the service to apply, and the array is copied back after the call.
     */
    int WriteFileEx_Api(String fileName, byte[] data, int offset, int len) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements PedHandler
    {
        /**
         * Sent first in every request and checked by enforceInterface before any argument is read;
         * it is also the attachInterface key, so every use must be the same string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.ped.PedHandler";
        /**
         * Each method has one code, numbered in declaration order; the Proxy sends it and
         * onTransact switches on it, so both ends of a call must pair each number with the same
         * method.
         */
        static final int TRANSACTION_PEDSavePinPadSn_Api = 1;
        static final int TRANSACTION_PEDSnMacOnly_Api = 2;
        static final int TRANSACTION_PPGetVersion_Api = 3;
        static final int TRANSACTION_DelFileEx_Api = 4;
        static final int TRANSACTION_WriteFileEx_Api = 5;

        public Stub() {
            // Registering here lets queryLocalInterface on this binder return this object, which
            // is how asInterface avoids a Proxy inside the service's process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static PedHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps an object registered under this descriptor but of another
            // type from being cast; such a binder gets a Proxy instead.
            if (queryLocalInterface != null && queryLocalInterface instanceof PedHandler) {
                return (PedHandler) queryLocalInterface;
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
                    // Answers the framework's descriptor query with DESCRIPTOR alone, reading
                    // nothing from data.
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_PEDSavePinPadSn_Api: {
                    // enforceInterface throws when the token the Proxy wrote differs from
                    // DESCRIPTOR, so no argument is read from a parcel meant for another
                    // interface.
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] sn = data.createByteArray();
                    final int result = this.PEDSavePinPadSn_Api(sn);
                    // The exception header must precede the result, because the Proxy's
                    // readException consumes it before readInt. If the implementation throws an
                    // unchecked exception, Binder writes that exception into the reply instead and
                    // readException rethrows it in the client.
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Echoing the array after the call is what carries any bytes the
                    // implementation wrote into sn back to the caller's array.
                    reply.writeByteArray(sn);
                    break;
                }
                case TRANSACTION_PEDSnMacOnly_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read strictly in the Proxy's write order, array, int, array, int; reading
                    // them out of order would misparse every later field.
                    final byte[] dataIn = data.createByteArray();
                    final int inLen = data.readInt();
                    final byte[] macOut = data.createByteArray();
                    final int mode = data.readInt();
                    final int result = this.PEDSnMacOnly_Api(dataIn, inLen, macOut, mode);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // dataIn is echoed before macOut, the order the Proxy's two readByteArray
                    // calls expect.
                    reply.writeByteArray(dataIn);
                    reply.writeByteArray(macOut);
                    break;
                }
                case TRANSACTION_PPGetVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] versions = data.createByteArray();
                    // Both arrays arrive as fresh copies; the implementation fills them and they
                    // are written back after the int result.
                    final byte[] count = data.createByteArray();
                    final int result = this.PPGetVersion_Api(versions, count);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(versions);
                    reply.writeByteArray(count);
                    break;
                }
                case TRANSACTION_DelFileEx_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null fileName from the Proxy arrives as null, since writeString and
                    // readString carry null through.
                    final String fileName = data.readString();
                    final int result = this.DelFileEx_Api(fileName);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_WriteFileEx_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String fileName = data.readString();
                    final byte[] dataArg = data.createByteArray();
                    // offset and len follow the array, as the Proxy writes them; the array itself
                    // is not trimmed by them here.
                    final int offset = data.readInt();
                    final int len = data.readInt();
                    final int result = this.WriteFileEx_Api(fileName, dataArg, offset, len);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(dataArg);
                    break;
                }
                default: {
                    // Codes without a case go to Binder.onTransact, which handles the framework's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(PedHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static PedHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements PedHandler
        {
            /**
             * The remote binder that every call goes through; asBinder returns it, so passing this
             * Proxy on hands over the binder rather than the wrapper.
             */
            private IBinder mRemote;
            /**
             * One slot per process for this interface, shared by every Proxy and read by each
             * Proxy method when transact returns false.
             */
            public static PedHandler sDefaultImpl;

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
            public int PEDSavePinPadSn_Api(final byte[] sn) throws RemoteException {
                // Both parcels come from Parcel's pool and go back in finally, also when transact
                // or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(sn);
                    int result;
                    // Flag 0 makes a two-way call whose reply can be read. The default
                    // implementation is used only when transact returns false and one is set;
                    // otherwise the reply is parsed as onTransact wrote it.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PEDSavePinPadSn_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PEDSavePinPadSn_Api(sn);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Copies the returned bytes into sn in place; readByteArray throws a
                        // RuntimeException when the reply's length differs from sn.length.
                        reply.readByteArray(sn);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PEDSnMacOnly_Api(final byte[] dataIn, final int inLen, final byte[] macOut, final int mode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(dataIn);
                    data.writeInt(inLen);
                    data.writeByteArray(macOut);
                    data.writeInt(mode);
                    int result;
                    // On the fallback path the default implementation receives the caller's own
                    // arrays, so it fills them directly and no copy-back is needed.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PEDSnMacOnly_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PEDSnMacOnly_Api(dataIn, inLen, macOut, mode);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(dataIn);
                        reply.readByteArray(macOut);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PPGetVersion_Api(final byte[] versions, final byte[] count) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(versions);
                    data.writeByteArray(count);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PPGetVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PPGetVersion_Api(versions, count);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(versions);
                        reply.readByteArray(count);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DelFileEx_Api(final String fileName) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileName);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DelFileEx_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DelFileEx_Api(fileName);
                    } else {
                        reply.readException();
                        // Only the int follows the exception header, since onTransact writes no
                        // array for this call.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int WriteFileEx_Api(final String fileName, final byte[] dataArg, final int offset, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileName);
                    // The full array is written, so a caller with a large buffer sends all of it
                    // even when len covers a small part.
                    data.writeByteArray(dataArg);
                    data.writeInt(offset);
                    data.writeInt(len);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_WriteFileEx_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().WriteFileEx_Api(fileName, dataArg, offset, len);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The copy-back needs dataArg at the length the service echoes; the
                        // service received that same length, so an array it leaves at its size
                        // fits.
                        reply.readByteArray(dataArg);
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
