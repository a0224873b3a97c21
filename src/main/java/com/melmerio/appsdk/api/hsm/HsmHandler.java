/*
 * Defines the Binder contract for a security-module service and both ends of its wire protocol. A
 * caller passes a binder to Stub.asInterface and gets either the service object itself, when it
 * lives in the same process, or a Proxy. Each Proxy method writes the interface token and its
 * arguments into a pooled Parcel, sends a numbered blocking transaction and parses the reply. On
 * the service side, Stub.onTransact checks the token, reads the arguments in the same order, calls
 * the abstract method the service implements, and writes the status and results back. The
 * transaction numbers and each method's read and write order are shared by both sides and must
 * change together. A static default implementation held in Proxy takes a call when the remote
 * transact returns false.
 */
package com.melmerio.appsdk.api.hsm;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's security module: certificates, key pairs and crypto.
 */
public interface HsmHandler extends IInterface
{

    /**
     * Over a Proxy, certificate is both sent and overwritten in place from the reply, so a caller
     * that needs the original bytes afterwards must keep its own copy.
     */
    boolean injectPublicKeyCertificate_Api(String keyPairName, String intermediate, byte[] certificate, int certType) throws RemoteException;

    /**
     * MA travels both ways like certificate above: it is sent in the request, then copied back
     * into the same array from the reply.
     */
    boolean injectRootCertificate_Api(int certId, String alias, byte[] MA, int mode) throws RemoteException;

    boolean deleteCertificate_Api(int certId, String alias) throws RemoteException;

    /**
     * Returns the array the service wrote; a null from the service arrives as null because a null
     * array crosses as a length of -1.
     */
    byte[] getCertificate_Api(int certId, String alias, int mode) throws RemoteException;

    boolean deleteKeyPair_Api(String keyPairName) throws RemoteException;

    /**
     * Takes and returns nothing; the reply holds only the status header, so the caller learns of a
     * failure only through an exception.
     */
    void resetKeyStore_Api() throws RemoteException;

    /**
     * privateKey is copied back from the reply into the caller's array, as with the certificate
     * methods.
     */
    boolean injectPrivateKey_Api(byte[] privateKey, int Keyalgorithm) throws RemoteException;

    boolean isTampered_Api() throws RemoteException;

    /**
     * length is sent as given; this side does not check its range.
     */
    byte[] generateRandom_Api(int length) throws RemoteException;

    /**
     * Only a success flag crosses back; other methods here then refer to the pair by the same
     * keyPairName.
     */
    boolean generateKeyPair_Api(String keyPairName, int cipherMechanism, int keyTypy) throws RemoteException;

    /**
     * Returns a new array holding the service's result; the input bytes array is then overwritten
     * in place from the reply.
     */
    byte[] encrypt_Api(int algorithmId, String keyPairName, byte[] bytes) throws RemoteException;

    /**
     * Same reply layout as encrypt_Api: the result array first, then the input array copied back.
     */
    byte[] decrypt_Api(int algorithmId, String keyPairName, byte[] bytes) throws RemoteException;

    /**
     * bundle may be null; it is then sent as a single 0 marker and the service receives null.
     */
    byte[] generateCSR_Api(String keyPairName, Bundle bundle) throws RemoteException;

    /**
     * The returned array may be null, since a null string array crosses as length -1.
     */
    String[] queryCertificates_Api(int certificatePurpose) throws RemoteException;

