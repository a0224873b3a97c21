/*
 * Declares sixteen location calls and the Stub and Proxy that carry them over binder. The calls
 * cover starting and stopping, results returned as ints, doubles and strings, a distance between
 * two coordinate pairs, a coordinate-type getter and setter, clearing, and filling a Bundle. A
 * service subclasses Stub; a client passes its IBinder to Stub.asInterface and gets the Stub
 * itself in the same process or a Proxy otherwise. Each Proxy method writes the token and
 * arguments, transacts with its code, then reads the no-exception header and any result, while
 * onTransact reads and writes in the mirror order. The Bundle call is the only one that sends data
 * back through an argument, and Proxy.sDefaultImpl replaces a remote call only when transact
 * returns false.
 */
package com.melmerio.appsdk.api.location;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface to the device service's location provider.
 */
public interface LocationHandler extends IInterface
{

    int LocationStart_Api() throws RemoteException;

    void LocationStop_Api() throws RemoteException;

    int LocationResult_Api() throws RemoteException;

    double LocationGetLat_Api() throws RemoteException;

    double LocationGetLng_Api() throws RemoteException;

    String LocationGetAddress_Api() throws RemoteException;

    String LocationGetErrInfo_Api() throws RemoteException;

    double LocationCalDistance_Api(double latitude1, double longitude1, double latitude2, double longitude2) throws RemoteException;

    boolean LocationLoc_Api(int locType) throws RemoteException;

    String LocationGetCoorType_Api() throws RemoteException;

    void LocationSetCoorType_Api(String coorType) throws RemoteException;

    String LocationGetProvince_Api() throws RemoteException;

    String LocationGetCity_Api() throws RemoteException;

    String LocationGetDistrict_Api() throws RemoteException;

    void LocationGetLocInfo_Api(Bundle bundle) throws RemoteException;

