package com.melmerio.appsdk.api.numkeyboard;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL;
import com.melmerio.appsdk.api.interfaces.INumKeyBoardListener;

/**
 * Binder interface to the device service's external numeric keypad.
 */
public interface NumKeyBoardHandler extends IInterface
{

    void NumKeySetCheckListener_Api(INumKeyBoardCheckAIDL listener) throws RemoteException;

    void NumKeySetKeyboardListener_Api(INumKeyBoardListener listener) throws RemoteException;

    void NumKeyOpen_Api(Bundle cfg) throws RemoteException;

    void NumKeyClose_Api() throws RemoteException;

    boolean NumKeyUpdateKeyboardSignal_Api(int cmd, int newSignal) throws RemoteException;

    void NumKeyDisplayText_Api(String text) throws RemoteException;

    void NumKeyReset_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements NumKeyBoardHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.numkeyboard.NumKeyBoardHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no NumKeyBoardHandler of this process.
         */
        public static NumKeyBoardHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (NumKeyBoardHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