    /**
     * Read back as a full 64-bit long, not narrowed.
     */
    long getFreeSpace_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements HsmHandler
    {
        /**
         * Every request is written with this token first, and every transaction case checks it
         * with enforceInterface. It is also the key under which attachInterface registers the Stub
         * and queryLocalInterface finds it.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.hsm.HsmHandler";
        /**
         * Codes start at 1, which equals IBinder.FIRST_CALL_TRANSACTION. Proxy and onTransact both
         * use these values, so renumbering one side alone sends calls to the wrong method.
         */
        static final int TRANSACTION_injectPublicKeyCertificate_Api = 1;
        static final int TRANSACTION_injectRootCertificate_Api = 2;
        static final int TRANSACTION_deleteCertificate_Api = 3;
        static final int TRANSACTION_getCertificate_Api = 4;
        static final int TRANSACTION_deleteKeyPair_Api = 5;
        static final int TRANSACTION_resetKeyStore_Api = 6;
        static final int TRANSACTION_injectPrivateKey_Api = 7;
        static final int TRANSACTION_isTampered_Api = 8;
        static final int TRANSACTION_generateRandom_Api = 9;
        static final int TRANSACTION_generateKeyPair_Api = 10;
        static final int TRANSACTION_encrypt_Api = 11;
        static final int TRANSACTION_decrypt_Api = 12;
        static final int TRANSACTION_generateCSR_Api = 13;
        static final int TRANSACTION_queryCertificates_Api = 14;
        static final int TRANSACTION_getFreeSpace_Api = 15;

        public Stub() {
            // From here on, queryLocalInterface(DESCRIPTOR) on this binder returns the Stub
            // itself, which lets asInterface skip the Proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static HsmHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test sends a local object registered under the same descriptor but of
            // another type on to a Proxy, instead of a failing cast.
            if (queryLocalInterface != null && queryLocalInterface instanceof HsmHandler) {
                return (HsmHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it hands out itself; Proxy instead returns the
            // remote binder.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query without enforceInterface, since such a request
                // carries no token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_injectPublicKeyCertificate_Api: {
                    // Reads the token Proxy wrote first and throws SecurityException on a
                    // mismatch, so a request for another interface never reaches the
                    // implementation. It must come before the argument reads because the token
                    // sits at the front of data.
                    data.enforceInterface(DESCRIPTOR);
                    final String keyPairName = data.readString();
                    final String intermediate = data.readString();
                    // createByteArray allocates a fresh array of the sent length, or returns null
                    // for length -1.
                    final byte[] certificate = data.createByteArray();
                    final int certType = data.readInt();
                    final boolean result = this.injectPublicKeyCertificate_Api(keyPairName, intermediate, certificate, certType);
                    // The status header goes first because Proxy calls readException before
                    // reading any result field. If the implementation throws, this line and the
                    // results are skipped.
                    reply.writeNoException();
                    // Booleans cross as ints, and Proxy treats any nonzero value as true, so 1
                    // gives true and 0 gives false.
                    reply.writeInt(result ? 1 : 0);
                    // The array goes back after the flag, so changes the implementation made to it
                    // reach the caller; Proxy reads it in this position.
                    reply.writeByteArray(certificate);
                    break;
                }
                case TRANSACTION_injectRootCertificate_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int certId = data.readInt();
                    final String alias = data.readString();
                    final byte[] MA = data.createByteArray();
                    final int mode = data.readInt();
                    final boolean result = this.injectRootCertificate_Api(certId, alias, MA, mode);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    // MA is returned after the flag, matching the readInt then readByteArray order
                    // in Proxy.
                    reply.writeByteArray(MA);
                    break;
                }
                case TRANSACTION_deleteCertificate_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int certId = data.readInt();
                    final String alias = data.readString();
                    final boolean result = this.deleteCertificate_Api(certId, alias);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_getCertificate_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int certId = data.readInt();
                    final String alias = data.readString();
                    final int mode = data.readInt();
                    final byte[] result = this.getCertificate_Api(certId, alias, mode);
                    reply.writeNoException();
                    // A null result is written as length -1 and read by Proxy as null.
                    reply.writeByteArray(result);
                    break;
                }
                case TRANSACTION_deleteKeyPair_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String keyPairName = data.readString();
                    final boolean result = this.deleteKeyPair_Api(keyPairName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_resetKeyStore_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing but the status header follows, since the method returns void.
                    this.resetKeyStore_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_injectPrivateKey_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] privateKey = data.createByteArray();
                    final int Keyalgorithm = data.readInt();
                    final boolean result = this.injectPrivateKey_Api(privateKey, Keyalgorithm);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    // privateKey is echoed back in the same position as certificate above.
                    reply.writeByteArray(privateKey);
                    break;
                }
                case TRANSACTION_isTampered_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final boolean result = this.isTampered_Api();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_generateRandom_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int length = data.readInt();
                    final byte[] result = this.generateRandom_Api(length);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    break;
                }
                case TRANSACTION_generateKeyPair_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String keyPairName = data.readString();
                    final int cipherMechanism = data.readInt();
                    final int keyTypy = data.readInt();
                    final boolean result = this.generateKeyPair_Api(keyPairName, cipherMechanism, keyTypy);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_encrypt_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int algorithmId = data.readInt();
                    final String keyPairName = data.readString();
                    final byte[] bytes = data.createByteArray();
                    final byte[] result = this.encrypt_Api(algorithmId, keyPairName, bytes);
                    reply.writeNoException();
                    // The result goes first, then the possibly modified input. Proxy reads them
                    // with createByteArray and then readByteArray, so swapping these two writes
                    // would hand the caller the wrong array.
                    reply.writeByteArray(result);
                    reply.writeByteArray(bytes);
                    break;
                }
                case TRANSACTION_decrypt_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int algorithmId = data.readInt();
                    final String keyPairName = data.readString();
                    final byte[] bytes = data.createByteArray();
                    final byte[] result = this.decrypt_Api(algorithmId, keyPairName, bytes);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    reply.writeByteArray(bytes);
                    break;
                }
                case TRANSACTION_generateCSR_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String keyPairName = data.readString();
                    // The int marker says whether a Bundle follows: Proxy writes 1 and then the
                    // bundle, or only 0, which gives null here.
                    final Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final byte[] result = this.generateCSR_Api(keyPairName, bundle);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    break;
                }
                case TRANSACTION_queryCertificates_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int certificatePurpose = data.readInt();
                    final String[] result = this.queryCertificates_Api(certificatePurpose);
                    reply.writeNoException();
                    // A null array crosses as length -1, and Proxy's createStringArray turns it
                    // back into null.
                    reply.writeStringArray(result);
                    break;
                }
                case TRANSACTION_getFreeSpace_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final long result = this.getFreeSpace_Api();
                    reply.writeNoException();
                    reply.writeLong(result);
                    break;
                }
                default: {
                    // Codes not listed here, including Binder's own system codes, go to the base
                    // class, which returns false for a code it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // true tells Binder the transaction was handled and the reply is valid.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(HsmHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                // The field sits in Proxy but is static, so one default serves every Proxy in the
                // process.
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl succeeds.
         */
        public static HsmHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements HsmHandler
        {
            /**
             * The binder every call is sent through; asBinder returns it so the caller can pass on
             * or compare the remote object.
             */
            private IBinder mRemote;
            /**
             * Shared by every Proxy and consulted only when transact returns false; null means
             * there is no fallback.
             */
            public static HsmHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of HsmHandler; it returns the same token the requests carry.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean injectPublicKeyCertificate_Api(final String keyPairName, final String intermediate, final byte[] certificate, final int certType) throws RemoteException {
                // Both Parcels come from a pool and go back in finally, so they are returned on
                // success, on a RemoteException, and on any exception thrown by readException.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token goes first so that enforceInterface on the service side reads it
                    // before the arguments.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyPairName);
                    data.writeString(intermediate);
                    data.writeByteArray(certificate);
                    data.writeInt(certType);
                    boolean result;
                    // Flag 0 makes this a blocking call that returns after the service has written
                    // the reply. If transact returns false and a default implementation is set,
                    // the same arguments go to that implementation and the reply is ignored;
                    // otherwise the reply is parsed.
                    if (!this.mRemote.transact(Stub.TRANSACTION_injectPublicKeyCertificate_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().injectPublicKeyCertificate_Api(keyPairName, intermediate, certificate, certType);
                    } else {
                        // Rethrows any exception the service side recorded in the reply, before
                        // any result is read.
                        reply.readException();
                        result = reply.readInt() != 0;
                        // Copies the echoed array into the caller's certificate array. Parcel
                        // throws if the lengths differ, so a 256-byte array that is sent must come
                        // back as 256 bytes.
                        reply.readByteArray(certificate);
                    }
                    return result;
                } finally {
                    // Once recycled, neither Parcel may be touched again.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean injectRootCertificate_Api(final int certId, final String alias, final byte[] MA, final int mode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(certId);
                    data.writeString(alias);
                    data.writeByteArray(MA);
                    data.writeInt(mode);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_injectRootCertificate_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().injectRootCertificate_Api(certId, alias, MA, mode);
                    } else {
                        reply.readException();
                        result = reply.readInt() != 0;
                        // Same copy-back into MA, with the same equal-length requirement.
                        reply.readByteArray(MA);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean deleteCertificate_Api(final int certId, final String alias) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(certId);
                    data.writeString(alias);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_deleteCertificate_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().deleteCertificate_Api(certId, alias);
                    } else {
                        reply.readException();
                        // Any nonzero int counts as true.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] getCertificate_Api(final int certId, final String alias, final int mode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(certId);
                    data.writeString(alias);
                    data.writeInt(mode);
                    byte[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getCertificate_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getCertificate_Api(certId, alias, mode);
                    } else {
                        reply.readException();
                        // createByteArray returns a new array, or null when the service wrote a
                        // null one.
                        result = reply.createByteArray();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean deleteKeyPair_Api(final String keyPairName) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyPairName);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_deleteKeyPair_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().deleteKeyPair_Api(keyPairName);
                    } else {
                        reply.readException();
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resetKeyStore_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_resetKeyStore_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the call, and there is no reply to
                        // read.
                        Stub.getDefaultImpl().resetKeyStore_Api();
                    } else {
                        // The status header is the only reply content; a recorded exception is
                        // thrown here.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean injectPrivateKey_Api(final byte[] privateKey, final int Keyalgorithm) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(privateKey);
                    data.writeInt(Keyalgorithm);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_injectPrivateKey_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().injectPrivateKey_Api(privateKey, Keyalgorithm);
                    } else {
                        reply.readException();
                        result = reply.readInt() != 0;
                        // Copies the array the service echoed into privateKey, after the flag,
                        // mirroring the write order in onTransact.
                        reply.readByteArray(privateKey);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTampered_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_isTampered_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().isTampered_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] generateRandom_Api(final int length) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(length);
                    byte[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_generateRandom_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().generateRandom_Api(length);
                    } else {
                        reply.readException();
                        // The array's length comes from the reply, not from the requested length.
                        result = reply.createByteArray();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean generateKeyPair_Api(final String keyPairName, final int cipherMechanism, final int keyTypy) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyPairName);
                    data.writeInt(cipherMechanism);
                    data.writeInt(keyTypy);
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_generateKeyPair_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().generateKeyPair_Api(keyPairName, cipherMechanism, keyTypy);
                    } else {
                        reply.readException();
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] encrypt_Api(final int algorithmId, final String keyPairName, final byte[] bytes) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(algorithmId);
                    data.writeString(keyPairName);
                    data.writeByteArray(bytes);
                    byte[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_encrypt_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().encrypt_Api(algorithmId, keyPairName, bytes);
                    } else {
                        reply.readException();
                        // Read order matters: first the result as a new array, then the input
                        // copied back into bytes.
                        result = reply.createByteArray();
                        reply.readByteArray(bytes);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] decrypt_Api(final int algorithmId, final String keyPairName, final byte[] bytes) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(algorithmId);
                    data.writeString(keyPairName);
                    data.writeByteArray(bytes);
                    byte[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_decrypt_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().decrypt_Api(algorithmId, keyPairName, bytes);
                    } else {
                        reply.readException();
                        result = reply.createByteArray();
                        // Same layout as encrypt_Api.
                        reply.readByteArray(bytes);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] generateCSR_Api(final String keyPairName, final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyPairName);
                    // A null bundle is sent as just the 0 marker; otherwise 1 is followed by the
                    // bundle's own contents, which onTransact reads with Bundle.CREATOR.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    byte[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_generateCSR_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().generateCSR_Api(keyPairName, bundle);
                    } else {
                        reply.readException();
                        result = reply.createByteArray();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] queryCertificates_Api(final int certificatePurpose) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(certificatePurpose);
                    String[] result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_queryCertificates_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().queryCertificates_Api(certificatePurpose);
                    } else {
                        reply.readException();
                        // Null when the service wrote a null array.
                        result = reply.createStringArray();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getFreeSpace_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    long result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getFreeSpace_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getFreeSpace_Api();
                    } else {
                        reply.readException();
                        // Read as a long, matching writeLong on the service side.
                        result = reply.readLong();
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
