/*
 * Stand-in for the Urovo framework's PIN-entry callback (android.os.IInputActionListener), which
 * the public SDK lacks: the PIN pad reports each input event through onInputChanged.
 */
package android.os;

public interface IInputActionListener extends IInterface {

    void onInputChanged(int type, int result, Bundle outData) throws RemoteException;

    abstract class Stub extends Binder implements IInputActionListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