    void LocationClrBuff_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements LocationHandler
    {
        /**
         * Checked on every call by enforceInterface; the client's token must equal this string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.location.LocationHandler";
        /**
         * Codes 1 to 16 follow declaration order and must be identical on client and service; a
         * gap or swap on one side routes calls to the wrong method.
         */
        static final int TRANSACTION_LocationStart_Api = 1;
        static final int TRANSACTION_LocationStop_Api = 2;
        static final int TRANSACTION_LocationResult_Api = 3;
        static final int TRANSACTION_LocationGetLat_Api = 4;
        static final int TRANSACTION_LocationGetLng_Api = 5;
        static final int TRANSACTION_LocationGetAddress_Api = 6;
        static final int TRANSACTION_LocationGetErrInfo_Api = 7;
        static final int TRANSACTION_LocationCalDistance_Api = 8;
        static final int TRANSACTION_LocationLoc_Api = 9;
        static final int TRANSACTION_LocationGetCoorType_Api = 10;
        static final int TRANSACTION_LocationSetCoorType_Api = 11;
        static final int TRANSACTION_LocationGetProvince_Api = 12;
        static final int TRANSACTION_LocationGetCity_Api = 13;
        static final int TRANSACTION_LocationGetDistrict_Api = 14;
        static final int TRANSACTION_LocationGetLocInfo_Api = 15;
        static final int TRANSACTION_LocationClrBuff_Api = 16;

        public Stub() {
            // Registering makes queryLocalInterface return this Stub, so same-process callers skip
            // parceling entirely, the Bundle call included.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static LocationHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof LocationHandler) {
                return (LocationHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder; this is the object another process receives.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Each case checks the token first, then reads arguments, calls the subclass, writes
            // the no-exception header and finally the result, in the order Proxy reads them.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // The framework's descriptor query is answered with DESCRIPTOR and no token
                    // check.
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_LocationStart_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments: the request parcel holds only the token.
                    final int result = this.LocationStart_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_LocationStop_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A void call, so the reply holds only the no-exception header.
                    this.LocationStop_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_LocationResult_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Shares the int-result layout of LocationStart_Api: header, then one int.
                    final int result = this.LocationResult_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_LocationGetLat_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final double result = this.LocationGetLat_Api();
                    reply.writeNoException();
                    // writeDouble must pair with Proxy's readDouble; reading an int or float there
                    // would take the wrong number of bytes.
                    reply.writeDouble(result);
                    break;
                }
                case TRANSACTION_LocationGetLng_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final double result = this.LocationGetLng_Api();
                    reply.writeNoException();
                    reply.writeDouble(result);
                    break;
                }
                case TRANSACTION_LocationGetAddress_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.LocationGetAddress_Api();
                    reply.writeNoException();
                    // A null String is written as null and reads back as null on the Proxy side.
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_LocationGetErrInfo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Error text uses the same layout as the address: header, then one String that
                    // may be null.
                    final String result = this.LocationGetErrInfo_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_LocationCalDistance_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The four doubles come off in the order Proxy wrote them: latitude1,
                    // longitude1, latitude2, longitude2. Since all are doubles, a mismatched order
                    // would pass silently and give a distance between the wrong points.
                    final double latitude1 = data.readDouble();
                    final double longitude1 = data.readDouble();
                    final double latitude2 = data.readDouble();
                    final double longitude2 = data.readDouble();
                    // This class applies no range check to the coordinates; they reach the
                    // subclass as received.
                    final double result = this.LocationCalDistance_Api(latitude1, longitude1, latitude2, longitude2);
                    reply.writeNoException();
                    reply.writeDouble(result);
                    break;
                }
                case TRANSACTION_LocationLoc_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int locType = data.readInt();
                    final boolean result = this.LocationLoc_Api(locType);
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0, and Proxy reads any non-zero int as true.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                // The coordinate-type getter and setter use codes 10 and 11, and each carries one
                // String.
                case TRANSACTION_LocationGetCoorType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.LocationGetCoorType_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_LocationSetCoorType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // coorType may be null; readString returns null for a null the Proxy wrote.
                    final String coorType = data.readString();
                    this.LocationSetCoorType_Api(coorType);
                    reply.writeNoException();
                    break;
                }
                // The province, city and district cases each write a single String after the
                // header.
                case TRANSACTION_LocationGetProvince_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.LocationGetProvince_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_LocationGetCity_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.LocationGetCity_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_LocationGetDistrict_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.LocationGetDistrict_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_LocationGetLocInfo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flags whether a Bundle follows: 0 yields a null bundle, any
                    // other value a Bundle built from the rest of the parcel.
                    final Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // Whatever this Bundle holds after the subclass returns is written back below.
                    this.LocationGetLocInfo_Api(bundle);
                    reply.writeNoException();
                    // The same flag scheme is used on the way back: a null in gives a 0 out, so
                    // the Proxy reads nothing further. Because bundle is final, a null argument
                    // always answers 0.
                    if (bundle != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value for
                        // Parcelables that act on that flag.
                        bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_LocationClrBuff_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Clearing needs no arguments and returns nothing; only the header goes back.
                    this.LocationClrBuff_Api();
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Binder returns false for codes it does not handle; Proxy then tries the
                    // default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(LocationHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static LocationHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * The Bundle the service fills in is read back into the caller's Bundle.
         */
        private static class Proxy implements LocationHandler
        {
            private IBinder mRemote;
            /**
             * Shared by every LocationHandler Proxy in the process; set through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static LocationHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than this Proxy.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int LocationStart_Api() throws RemoteException {
                // Parcels come from a pool; the finally block recycles both whether the call
                // returns or throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Flags 0 means a blocking call. When transact returns false and a default is
                    // set, the default's int is returned. Otherwise readException rethrows a
                    // remote exception and readInt takes the result written after the header.
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationStart_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationStart_Api();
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
            public void LocationStop_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationStop_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().LocationStop_Api();
                    } else {
                        // A void call: after the header there is nothing to read.
                        reply.readException();
                    }
                } finally {
                    // Recycled in finally so the pooled parcels go back even when readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int LocationResult_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationResult_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback matches LocationStart_Api: only a false transact with a
                        // default set reaches this line.
                        result = Stub.getDefaultImpl().LocationResult_Api();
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
            public double LocationGetLat_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // No arguments are sent; the token alone makes up the request.
                    data.writeInterfaceToken(DESCRIPTOR);
                    double result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetLat_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetLat_Api();
                    } else {
                        reply.readException();
                        // readDouble matches the writeDouble in onTransact, and the result comes
                        // after the header.
                        result = reply.readDouble();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public double LocationGetLng_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    double result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetLng_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // Latitude and longitude are fetched by two separate transactions, not
                        // one.
                        result = Stub.getDefaultImpl().LocationGetLng_Api();
                    } else {
                        reply.readException();
                        result = reply.readDouble();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String LocationGetAddress_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // As in every Proxy method, the token goes first so enforceInterface on the
                    // service side accepts the call.
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetAddress_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetAddress_Api();
                    } else {
                        reply.readException();
                        // readString may yield null when the service returned null.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String LocationGetErrInfo_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetErrInfo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetErrInfo_Api();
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
            public double LocationCalDistance_Api(final double latitude1, final double longitude1, final double latitude2, final double longitude2) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in parameter order; onTransact reads the four doubles back in
                    // exactly this order.
                    data.writeDouble(latitude1);
                    data.writeDouble(longitude1);
                    data.writeDouble(latitude2);
                    data.writeDouble(longitude2);
                    double result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationCalDistance_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the same four values in the same order.
                        result = Stub.getDefaultImpl().LocationCalDistance_Api(latitude1, longitude1, latitude2, longitude2);
                    } else {
                        reply.readException();
                        // readDouble takes the result onTransact wrote with writeDouble after the
                        // header.
                        result = reply.readDouble();
                    }
                    // In both branches the double is handed to the caller unchanged.
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean LocationLoc_Api(final int locType) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // locType goes out as an int, and the boolean comes back as an int.
                    data.writeInt(locType);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationLoc_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationLoc_Api(locType);
                    } else {
                        reply.readException();
                        // Any non-zero int is true: the 1 written by onTransact gives true, and 0
                        // gives false.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String LocationGetCoorType_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetCoorType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetCoorType_Api();
                    } else {
                        reply.readException();
                        // Same layout as the other String getters: one String after the exception
                        // header.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void LocationSetCoorType_Api(final String coorType) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null coorType is written as null and reaches the service as null.
                    data.writeString(coorType);
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationSetCoorType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().LocationSetCoorType_Api(coorType);
                    } else {
                        // Void setter: only the exception header comes back.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String LocationGetProvince_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetProvince_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetProvince_Api();
                    } else {
                        // readException comes first, so a remote failure surfaces as an exception
                        // instead of a misread String.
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
            public String LocationGetCity_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetCity_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetCity_Api();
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
            public String LocationGetDistrict_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetDistrict_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LocationGetDistrict_Api();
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
            public void LocationGetLocInfo_Api(final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 1 then the Bundle's contents, or flag 0 alone for null; onTransact
                    // reads the flag to decide.
                    if (bundle != null) {
                        data.writeInt(1);
                        // Flags 0 here, unlike the service's return write, since this Bundle is an
                        // argument.
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The fallback runs only for a false transact with a default set, and the
                    // default receives the caller's Bundle object itself, so its changes are
                    // visible to the caller.
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationGetLocInfo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().LocationGetLocInfo_Api(bundle);
                    } else {
                        reply.readException();
                        // A non-zero flag means the service wrote the Bundle back, and
                        // readFromParcel loads it into the caller's Bundle. A null argument
                        // produces flag 0 on the service side, so bundle is not dereferenced here
                        // in that case.
                        if (reply.readInt() != 0) {
                            bundle.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void LocationClrBuff_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Void with no arguments; as with LocationStop_Api, only the header is read
                    // back.
                    if (!this.mRemote.transact(Stub.TRANSACTION_LocationClrBuff_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().LocationClrBuff_Api();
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
