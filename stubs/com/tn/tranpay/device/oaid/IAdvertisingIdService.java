// Stand-in for the TranPay SDK's AIDL interface com.tn.tranpay.device.oaid.IAdvertisingIdService (the Google
// advertising-id service binder; no registry serves the SDK); called members only: Stub.asInterface and getId.
package com.tn.tranpay.device.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub here extends no Binder and has no onTransact, unlike a generated AIDL Stub, so it only
 * wraps a given binder through asInterface and the Proxy's getId; no service can be built on it.
 */
public interface IAdvertisingIdService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    String getId() throws RemoteException;

    abstract class Stub {
        public static IAdvertisingIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAdvertisingIdService) {
                return (IAdvertisingIdService) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy implements IAdvertisingIdService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Transaction 1 of the service returns the advertising id as a string.
            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
