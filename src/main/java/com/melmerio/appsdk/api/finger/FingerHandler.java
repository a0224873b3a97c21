/*
 * Carries fingerprint-module calls between an app and a device service over Android binder IPC. A
 * client passes the service's IBinder to Stub.asInterface and calls the FingerHandler methods. A
 * Proxy writes an interface token, the arguments and a transaction code into a Parcel and blocks
 * on transact. In the service, onTransact checks the token, reads the arguments in the same order,
 * runs the Stub subclass's method and writes back an exception status, the result and any byte
 * arrays. Both sides must agree on the transaction codes and on field order.
 */
package com.melmerio.appsdk.api.finger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.IFingerEntryProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGetProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGrapImgProcessAIDL;

/**
 * Binder interface to the device service's fingerprint module. Progress comes back through the IFinger*AIDL callbacks.
 */
public interface FingerHandler extends IInterface
{

    /**
     * Returns the int the service writes into the reply; the Proxy reads it only after any
     * exception status from the service has been rethrown.
     */
    int FingerOpen_Api() throws RemoteException;

    int FingerClose_Api() throws RemoteException;

    /**
     * FIndex is sent as a single int and reaches the service unchanged; neither the Proxy nor
     * onTransact checks its range.
     */
    int FingerDelete_Api(int FIndex) throws RemoteException;

    int FingerDeleteAll_Api() throws RemoteException;

    int FingerGetCount_Api() throws RemoteException;

    int FingerGetNextEmptyID_Api() throws RemoteException;

    int FingerCheckIDTemplate_Api(int Index) throws RemoteException;

    /**
     * The listener travels as its binder after iTimeout; a null listener is written as a null
     * binder rather than failing in the Proxy.
     */
    int FingerVerify_Api(int iTimeout, IFingerGrapImgProcessAIDL listener) throws RemoteException;

    int FingerVerifyAll_Api(IFingerGrapImgProcessAIDL listener) throws RemoteException;

    /**
     * image is both sent and returned: its bytes go to the service, and after the call the
     * service's copy is read back into this same array, so the caller's array also receives the
     * output.
     */
    int FingerUpImage_Api(byte[] image) throws RemoteException;

    /**
     * Same round trip as FingerUpImage_Api: devinfo's contents are sent and then overwritten from
     * the reply.
     */
    int FingerGetDevInfo_Api(byte[] devinfo) throws RemoteException;

    int FingerGetDevSN_Api(byte[] sn) throws RemoteException;

    /**
     * LEDControl is written before the listener binder, and onTransact reads them in that order.
     */
    int FingerGrabImg_Api(int LEDControl, IFingerGrapImgProcessAIDL listener) throws RemoteException;

    /**
     * TimeOutSec and FType go as two plain ints ahead of the listener, so swapping them at the
     * call site is not caught by the transport.
     */
    int FingerGetFp_Api(int TimeOutSec, int FType, IFingerGetProcessAIDL listener) throws RemoteException;

    /**
     * Arguments go out in the order FIndex, fingerType, timeout, listener; FingerEnterFType_Api
     * uses the same layout with isPowerOff inserted after timeout.
     */
    int FingerEnterFp_Api(int FIndex, int fingerType, int timeout, IFingerEntryProcessAIDL listener) throws RemoteException;

    /**
     * StoreBuf is an in/out buffer: it is sent to the service and then refilled from the reply, so
     * its length must match what the service writes back.
     */
    int FingerExportChar_Api(int FIndex, byte[] StoreBuf) throws RemoteException;

    /**
     * Unlike FingerExportChar_Api, FType follows the buffer on the wire, so the array sits between
     * two ints and both ends must keep that order.
     */
    int FingerECharFType_Api(int FIndex, byte[] StoreBuf, int FType) throws RemoteException;

    /**
     * Returns a fresh array taken from the reply and also refills bmpImg, giving the caller two
     * outputs from one call.
     */
    byte[] FingerGetBmp_Api(byte[] bmpImg) throws RemoteException;

    /**
     * The boolean crosses the binder as an int, 1 for true and 0 for false.
     */
    boolean FingerIsHas_Api() throws RemoteException;

    /**
     * Has no result, but the call still blocks until the service replies, and an exception status
     * from the service is still rethrown.
     */
    void FingerClearCache_Api() throws RemoteException;

    /**
     * Takes the same arguments as FingerVerify_Api plus isPowerOff, which is written after
     * iTimeout and before the listener.
     */
    int FingerVerifySetTimeout_Api(int iTimeout, int isPowerOff, IFingerGrapImgProcessAIDL listener) throws RemoteException;

