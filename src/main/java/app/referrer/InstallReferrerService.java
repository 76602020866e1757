/*
 * Declares a binder interface with one call that sends a Bundle and returns a Bundle, plus a
 * client proxy that carries out the call over an IBinder. The proxy writes the interface token and
 * the argument into a request parcel and makes transaction 1 synchronously. It then rethrows any
 * exception the remote wrote into the reply and reads the result.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.aidl.BaseProxy;
import app.aidl.BaseStub;
import app.aidl.Codecs;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle param) throws RemoteException;

    abstract class Stub extends BaseStub implements InstallReferrerService {

        public static final int NO_FLAGS = 0;

        public static final class Proxy2 extends BaseProxy implements InstallReferrerService {

            public Proxy2(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle param) throws RemoteException {
                Parcel p = Parcel.obtain();

                p.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int marker = Codecs.marker;
                // A 1 written before the Bundle marks it as present; param is written directly, so
                // it must not be null.
                p.writeInt(1);
                param.writeToParcel(p, 0);
                Parcel reply = Parcel.obtain();

                try {
                    // Flags 0 make the call block until the reply arrives.
                    remote.transact(1, p, reply, 0);
                    reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is recycled on every path. The reply is recycled only on
                    // RuntimeException, RemoteException or after reading.
                    p.recycle();
                }

                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // The reply uses the same marker: 0 means a null Bundle, and any other value means
                // a Bundle follows.
                Bundle bundle = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
                reply.recycle();
                return bundle;
            }
        }
    }

}
