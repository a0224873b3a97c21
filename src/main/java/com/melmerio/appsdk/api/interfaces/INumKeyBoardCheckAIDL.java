/*
 * Lets code in one process make a no-argument onAttach call on an object in another process over
 * binder. Stub is the receiving end: it registers itself under DESCRIPTOR, and onTransact checks
 * the interface token and then dispatches TRANSACTION_onAttach to onAttach. asInterface gives a
 * caller one of two things: the Stub itself when it lives in the same process, or a Proxy that
 * packs the call into a Parcel and sends it through the wrapped IBinder. A static fallback, set
 * once through setDefaultImpl, is consulted only when the far side reports the code as unhandled.
 */
package com.melmerio.appsdk.api.interfaces;

import android.os.IInterface;

public interface INumKeyBoardCheckAIDL extends IInterface {
    public abstract class Stub extends android.os.Binder implements com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL {
        private static final java.lang.String DESCRIPTOR = "com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL";

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface hand
            // back this very object when caller and Stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null match means the binder belongs to this process, so calls skip Parcel
            // marshalling; otherwise the binder is remote and gets wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL))) {
                return ((com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL) iin);
            }
            return new com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL.Stub.Proxy(obj);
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
                case TRANSACTION_onAttach: {
                    // Rejects a Parcel whose leading token is not DESCRIPTOR, the same token
                    // Proxy.onAttach writes before transacting.
                    data.enforceInterface(DESCRIPTOR);
                    this.onAttach();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes this switch does not know, including the Binder ones other than
            // INTERFACE_TRANSACTION, fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL {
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
            public void onAttach() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A false status means the far side did not handle this code; only then is the
                    // static fallback called, and with no fallback set the reply is read as usual.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onAttach, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onAttach();
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both Parcels go back to the pool on every exit path, including a
                    // RemoteException thrown by transact or readException.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL sDefaultImpl;
        }

        /**
         * Both ends must use the same number for onAttach, so changing this offset breaks calls
         * with peers built on the old value.
         */
        static final int TRANSACTION_onAttach = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * The first non-null implementation wins; a null argument, or any call after one has been
         * stored, returns false and changes nothing.
         */
        public static boolean setDefaultImpl(com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL impl) {
            if (((Stub.Proxy.sDefaultImpl == null) && (impl != null))) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    public void onAttach() throws android.os.RemoteException;

    /**
     * No-op implementation with no binder behind it, usable wherever an INumKeyBoardListener-style
     * fallback needs an object that ignores the call.
     */
    public static class Default implements com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL {
        @Override
        public void onAttach() throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