    int FingerEnterFType_Api(int FIndex, int fingerType, int timeout, int isPowerOff, IFingerEntryProcessAIDL listener) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements FingerHandler
    {
        /**
         * Written as the interface token by every Proxy call, checked by enforceInterface in
         * onTransact, and used as the key for attachInterface and queryLocalInterface; changing it
         * on one side alone makes every call fail the token check.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.finger.FingerHandler";
        /**
         * Transaction codes shared by onTransact and Proxy; each number names one method on the
         * wire, so renumbering them on one side alone routes calls to the wrong method. They start
         * at 1, the value of IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_FingerOpen_Api = 1;
        static final int TRANSACTION_FingerClose_Api = 2;
        static final int TRANSACTION_FingerDelete_Api = 3;
        static final int TRANSACTION_FingerDeleteAll_Api = 4;
        static final int TRANSACTION_FingerGetCount_Api = 5;
        static final int TRANSACTION_FingerGetNextEmptyID_Api = 6;
        static final int TRANSACTION_FingerCheckIDTemplate_Api = 7;
        static final int TRANSACTION_FingerVerify_Api = 8;
        static final int TRANSACTION_FingerVerifyAll_Api = 9;
        static final int TRANSACTION_FingerUpImage_Api = 10;
        static final int TRANSACTION_FingerGetDevInfo_Api = 11;
        static final int TRANSACTION_FingerGetDevSN_Api = 12;
        static final int TRANSACTION_FingerGrabImg_Api = 13;
        static final int TRANSACTION_FingerGetFp_Api = 14;
        static final int TRANSACTION_FingerEnterFp_Api = 15;
        static final int TRANSACTION_FingerExportChar_Api = 16;
        static final int TRANSACTION_FingerECharFType_Api = 17;
        static final int TRANSACTION_FingerGetBmp_Api = 18;
        static final int TRANSACTION_FingerIsHas_Api = 19;
        static final int TRANSACTION_FingerClearCache_Api = 20;
        static final int TRANSACTION_FingerVerifySetTimeout_Api = 21;
        static final int TRANSACTION_FingerEnterFType_Api = 22;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static FingerHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check makes asInterface fall back to a Proxy if some other interface
            // is attached under the same descriptor.
            if (queryLocalInterface != null && queryLocalInterface instanceof FingerHandler) {
                return (FingerHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so writing it into a Parcel sends this object, and a
            // client in another process receives a handle to it.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            // Each case reads the request in the order its Proxy method wrote it and writes the
            // reply in the order that method reads it; a mismatch would misparse the parcel rather
            // than fail cleanly.
            switch (code) {
                // Answered without enforceInterface, so any caller can ask which interface this
                // binder implements; the reply holds only the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_FingerOpen_Api: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException when it is not DESCRIPTOR, so a parcel meant for another
                    // interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FingerOpen_Api();
                    // The exception status goes before the result because each Proxy method calls
                    // readException first and only then reads the int.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FingerClose_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerDelete_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FIndex = data.readInt();
                    final int result = this.FingerDelete_Api(FIndex);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerDeleteAll_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FingerDeleteAll_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerGetCount_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FingerGetCount_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerGetNextEmptyID_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.FingerGetNextEmptyID_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerCheckIDTemplate_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int Index = data.readInt();
                    final int result = this.FingerCheckIDTemplate_Api(Index);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerVerify_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int iTimeout = data.readInt();
                    // The listener arrives as a binder and is wrapped through
                    // IFingerGrapImgProcessAIDL.Stub.asInterface, so the service calls back
                    // through that interface whether the listener is local or in the caller's
                    // process.
                    final IFingerGrapImgProcessAIDL listener = IFingerGrapImgProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerVerify_Api(iTimeout, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerVerifyAll_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final IFingerGrapImgProcessAIDL listener = IFingerGrapImgProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerVerifyAll_Api(listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerUpImage_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array from the parcel, so the implementation
                    // fills a service-side copy, not the caller's array.
                    final byte[] image = data.createByteArray();
                    final int result = this.FingerUpImage_Api(image);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The array goes back after the result so the Proxy can read the int and then
                    // copy these bytes into the caller's array.
                    reply.writeByteArray(image);
                    break;
                }
                case TRANSACTION_FingerGetDevInfo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] devinfo = data.createByteArray();
                    final int result = this.FingerGetDevInfo_Api(devinfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(devinfo);
                    break;
                }
                case TRANSACTION_FingerGetDevSN_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] sn = data.createByteArray();
                    final int result = this.FingerGetDevSN_Api(sn);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sn);
                    break;
                }
                case TRANSACTION_FingerGrabImg_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int LEDControl = data.readInt();
                    final IFingerGrapImgProcessAIDL listener = IFingerGrapImgProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerGrabImg_Api(LEDControl, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerGetFp_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int TimeOutSec = data.readInt();
                    final int FType = data.readInt();
                    // Fingerprint reads use IFingerGetProcessAIDL as their callback type, separate
                    // from the image listener used by the verify and grab calls.
                    final IFingerGetProcessAIDL listener = IFingerGetProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerGetFp_Api(TimeOutSec, FType, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerEnterFp_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FIndex = data.readInt();
                    final int fingerType = data.readInt();
                    final int timeout = data.readInt();
                    // Entry operations take IFingerEntryProcessAIDL as their callback type.
                    final IFingerEntryProcessAIDL listener = IFingerEntryProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerEnterFp_Api(FIndex, fingerType, timeout, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerExportChar_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FIndex = data.readInt();
                    final byte[] StoreBuf = data.createByteArray();
                    final int result = this.FingerExportChar_Api(FIndex, StoreBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(StoreBuf);
                    break;
                }
                case TRANSACTION_FingerECharFType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FIndex = data.readInt();
                    final byte[] StoreBuf = data.createByteArray();
                    // FType is read after the array, mirroring the Proxy's write order; reading it
                    // first would take the array's length prefix as FType.
                    final int FType = data.readInt();
                    final int result = this.FingerECharFType_Api(FIndex, StoreBuf, FType);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(StoreBuf);
                    break;
                }
                case TRANSACTION_FingerGetBmp_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] bmpImg = data.createByteArray();
                    final byte[] result = this.FingerGetBmp_Api(bmpImg);
                    reply.writeNoException();
                    // The returned array is written first and the refilled bmpImg second, matching
                    // the Proxy's createByteArray followed by readByteArray.
                    reply.writeByteArray(result);
                    reply.writeByteArray(bmpImg);
                    break;
                }
                case TRANSACTION_FingerIsHas_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final boolean result = this.FingerIsHas_Api();
                    reply.writeNoException();
                    // true becomes 1 and false 0; the Proxy treats any nonzero value as true.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_FingerClearCache_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // No result follows, so the reply holds only the exception status.
                    this.FingerClearCache_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_FingerVerifySetTimeout_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int iTimeout = data.readInt();
                    final int isPowerOff = data.readInt();
                    final IFingerGrapImgProcessAIDL listener = IFingerGrapImgProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerVerifySetTimeout_Api(iTimeout, isPowerOff, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_FingerEnterFType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FIndex = data.readInt();
                    final int fingerType = data.readInt();
                    final int timeout = data.readInt();
                    final int isPowerOff = data.readInt();
                    final IFingerEntryProcessAIDL listener = IFingerEntryProcessAIDL.Stub.asInterface(data.readStrongBinder());
                    final int result = this.FingerEnterFType_Api(FIndex, fingerType, timeout, isPowerOff, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, whose answer becomes
                    // transact's return value at the caller; a false there is what sends a Proxy
                    // to the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true reports the code as handled.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(FingerHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation; a Proxy consults it only
         * after transact returns false.
         */
        public static FingerHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements FingerHandler
        {
            /**
             * Binder for the service object, as passed to asInterface; every call goes through its
             * transact.
             */
            private IBinder mRemote;
            /**
             * Static, so one default implementation serves every Proxy in the process;
             * Stub.setDefaultImpl writes it.
             */
            public static FingerHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this, so passing the Proxy through a
                // Parcel hands over the service's binder, not a wrapper.
                return this.mRemote;
            }

            /**
             * The same string every call writes as its token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int FingerOpen_Api() throws RemoteException {
                // Both parcels come from a shared pool and are returned in the finally block, even
                // when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token must precede the arguments because enforceInterface in onTransact
                    // reads it before anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Flags 0 makes a blocking two-way call. If transact returns false and a
                    // default implementation is set, that object answers instead and the reply is
                    // not read; otherwise the reply is parsed.
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerOpen_Api();
                    } else {
                        // readException rethrows an exception the service wrote into the reply; on
                        // success it consumes the no-exception marker so readInt sees the result.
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
            public int FingerClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerClose_Api();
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
            public int FingerDelete_Api(final int FIndex) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // FIndex is the only argument, written right after the token where onTransact
                    // expects it.
                    data.writeInt(FIndex);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerDelete_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the original arguments directly,
                        // with no parceling.
                        result = Stub.getDefaultImpl().FingerDelete_Api(FIndex);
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
            public int FingerDeleteAll_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerDeleteAll_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerDeleteAll_Api();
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
            public int FingerGetCount_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGetCount_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGetCount_Api();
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
            public int FingerGetNextEmptyID_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGetNextEmptyID_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGetNextEmptyID_Api();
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
            public int FingerCheckIDTemplate_Api(final int Index) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(Index);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerCheckIDTemplate_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerCheckIDTemplate_Api(Index);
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
            public int FingerVerify_Api(final int iTimeout, final IFingerGrapImgProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(iTimeout);
                    // Sending listener.asBinder() lets the service reach the listener in this
                    // process; a null listener goes as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerVerify_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerVerify_Api(iTimeout, listener);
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
            public int FingerVerifyAll_Api(final IFingerGrapImgProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerVerifyAll_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerVerifyAll_Api(listener);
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
            public int FingerUpImage_Api(final byte[] image) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray writes the length and then the bytes, or -1 for a null array.
                    data.writeByteArray(image);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerUpImage_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On this path the default implementation gets the caller's array itself,
                        // so it fills it in place and no readback happens.
                        result = Stub.getDefaultImpl().FingerUpImage_Api(image);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // readByteArray copies the returned bytes into the caller's array and
                        // throws if the returned length differs from that array's length.
                        reply.readByteArray(image);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int FingerGetDevInfo_Api(final byte[] devinfo) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(devinfo);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGetDevInfo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGetDevInfo_Api(devinfo);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(devinfo);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int FingerGetDevSN_Api(final byte[] sn) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(sn);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGetDevSN_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGetDevSN_Api(sn);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Example: for a 16-byte sn the request carries the token, 16 and the 16
                        // bytes; the reply carries the no-exception marker, the int result, 16 and
                        // the 16 bytes the service left in its copy, which are copied into sn.
                        reply.readByteArray(sn);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int FingerGrabImg_Api(final int LEDControl, final IFingerGrapImgProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(LEDControl);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGrabImg_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGrabImg_Api(LEDControl, listener);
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
            public int FingerGetFp_Api(final int TimeOutSec, final int FType, final IFingerGetProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(TimeOutSec);
                    data.writeInt(FType);
                    // TimeOutSec and FType precede the listener, matching the reads in onTransact.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGetFp_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGetFp_Api(TimeOutSec, FType, listener);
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
            public int FingerEnterFp_Api(final int FIndex, final int fingerType, final int timeout, final IFingerEntryProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FIndex);
                    data.writeInt(fingerType);
                    data.writeInt(timeout);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerEnterFp_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerEnterFp_Api(FIndex, fingerType, timeout, listener);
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
            public int FingerExportChar_Api(final int FIndex, final byte[] StoreBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FIndex);
                    data.writeByteArray(StoreBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerExportChar_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerExportChar_Api(FIndex, StoreBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(StoreBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int FingerECharFType_Api(final int FIndex, final byte[] StoreBuf, final int FType) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FIndex);
                    // The buffer is written between FIndex and FType; onTransact reads the three
                    // in this same order.
                    data.writeByteArray(StoreBuf);
                    data.writeInt(FType);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerECharFType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerECharFType_Api(FIndex, StoreBuf, FType);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(StoreBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] FingerGetBmp_Api(final byte[] bmpImg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(bmpImg);
                    byte[] result;
                    // If the default implementation answers, its returned array is used as is and
                    // bmpImg is touched only by that implementation.
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerGetBmp_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerGetBmp_Api(bmpImg);
                    } else {
                        reply.readException();
                        // createByteArray returns a new array of whatever length the service
                        // wrote, so unlike bmpImg this result needs no preset size.
                        result = reply.createByteArray();
                        // bmpImg is read after the returned array because onTransact writes them
                        // in that order.
                        reply.readByteArray(bmpImg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean FingerIsHas_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerIsHas_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerIsHas_Api();
                    } else {
                        reply.readException();
                        // Any nonzero int counts as true, matching the 1 or 0 written by
                        // onTransact.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void FingerClearCache_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerClearCache_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // No value is read on either path; the reply still carries the exception
                        // status, which readException checks.
                        Stub.getDefaultImpl().FingerClearCache_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int FingerVerifySetTimeout_Api(final int iTimeout, final int isPowerOff, final IFingerGrapImgProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(iTimeout);
                    data.writeInt(isPowerOff);
                    // isPowerOff follows iTimeout and comes before the listener binder, the order
                    // onTransact reads them.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerVerifySetTimeout_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerVerifySetTimeout_Api(iTimeout, isPowerOff, listener);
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
            public int FingerEnterFType_Api(final int FIndex, final int fingerType, final int timeout, final int isPowerOff, final IFingerEntryProcessAIDL listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FIndex);
                    data.writeInt(fingerType);
                    data.writeInt(timeout);
                    // isPowerOff is the fourth int, after timeout, matching the
                    // FingerEnterFType_Api case in onTransact.
                    data.writeInt(isPowerOff);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_FingerEnterFType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().FingerEnterFType_Api(FIndex, fingerType, timeout, isPowerOff, listener);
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
}
