/*
 * Defines the device-information calls an app makes to the device service, plus the Binder
 * plumbing that carries them between processes. A client passes the service's IBinder to
 * Stub.asInterface, which returns either the object registered in this process or a Proxy around
 * the binder. Each Proxy method writes an interface token and its arguments into a Parcel and
 * sends them with a transaction code. Binder delivers that Parcel to Stub.onTransact, which checks
 * the token, calls the service's implementation and writes the result back. Codes, argument order
 * and reply layout must match on both sides, and a Proxy falls back to a process-wide default
 * implementation when transact returns false.
 */
package com.melmerio.appsdk.api.devinform;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's device information.
 */
public interface DevinformHandler extends IInterface
{

    /**
     * Ten of these getters take no arguments and return a String that onTransact writes with
     * writeString; a call through a Proxy blocks until the service answers or the binder call
     * fails.
     */
    String DevInfoGetSerialNo_Api() throws RemoteException;

    String DevInfoGetIMSI_Api() throws RemoteException;

    String DevInfoGetICCID_Api() throws RemoteException;

    String DevInfoGetManufacture_Api() throws RemoteException;

    String DevInfoGetModel_Api() throws RemoteException;

    String DevInfoGetAndroidOSVersion_Api() throws RemoteException;

    String DevInfoGetAndroidKernelVersion_Api() throws RemoteException;

    String DevInfoGetROMVerion_Api() throws RemoteException;

    String DevInfoGetFirmwareVersion_Api() throws RemoteException;

    String DevInfoGetHardwareVersion_Api() throws RemoteException;

    /**
     * The only getter returning a long, so its reply is written with writeLong and read with
     * readLong instead of the String pair the other getters use.
     */
    long DevInfoGetSETime_Api() throws RemoteException;

