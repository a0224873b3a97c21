/*
 * Lets one process ask another for an amount as a double and send back a boolean outcome, through
 * a two-method binder contract. Callers use asInterface to get either the local Stub or a Proxy
 * over a remote binder. Proxy writes the interface token and any argument and transacts with a
 * fixed code; Stub.onTransact checks the token, runs the method and, for getAmount, writes the
 * result after the no-exception marker. If the far side reports a code as unhandled, the static
 * fallback from setDefaultImpl answers instead.
 */
package com.melmerio.appsdk.api.interfaces;

import android.os.IInterface;

public interface INumKeyPayRequest extends IInterface {
    public abstract class Stub extends android.os.Binder implements INumKeyPayRequest {
        private static final java.lang.String DESCRIPTOR = "com.melmerio.appsdk.api.interfaces.INumKeyPayRequest";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static INumKeyPayRequest asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A match means the object is in this process, so calls bypass Parcels; otherwise a
            // Proxy forwards them over the binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof INumKeyPayRequest))) {
                return ((INumKeyPayRequest) iin);
            }
            return new INumKeyPayRequest.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAmount: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    // The reply carries the no-exception marker first and then the double;
                    // Proxy.getAmount reads them in that order, so the two writes must not be
                    // reordered.
                    double _result = this.getAmount();
                    ((android.os.Parcel) reply).writeNoException();
                    reply.writeDouble(_result);
                    return true;
                }
                case TRANSACTION_displayTransResult: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    // the flag travels as an int, any non-zero value meaning true
                    boolean pass = (0 != data.readInt());
                    this.displayTransResult(pass);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements INumKeyPayRequest {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public double getAmount() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    double _result;
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAmount, _data, _reply, 0);
                    // When the far side did not handle the code and a fallback is set, the amount
                    // comes from the fallback and the reply Parcel is never read.
                    if (!_status && getDefaultImpl() != null) {
                        _result = getDefaultImpl().getAmount();
                    } else {
                        ((android.os.Parcel) _reply).readException();
                        // Only reached after readException found no recorded exception, so the
                        // next value in the reply is the double that onTransact wrote.
                        _result = _reply.readDouble();
                    }
                    return _result;
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void displayTransResult(boolean pass) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    // Encodes true as 1 and false as 0, matching the non-zero test in the
                    // TRANSACTION_displayTransResult case of onTransact.
                    _data.writeInt(((pass) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_displayTransResult, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().displayTransResult(pass);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            public static INumKeyPayRequest sDefaultImpl;
        }

        /**
         * getAmount is code FIRST_CALL_TRANSACTION and displayTransResult the next one; both
         * processes must number them the same way.
         */
        static final int TRANSACTION_getAmount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_displayTransResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * The first non-null implementation is kept; later calls and null arguments return false
         * and leave it in place.
         */
        public static boolean setDefaultImpl(INumKeyPayRequest impl) {
            if (((INumKeyPayRequest.Stub.Proxy.sDefaultImpl == null) && (impl != null))) {
                INumKeyPayRequest.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static INumKeyPayRequest getDefaultImpl() {
            return INumKeyPayRequest.Stub.Proxy.sDefaultImpl;
        }
    }

    public double getAmount() throws android.os.RemoteException;

    public void displayTransResult(boolean pass) throws android.os.RemoteException;

    public static class Default implements INumKeyPayRequest {
        @Override
        public double getAmount() throws android.os.RemoteException {
            // With no real source of an amount, the fallback reports 0.
            return 0;
        }

        @Override
        public void displayTransResult(boolean pass) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
