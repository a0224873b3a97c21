/*
 * Defines the binder contract between an app and a device service for the magnetic stripe reader.
 * A client passes the service's IBinder to Stub.asInterface and gets either the service's own
 * Stub, called directly when both live in one process, or a Proxy that packs the arguments into a
 * Parcel, sends a numbered transaction and unpacks the reply. On the service side, onTransact maps
 * each transaction code back to the abstract method a subclass implements and writes the reply in
 * exactly the order Proxy reads it. A static default implementation shared by all Proxy instances
 * answers a call when the service reports the code as unhandled.
 */
package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's magnetic stripe reader.
 */
public interface MAGHandler extends IInterface
{

    int MagOpen_Api() throws RemoteException;

    int MagClose_Api() throws RemoteException;

    void MagReset_Api() throws RemoteException;

    int MagSwiped_Api() throws RemoteException;

    /**
     * Both arrays are in-out: Proxy sends them, the service works on fresh copies built from the
     * parcel, writes them back after the result, and Proxy copies those bytes into the caller's
     * arrays, so each array must keep the length it was sent with.
     */
    int MagRead_Api(byte[] track2, byte[] track3) throws RemoteException;

    int MagGetTradCode_Api(int num) throws RemoteException;

    /**
     * The flag crosses the binder as an int, 1 for true and 0 for false; the service side treats
     * any nonzero value as true.
     */
    int MagSetCheckLrc_Api(boolean isChkLrc) throws RemoteException;

    /**
     * The reply array is created new for each call rather than filled in, so a null written by the
     * service reaches the caller as null.
     */
    byte[] getTrackData_Api(int track) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements MAGHandler
    {
        /**
         * Serves as both the interface token at the head of every request and the key for
         * attachInterface and queryLocalInterface, so client and service must use the identical
         * string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.MAGHandler";
        /**
         * Client and service must give each method the same code; a number changed on one side
         * only would make onTransact run a different method on arguments laid out for another.
         */
        static final int TRANSACTION_MagOpen_Api = 1;
        static final int TRANSACTION_MagClose_Api = 2;
        static final int TRANSACTION_MagReset_Api = 3;
        static final int TRANSACTION_MagSwiped_Api = 4;
        static final int TRANSACTION_MagRead_Api = 5;
        static final int TRANSACTION_MagGetTradCode_Api = 6;
        static final int TRANSACTION_MagSetCheckLrc_Api = 7;
        static final int TRANSACTION_getTrackData_Api = 8;

        public Stub() {
            // Registering here lets queryLocalInterface return this object to same-process
            // callers, which then skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static MAGHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Non-null only when the binder lives in this process and was registered under this
            // descriptor, as the Stub constructor does.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps an object registered under the same descriptor but not
            // implementing MAGHandler from being cast; such a binder falls through to a Proxy.
            if (queryLocalInterface != null && queryLocalInterface instanceof MAGHandler) {
                return (MAGHandler) queryLocalInterface;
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
                // The framework's descriptor query carries no interface token, so it is answered
                // before any enforceInterface call.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_MagOpen_Api: {
                    // Reads the token Proxy wrote first and throws if it is not DESCRIPTOR, so a
                    // parcel meant for another interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.MagOpen_Api();
                    // The no-exception header has to come before the result, because Proxy calls
                    // readException before it reads any value.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_MagClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.MagClose_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_MagReset_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The reset call returns nothing, so the reply holds only the exception header
                    // and Proxy reads nothing more.
                    this.MagReset_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_MagSwiped_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.MagSwiped_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_MagRead_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each createByteArray allocates a new array of the length Proxy sent, so the
                    // method fills copies, not the caller's own arrays.
                    final byte[] track2 = data.createByteArray();
                    final byte[] track3 = data.createByteArray();
                    final int result = this.MagRead_Api(track2, track3);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The arrays follow the int result, track2 before track3, matching the reads
                    // in Proxy.MagRead_Api; changing this order would swap or misread the tracks.
                    reply.writeByteArray(track2);
                    reply.writeByteArray(track3);
                    break;
                }
                case TRANSACTION_MagGetTradCode_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int num = data.readInt();
                    final int result = this.MagGetTradCode_Api(num);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_MagSetCheckLrc_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Proxy writes 1 or 0, so comparing against zero turns the int back into the
                    // boolean.
                    final boolean isChkLrc = data.readInt() != 0;
                    final int result = this.MagSetCheckLrc_Api(isChkLrc);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_getTrackData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int track = data.readInt();
                    final byte[] result = this.getTrackData_Api(track);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    break;
                }
                default: {
                    // Codes not listed here go to Binder's own handling, which covers its built-in
                    // system codes and returns false for the rest, telling the caller's transact
                    // the call was not handled.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(MAGHandler impl) {
            // The first non-null implementation wins and stays for the life of the process, since
            // nothing here clears it.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static MAGHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements MAGHandler
        {
            private IBinder mRemote;
            /**
             * Static, so one fallback serves every Proxy of this interface; it is read through
             * Stub.getDefaultImpl on each call.
             */
            public static MAGHandler sDefaultImpl;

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
            public int MagOpen_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // A false return from transact means the service did not handle the code; only
                    // then, and only if a default implementation is set, is the call answered
                    // locally. Otherwise readException rethrows any exception the service wrote
                    // before the int result is read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().MagOpen_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int MagClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().MagClose_Api();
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
            public void MagReset_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // With no return value, the non-fallback path only checks the reply for an
                    // exception.
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagReset_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().MagReset_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int MagSwiped_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagSwiped_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().MagSwiped_Api();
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
            public int MagRead_Api(final byte[] track2, final byte[] track3) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Both arrays go out even when the caller only wants them filled, because the
                    // service sizes its copies from the lengths written here.
                    data.writeByteArray(track2);
                    data.writeByteArray(track3);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagRead_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback gets the caller's own arrays, so it fills them in place
                        // with no parcel copy.
                        result = Stub.getDefaultImpl().MagRead_Api(track2, track3);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // readByteArray copies into the existing array instead of allocating one,
                        // which is how filled track bytes reach the caller; the returned array
                        // length must equal the length sent or the read fails.
                        reply.readByteArray(track2);
                        reply.readByteArray(track3);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int MagGetTradCode_Api(final int num) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(num);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagGetTradCode_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().MagGetTradCode_Api(num);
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
            public int MagSetCheckLrc_Api(final boolean isChkLrc) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as 1 or 0 to match the nonzero test in onTransact.
                    data.writeInt(isChkLrc ? 1 : 0);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_MagSetCheckLrc_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().MagSetCheckLrc_Api(isChkLrc);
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
            public byte[] getTrackData_Api(final int track) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(track);
                    byte[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getTrackData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getTrackData_Api(track);
                    } else {
                        reply.readException();
                        // A new array is created from the reply, so the caller owns the result,
                        // and a null from the service comes back as null.
                        result = reply.createByteArray();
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
