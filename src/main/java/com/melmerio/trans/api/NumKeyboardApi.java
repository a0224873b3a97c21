/*
 * Links the app to a numeric keypad served through SdkApi. Two registration methods wrap the app's
 * plain listener interfaces in Binder stubs so remote callbacks reach app code, and the other
 * methods forward open, close, display, reset and signal commands. Each stub holds the caller's
 * listener as a captured final reference, and this class stores nothing else. Pay requests are
 * wrapped a second time so the app sees NumKeyPayRequest, not the remote interface, and remote
 * failures in either direction are printed and swallowed.
 */
package com.melmerio.trans.api;

import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.INumKeyBoardCheckAIDL;
import com.melmerio.appsdk.api.interfaces.INumKeyBoardListener;
import com.melmerio.appsdk.api.interfaces.INumKeyPayRequest;
import com.melmerio.appsdk.client.SdkApi;

public class NumKeyboardApi {
    /**
     * A null listener returns at once without any call to the handler.
     */
    public static void NumKeySetCheckListener_Api(final NumKeyCheckListener tmpListener) {
        if(tmpListener != null) {
            try {
                // A new stub is built on each call; the handler gets the stub, not tmpListener,
                // and the stub relays onAttach to it.
                SdkApi.getInstance().getNumKeyBoardHandler().NumKeySetCheckListener_Api(new INumKeyBoardCheckAIDL.Stub() {
                    @Override
                    public void onAttach() throws RemoteException {
                        tmpListener.onAttach();
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    public static void NumKeySetKeyboardListener_Api(final NumKeyListener tmpListener) {
        if(tmpListener != null) {
            try {
                // Each callback only relays its arguments to tmpListener on the thread the stub is
                // invoked on, which for a cross-process Binder call is a binder thread, not the
                // main thread.
                SdkApi.getInstance().getNumKeyBoardHandler().NumKeySetKeyboardListener_Api(new INumKeyBoardListener.Stub() {

                    @Override
                    public void onAvailable() throws RemoteException {
                        tmpListener.onAvailable();
                    }
                    @Override
                    public void onRelease() throws RemoteException {
                        tmpListener.onRelease();
                    }

                    @Override
                    public void onPayRequest(INumKeyPayRequest request) throws RemoteException {
                        // A null request is passed on as null, so onPayRequest implementations
                        // must accept a null argument.
                        if(request == null) {
                            tmpListener.onPayRequest(null);
                        }else {
                            // request1 is the final reference captured by the wrapper below; every
                            // getAmount call goes to the remote object again rather than reading a
                            // cached value.
                            final INumKeyPayRequest request1 = request;
                            NumKeyPayRequest paramVal = new NumKeyPayRequest() {
                                @Override
                                public double getAmount() {
                                    try {
                                        return request1.getAmount();
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                    // On remote failure the amount reads as NaN, so it cannot be
                                    // mistaken for a genuine amount.
                                    return Double.NaN;
                                }

                                @Override
                                public void displayTransResult(boolean bResult) {
                                    try {
                                        // A failed remote call is printed and dropped, so the
                                        // caller gets no sign that the result was not delivered.
                                        request1.displayTransResult(bResult);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            tmpListener.onPayRequest(paramVal);
                        }

                    }

                    @Override
                    public void onKeyUp(int keyCode, String keyName) throws RemoteException {
                        tmpListener.onKeyUp(keyCode,keyName);
                    }

                    @Override
                    public void onKeyDown(int keyCode, String keyName) throws RemoteException {
                        tmpListener.onKeyDown(keyCode,keyName);
                    }

                    @Override
                    public void onException(String exc) throws RemoteException {
                        tmpListener.onException(exc);
                    }

                    @Override
                    public void onDisplayUpdate(String keyvalues) throws RemoteException {
                        tmpListener.onDisplayUpdate(keyvalues);
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void NumKeyOpen_Api(Bundle cfg) {
        try {
            SdkApi.getInstance().getNumKeyBoardHandler().NumKeyOpen_Api(cfg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public static void NumKeyClose_Api() {
        try {
            SdkApi.getInstance().getNumKeyBoardHandler().NumKeyClose_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the handler's answer, or false if the remote call throws, so false covers both a
     * false result and a failed call.
     */
    public static boolean NumKeyUpdateKeyboardSignal_Api(int cmd, int newSignal) {
        try {
            return SdkApi.getInstance().getNumKeyBoardHandler().NumKeyUpdateKeyboardSignal_Api(cmd,newSignal);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void NumKeyDisplayText_Api(String text) {
        try {
            SdkApi.getInstance().getNumKeyBoardHandler().NumKeyDisplayText_Api(text);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
    public static void NumKeyReset_Api() {
        try {
            SdkApi.getInstance().getNumKeyBoardHandler().NumKeyReset_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
    /**
     * Implemented by the app and registered through NumKeySetCheckListener_Api to receive the
     * relayed onAttach.
     */
    public  interface NumKeyCheckListener {
        void onAttach();

    }

    /**
     * Matched one-to-one by the stub in NumKeySetKeyboardListener_Api; onKeyUp and onKeyDown
     * receive the remote keyCode and keyName as iType and value.
     */
    public interface NumKeyListener {
        public void onAvailable();

        public void onRelease();

        public void onPayRequest(NumKeyPayRequest events);

        public void onKeyUp(int iType, String value);

        public void onKeyDown(int iType, String value);

        public void onException(String value);

        public void onDisplayUpdate(String value);
    }
    /**
     * Handed to onPayRequest; each method calls the remote request, and getAmount yields NaN when
     * that call fails.
     */
    public interface NumKeyPayRequest {
        double getAmount();
        void displayTransResult(boolean approve);


    }

}
