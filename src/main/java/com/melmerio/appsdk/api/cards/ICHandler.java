package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the device service's contact IC card reader.
 */
public interface ICHandler extends IInterface
{

    int IccDetect_Api(int icNum) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements ICHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.ICHandler";
        static final int TRANSACTION_IccDetect_Api = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static ICHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof ICHandler) {
                return (ICHandler) queryLocalInterface;
            }
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_IccDetect_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int icNum = data.readInt();
                    final int result = this.IccDetect_Api(icNum);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(ICHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         */
        private static class Proxy implements ICHandler
        {
            private IBinder mRemote;
            public static ICHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int IccDetect_Api(final int icNum) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(icNum);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_IccDetect_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().IccDetect_Api(icNum);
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
