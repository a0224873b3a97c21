/*
 * Carries three scan-related events between processes over binder: a successful read with its
 * barcode string, a failure with an int code and a message, and a button event with a string code.
 * asInterface returns the local Stub when the binder is in this process and a Proxy otherwise.
 * Each Proxy method writes the interface token and its arguments, blocks on transact with a fixed
 * code and rethrows any exception recorded in the reply. Stub.onTransact checks the token, reads
 * the arguments back in write order and calls the abstract method. A process-wide fallback from
 * setDefaultImpl steps in only when the far side does not handle a code.
 */
package com.melmerio.appsdk.api.interfaces;

import android.os.IInterface;

public interface IScanResult extends IInterface {
    public abstract class Stub extends android.os.Binder implements IScanResult {
        private static final java.lang.String DESCRIPTOR = "com.melmerio.appsdk.api.interfaces.IScanResult";

        public Stub() {
            // Attaching under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
            // object when caller and Stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IScanResult asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IScanResult))) {
                return ((IScanResult) iin);
            }
            return new IScanResult.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Replies to the framework's descriptor query with DESCRIPTOR and reports the
                // transaction as handled.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onScanSuccessed: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    java.lang.String barcode;
                    barcode = ((android.os.Parcel) data).readString();
                    this.onScanSuccessed(barcode);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onScanFailed: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    int errorCode;
                    // Reads errorCode and then errorMessage, mirroring the writeInt then
                    // writeString order in Proxy.onScanFailed; swapping either side misreads both
                    // values.
                    errorCode = ((android.os.Parcel) data).readInt();
                    java.lang.String errorMessage;
                    errorMessage = ((android.os.Parcel) data).readString();
                    this.onScanFailed(errorCode, errorMessage);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onButtonClick: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    java.lang.String buttonCode;
                    // Only position in the Parcel links this value to Proxy.onButtonClick's
                    // argument, so the differing parameter names on the two sides do not matter.
                    buttonCode = ((android.os.Parcel) data).readString();
                    this.onButtonClick(buttonCode);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IScanResult {
            /**
             * Binder of the receiving Stub in the other process; every Proxy call transacts
             * through it.
             */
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
            public void onScanSuccessed(java.lang.String barcode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(barcode);
                    // Flags 0 makes this a blocking call that waits for the receiver's onTransact
                    // to finish.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onScanSuccessed, _data, _reply, 0);
                    // A false status means the far side did not handle the code; only then, and
                    // only if a fallback is set, is the event passed to the fallback instead of
                    // reading the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onScanSuccessed(barcode);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onScanFailed(int errorCode, java.lang.String errorMessage) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    // Sets the wire layout for onScanFailed, an int followed by a string, which
                    // the TRANSACTION_onScanFailed case reads back.
                    _data.writeInt(errorCode);
                    _data.writeString(errorMessage);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onScanFailed, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onScanFailed(errorCode, errorMessage);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onButtonClick(java.lang.String code) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(code);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onButtonClick, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onButtonClick(code);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            /**
             * Static and so shared by all Proxy instances of this interface; null until
             * setDefaultImpl stores something.
             */
            public static IScanResult sDefaultImpl;
        }

        /**
         * Consecutive codes from FIRST_CALL_TRANSACTION, in the order onScanSuccessed,
         * onScanFailed, onButtonClick; renumbering breaks calls with peers that use the old
         * numbers.
         */
        static final int TRANSACTION_onScanSuccessed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onScanFailed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onButtonClick = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Keeps only the first non-null implementation and returns false for null or for any later
         * attempt.
         */
        public static boolean setDefaultImpl(IScanResult impl) {
            if (((IScanResult.Stub.Proxy.sDefaultImpl == null) && (impl != null))) {
                IScanResult.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IScanResult getDefaultImpl() {
            return IScanResult.Stub.Proxy.sDefaultImpl;
        }
    }

    public void onScanSuccessed(java.lang.String barcode) throws android.os.RemoteException;

    public void onScanFailed(int errorCode, java.lang.String errorMessage) throws android.os.RemoteException;

    public void onButtonClick(java.lang.String code) throws android.os.RemoteException;

    /**
     * Ignores all three events, and asBinder returns null because no binder backs it, so it is
     * only a local fallback object.
     */
    public static class Default implements IScanResult {
        @Override
        public void onScanSuccessed(java.lang.String barcode) throws android.os.RemoteException {
        }

        @Override
        public void onScanFailed(int errorCode, java.lang.String errorMessage) throws android.os.RemoteException {
        }

        @Override
        public void onButtonClick(java.lang.String code) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