    /**
     * The only method with arguments: the two strings travel in parameter order, and the boolean
     * result crosses the process boundary as an int.
     */
    boolean DevInfoUpdateSystemTime_Api(String syncds, String timezoneID) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements DevinformHandler
    {
        /**
         * Written first into every request and checked by enforceInterface, and also the answer to
         * INTERFACE_TRANSACTION, so client and service must use exactly the same string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.devinform.DevinformHandler";
        /**
         * Each code selects one case in onTransact and is sent by the matching Proxy method; both
         * sides must agree, so renumbering or reusing a value sends calls to the wrong method.
         * Values 1 to 12 stay clear of Binder's own system codes such as INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_DevInfoGetSerialNo_Api = 1;
        static final int TRANSACTION_DevInfoGetIMSI_Api = 2;
        static final int TRANSACTION_DevInfoGetICCID_Api = 3;
        static final int TRANSACTION_DevInfoGetManufacture_Api = 4;
        static final int TRANSACTION_DevInfoGetModel_Api = 5;
        static final int TRANSACTION_DevInfoGetAndroidOSVersion_Api = 6;
        static final int TRANSACTION_DevInfoGetAndroidKernelVersion_Api = 7;
        static final int TRANSACTION_DevInfoGetROMVerion_Api = 8;
        static final int TRANSACTION_DevInfoGetFirmwareVersion_Api = 9;
        static final int TRANSACTION_DevInfoGetHardwareVersion_Api = 10;
        static final int TRANSACTION_DevInfoGetSETime_Api = 11;
        static final int TRANSACTION_DevInfoUpdateSystemTime_Api = 12;

        public Stub() {
            // Attaching this object lets queryLocalInterface on this binder return it, which is
            // how asInterface avoids a Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static DevinformHandler asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a local object registered under the same descriptor but of
            // another type from being cast; such a binder is wrapped in a Proxy instead.
            if (queryLocalInterface != null && queryLocalInterface instanceof DevinformHandler) {
                return (DevinformHandler) queryLocalInterface;
            }
            // A fresh Proxy is made on every call; it only holds the binder, so several proxies
            // for one binder all reach the same service object.
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // Returning this lets the Stub itself be handed out wherever an IBinder is expected.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Each handled case reads arguments in the order the Proxy wrote them, then writes the
            // exception header before the result.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // The reply holds only the descriptor string, without the exception header
                    // that the other cases write.
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_DevInfoGetSerialNo_Api: {
                    // enforceInterface throws SecurityException when the token in data is not
                    // DESCRIPTOR, so a parcel built for another interface never reaches the
                    // implementation.
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetSerialNo_Api();
                    // This header is what the Proxy's readException consumes before reading the
                    // result, so the two writes must stay in this order.
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetIMSI_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetIMSI_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetICCID_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetICCID_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetManufacture_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetManufacture_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetModel_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetModel_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetAndroidOSVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetAndroidOSVersion_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetAndroidKernelVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetAndroidKernelVersion_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetROMVerion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetROMVerion_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetFirmwareVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetFirmwareVersion_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetHardwareVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.DevInfoGetHardwareVersion_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_DevInfoGetSETime_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final long result = this.DevInfoGetSETime_Api();
                    reply.writeNoException();
                    // The long result is read back by readLong in the Proxy; writing it with
                    // another width would misalign the reply.
                    reply.writeLong(result);
                    break;
                }
                case TRANSACTION_DevInfoUpdateSystemTime_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the Proxy wrote them; swapping these two
                    // reads would swap the values passed to the implementation.
                    final String syncds = data.readString();
                    final String timezoneID = data.readString();
                    final boolean result = this.DevInfoUpdateSystemTime_Api(syncds, timezoneID);
                    reply.writeNoException();
                    // The boolean is sent as 1 for true and 0 for false, and the Proxy treats any
                    // non-zero int as true.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                default: {
                    // Codes not handled here go to Binder's own onTransact, which covers its
                    // system transactions.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Every case that breaks out of the switch was handled, so Binder is told so by
            // returning true.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(DevinformHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl succeeds; each Proxy method checks it again on every
         * call.
         */
        public static DevinformHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         */
        private static class Proxy implements DevinformHandler
        {
            /**
             * The binder passed to asInterface; every call this proxy makes is sent through it.
             */
            private IBinder mRemote;
            /**
             * A static shared by all proxies of this interface in the process, set only through
             * Stub.setDefaultImpl.
             */
            public static DevinformHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder rather than the proxy, so passing the handler onward
                // hands over the service's binder.
                return this.mRemote;
            }

            /**
             * Not part of the interface; reports the same token written at the start of every
             * request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String DevInfoGetSerialNo_Api() throws RemoteException {
                // Both parcels come from Android's pool and are returned in the finally block even
                // when transact or readException throws; the result is copied out before they are
                // recycled.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token must precede any argument because onTransact's enforceInterface
                    // reads it first.
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    // Flags 0 makes a blocking two-way call. When transact returns false and a
                    // default implementation is set, the call goes to that implementation;
                    // otherwise the reply is read, and readException rethrows an exception the
                    // service reported.
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetSerialNo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetSerialNo_Api();
                    } else {
                        // readException comes before readString because the service writes the
                        // exception header ahead of the result.
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetIMSI_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetIMSI_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback is called directly in this process with no parcel involved,
                        // so any exception it throws reaches the caller unchanged.
                        result = Stub.getDefaultImpl().DevInfoGetIMSI_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetICCID_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetICCID_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetICCID_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetManufacture_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetManufacture_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetManufacture_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetModel_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetModel_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetModel_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetAndroidOSVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetAndroidOSVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetAndroidOSVersion_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetAndroidKernelVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetAndroidKernelVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetAndroidKernelVersion_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetROMVerion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetROMVerion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetROMVerion_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetFirmwareVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetFirmwareVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetFirmwareVersion_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String DevInfoGetHardwareVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetHardwareVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetHardwareVersion_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long DevInfoGetSETime_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    long result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoGetSETime_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DevInfoGetSETime_Api();
                    } else {
                        reply.readException();
                        // Same order as the String getters, but the result is a long read with
                        // readLong.
                        result = reply.readLong();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean DevInfoUpdateSystemTime_Api(final String syncds, final String timezoneID) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments follow the token in parameter order, matching the two readString
                    // calls in onTransact.
                    data.writeString(syncds);
                    data.writeString(timezoneID);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DevInfoUpdateSystemTime_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback gets the original arguments rather than the parcel
                        // contents.
                        result = Stub.getDefaultImpl().DevInfoUpdateSystemTime_Api(syncds, timezoneID);
                    } else {
                        reply.readException();
                        // Any non-zero int counts as true, matching the 1 or 0 that onTransact
                        // writes.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    // The reply is recycled before the data parcel here as in every method;
                    // neither may be used after this point.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
