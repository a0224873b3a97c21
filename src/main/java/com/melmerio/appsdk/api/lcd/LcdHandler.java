/*
 * Declares four calls named for LEDs, three returning an int and one a boolean, each taking int
 * arguments, with the Stub and Proxy that carry them over binder. A device service subclasses Stub
 * and implements the calls; a client passes the service's IBinder to Stub.asInterface. Across
 * processes, each Proxy method writes the token and its ints, transacts with its code, and reads
 * the no-exception header followed by the result. onTransact performs the mirror steps and writes
 * the result back. Proxy.sDefaultImpl answers only when the remote transact returns false.
 */
package com.melmerio.appsdk.api.lcd;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's LEDs.
 */
public interface LcdHandler extends IInterface
{

    int LedLightOn_Api(int LedNum) throws RemoteException;

    int LedLightOff_Api(int LedNum) throws RemoteException;

    int LedOper_Api(int Num, int time) throws RemoteException;

    boolean Led_GetStatus_Api(int LedNum) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements LcdHandler
    {
        /**
         * Must match the token string used by the client exactly; enforceInterface rejects any
         * call whose token differs.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.lcd.LcdHandler";
        /**
         * Codes 1 to 4 bind each method to a branch of the service's switch; renumbering on one
         * side alone sends calls to the wrong method.
         */
        static final int TRANSACTION_LedLightOn_Api = 1;
        static final int TRANSACTION_LedLightOff_Api = 2;
        static final int TRANSACTION_LedOper_Api = 3;
        static final int TRANSACTION_Led_GetStatus_Api = 4;

        public Stub() {
            // After this, queryLocalInterface on this binder returns the Stub itself, so a client
            // in the service's process calls it directly without parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static LcdHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof LcdHandler) {
                return (LcdHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Each case checks the token, reads its ints, calls the subclass and writes the
            // no-exception header before the result, the order Proxy reads them in.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_LedLightOn_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // LedNum is the single int the Proxy wrote after the token.
                    final int LedNum = data.readInt();
                    final int result = this.LedLightOn_Api(LedNum);
                    reply.writeNoException();
                    // The result follows the header; Proxy calls readException first, then
                    // readInt.
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_LedLightOff_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int LedNum = data.readInt();
                    final int result = this.LedLightOff_Api(LedNum);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_LedOper_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int Num = data.readInt();
                    // Num is read before time, as Proxy.LedOper_Api writes them; both are ints, so
                    // a swapped order on either side would go unnoticed and exchange the values.
                    final int time = data.readInt();
                    final int result = this.LedOper_Api(Num, time);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_Led_GetStatus_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int LedNum = data.readInt();
                    final boolean result = this.Led_GetStatus_Api(LedNum);
                    reply.writeNoException();
                    // A boolean crosses as an int: true becomes 1 and false becomes 0, and Proxy
                    // turns any non-zero int back into true.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                default: {
                    // Unhandled codes go to Binder, which returns false for them.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached after every handled case, when the reply Parcel holds exactly what Proxy
            // expects.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(LcdHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static LcdHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         */
        private static class Proxy implements LcdHandler
        {
            private IBinder mRemote;
            /**
             * One default per interface in the process, shared by all Proxies and set through
             * Stub.setDefaultImpl.
             */
            public static LcdHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so asBinder on a Proxy gives back what asInterface
                // wrapped.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int LedLightOn_Api(final int LedNum) throws RemoteException {
                // Parcels are taken from a pool and returned in finally, also when transact or
                // readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(LedNum);
                    int result;
                    // A false from transact with a default set hands the call to the default,
                    // whose value is returned; otherwise readException rethrows a remote exception
                    // before the int result is read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_LedLightOn_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LedLightOn_Api(LedNum);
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
            public int LedLightOff_Api(final int LedNum) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(LedNum);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LedLightOff_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // Same fallback as LedLightOn_Api: the default's return value replaces the
                        // remote one.
                        result = Stub.getDefaultImpl().LedLightOff_Api(LedNum);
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
            public int LedOper_Api(final int Num, final int time) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Num then time, the order onTransact reads them back.
                    data.writeInt(Num);
                    data.writeInt(time);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_LedOper_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().LedOper_Api(Num, time);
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
            public boolean Led_GetStatus_Api(final int LedNum) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(LedNum);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_Led_GetStatus_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().Led_GetStatus_Api(LedNum);
                    } else {
                        reply.readException();
                        // Decodes the 1 or 0 written by onTransact; any non-zero value counts as
                        // true, so 1 gives true and 0 gives false.
                        result = reply.readInt() != 0;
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
