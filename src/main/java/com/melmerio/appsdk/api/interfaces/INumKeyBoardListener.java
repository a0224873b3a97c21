/*
 * Carries seven one-way-style notifications about a keypad session across processes: availability,
 * release, key down and up with a code and text, a pay request that hands over an
 * INumKeyPayRequest binder, an error message, and display text. A caller gets an instance from
 * asInterface and calls the methods on it. For a remote binder, each Proxy method writes the
 * interface token and its arguments into a Parcel and transacts with a fixed code. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments back in the same order and
 * calls the matching abstract method. The static default implementation is shared by all Proxy
 * instances and is used only when a transaction comes back unhandled.
 */
package com.melmerio.appsdk.api.interfaces;

import android.os.IInterface;

public interface INumKeyBoardListener extends IInterface {
    public abstract class Stub extends android.os.Binder implements INumKeyBoardListener {
        private static final java.lang.String DESCRIPTOR = "com.melmerio.appsdk.api.interfaces.INumKeyBoardListener";

        public Stub() {
            // Attaching under DESCRIPTOR lets asInterface return this object unwrapped to callers
            // in the same process, so their calls run directly without Parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when queryLocalInterface finds one of
         * this type, and a fresh Proxy around the binder otherwise.
         */
        public static INumKeyBoardListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof INumKeyBoardListener))) {
                return ((INumKeyBoardListener) iin);
            }
            return new INumKeyBoardListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the binder framework's descriptor query with DESCRIPTOR so a peer can
                // check which contract this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAvailable: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    this.onAvailable();
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onRelease: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    this.onRelease();
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onKeyDown: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    int keyCode;
                    // Arguments are read in the exact order Proxy.onKeyDown writes them, int first
                    // and then string; swapping either side would misread both values.
                    keyCode = ((android.os.Parcel) data).readInt();
                    java.lang.String keyText;
                    keyText = ((android.os.Parcel) data).readString();
                    this.onKeyDown(keyCode, keyText);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onKeyUp: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    int keyCode;
                    keyCode = ((android.os.Parcel) data).readInt();
                    java.lang.String keyText;
                    keyText = ((android.os.Parcel) data).readString();
                    this.onKeyUp(keyCode, keyText);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onPayRequest: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    INumKeyPayRequest request;
                    // The binder inside the Parcel becomes an INumKeyPayRequest through
                    // asInterface: a null binder yields null, and a binder from another process
                    // yields a Proxy, so calls on request go back to the sender.
                    request = com.melmerio.appsdk.api.interfaces.INumKeyPayRequest.Stub.asInterface(((android.os.Parcel) data).readStrongBinder());
                    this.onPayRequest(request);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onException: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    java.lang.String exceptionMsg;
                    exceptionMsg = ((android.os.Parcel) data).readString();
                    this.onException(exceptionMsg);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
                case TRANSACTION_onDisplayUpdate: {
                    ((android.os.Parcel) data).enforceInterface(DESCRIPTOR);
                    java.lang.String text;
                    text = ((android.os.Parcel) data).readString();
                    this.onDisplayUpdate(text);
                    ((android.os.Parcel) reply).writeNoException();
                    return true;
                }
            }
            // Unrecognised codes go to Binder's default handling rather than being reported as
            // handled here.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements INumKeyBoardListener {
            /**
             * Binder for the receiving Stub; every Proxy method transacts through it and asBinder
             * returns it unchanged.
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
            public void onAvailable() throws android.os.RemoteException {
                // Parcels come from a shared pool and must be recycled, which the finally block
                // does on every exit.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    // Each Proxy call blocks until the far side's onTransact returns, because no
                    // FLAG_ONEWAY is passed in the flags argument, which is 0.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onAvailable, _data, _reply, 0);
                    // Transact reports false when the far side did not handle the code; only then
                    // is the process-wide fallback called in place of reading the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onAvailable();
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onRelease() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onRelease, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onRelease();
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onKeyDown(int keyCode, java.lang.String keyText) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    // Write order here defines the wire layout that Stub's TRANSACTION_onKeyDown
                    // case reads back: keyCode as an int, then keyText as a string.
                    _data.writeInt(keyCode);
                    _data.writeString(keyText);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onKeyDown, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onKeyDown(keyCode, keyText);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onKeyUp(int keyCode, java.lang.String keyText) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyCode);
                    _data.writeString(keyText);
                    // Uses TRANSACTION_onKeyUp with the same int-then-string layout as onKeyDown;
                    // only the code tells the two events apart on the receiving side.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onKeyUp, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onKeyUp(keyCode, keyText);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onPayRequest(INumKeyPayRequest request) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    // A null request is sent as a null binder, which the receiving Stub turns back
                    // into a null INumKeyPayRequest; otherwise the object's binder travels so the
                    // receiver can call into it.
                    _data.writeStrongBinder((((request != null)) ? (request.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onPayRequest, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onPayRequest(request);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onException(java.lang.String exceptionMsg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    // The message string is the only payload, read back by the single readString
                    // in the TRANSACTION_onException case.
                    _data.writeString(exceptionMsg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onException, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onException(exceptionMsg);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            @Override
            public void onDisplayUpdate(java.lang.String text) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    ((android.os.Parcel) _data).writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDisplayUpdate, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDisplayUpdate(text);
                        return;
                    }
                    ((android.os.Parcel) _reply).readException();
                } finally {
                    ((android.os.Parcel) _reply).recycle();
                    ((android.os.Parcel) _data).recycle();
                }
            }

            /**
             * Shared by every Proxy of this interface, read through getDefaultImpl on each
             * unhandled transaction and written only by setDefaultImpl.
             */
            public static INumKeyBoardListener sDefaultImpl;
        }

        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, from 0 for onAvailable to 6
         * for onDisplayUpdate; both processes must agree on them, so adding methods only at the
         * end keeps existing numbers valid.
         */
        static final int TRANSACTION_onAvailable = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onRelease = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onKeyDown = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onKeyUp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onPayRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onException = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onDisplayUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);

        /**
         * Stores impl only when none is set yet and impl is non-null, returning true; otherwise it
         * returns false and the stored fallback stays unchanged.
         */
        public static boolean setDefaultImpl(INumKeyBoardListener impl) {
            if (((INumKeyBoardListener.Stub.Proxy.sDefaultImpl == null) && (impl != null))) {
                INumKeyBoardListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static INumKeyBoardListener getDefaultImpl() {
            return INumKeyBoardListener.Stub.Proxy.sDefaultImpl;
        }
    }

    public void onAvailable() throws android.os.RemoteException;

    public void onRelease() throws android.os.RemoteException;

    public void onKeyDown(int keyCode, java.lang.String keyText) throws android.os.RemoteException;

    public void onKeyUp(int keyCode, java.lang.String keyText) throws android.os.RemoteException;

    public void onPayRequest(INumKeyPayRequest request) throws android.os.RemoteException;

    public void onException(java.lang.String exceptionMsg) throws android.os.RemoteException;

    public void onDisplayUpdate(java.lang.String text) throws android.os.RemoteException;

    /**
     * Empty implementation of every callback; asBinder returns null because nothing here is backed
     * by a binder, so it serves only as an in-process fallback such as the one passed to
     * setDefaultImpl.
     */
    public static class Default implements INumKeyBoardListener {
        @Override
        public void onAvailable() throws android.os.RemoteException {
        }

        @Override
        public void onRelease() throws android.os.RemoteException {
        }

        @Override
        public void onKeyDown(int keyCode, java.lang.String keyText) throws android.os.RemoteException {
        }

        @Override
        public void onKeyUp(int keyCode, java.lang.String keyText) throws android.os.RemoteException {
        }

        @Override
        public void onPayRequest(INumKeyPayRequest request) throws android.os.RemoteException {
        }

        @Override
        public void onException(java.lang.String exceptionMsg) throws android.os.RemoteException {
        }

        @Override
        public void onDisplayUpdate(java.lang.String text) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
