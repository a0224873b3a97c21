package com.melmerio.appsdk.api.hsm;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's security module: certificates, key pairs and crypto.
 */
public interface HsmHandler extends IInterface
{

    boolean injectPublicKeyCertificate_Api(String keyPairName, String intermediate, byte[] certificate, int certType) throws RemoteException;

    boolean injectRootCertificate_Api(int certId, String alias, byte[] MA, int mode) throws RemoteException;

    boolean deleteCertificate_Api(int certId, String alias) throws RemoteException;

    byte[] getCertificate_Api(int certId, String alias, int mode) throws RemoteException;

    boolean deleteKeyPair_Api(String keyPairName) throws RemoteException;

    void resetKeyStore_Api() throws RemoteException;

    boolean injectPrivateKey_Api(byte[] privateKey, int Keyalgorithm) throws RemoteException;

    boolean isTampered_Api() throws RemoteException;

    byte[] generateRandom_Api(int length) throws RemoteException;

    boolean generateKeyPair_Api(String keyPairName, int cipherMechanism, int keyTypy) throws RemoteException;

    byte[] encrypt_Api(int algorithmId, String keyPairName, byte[] bytes) throws RemoteException;

    byte[] decrypt_Api(int algorithmId, String keyPairName, byte[] bytes) throws RemoteException;

    byte[] generateCSR_Api(String keyPairName, Bundle bundle) throws RemoteException;

    String[] queryCertificates_Api(int certificatePurpose) throws RemoteException;

    long getFreeSpace_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements HsmHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.hsm.HsmHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no HsmHandler of this process.
         */
        public static HsmHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (HsmHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
