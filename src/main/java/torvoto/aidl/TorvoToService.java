/*
 * Client side of a Binder service for getting, creating and clearing credentials. asInterface
 * turns an IBinder into a TorvoToService, and the Proxy it may return packs each request and a
 * callback binder into a parcel sent under that method's own transaction code. The three methods
 * return nothing, so any result can only arrive through the callback passed in.
 */
package torvoto.aidl;

import app.parcel.ClearTorvoToRequest;
import app.parcel.CreateTorvoToRequest;
import app.parcel.GetTorvoToRequest;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for getting, creating and clearing restore credentials.
 **/
public interface TorvoToService extends IInterface {
    void getCredential(GetTorvoToRequest request, GetTorvoToCallback callback) throws RemoteException;

    void createCredential(CreateTorvoToRequest request, CreateTorvoToCallback callback) throws RemoteException;

    void clearCredential(ClearTorvoToRequest request, ClearTorvoToCallback callback) throws RemoteException;

    abstract class Stub extends ipc.BinderStub implements TorvoToService {

        /**
         * Creates a service interface wrapping the given binder proxy.
         */
        public static TorvoToService asInterface(IBinder binder) {
            // A null binder gives null rather than a Proxy, so callers must check the result.
            if (binder == null) {
                return null;
            }
            // When the binder belongs to this process, queryLocalInterface yields the
            // implementation itself and calls skip parcel marshalling; otherwise a Proxy wraps the
            // remote binder.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.auth.blockstore.torvoto.internal.ITorvoToService");
            if (iInterface instanceof TorvoToService) {
                return (TorvoToService) iInterface;
            }
            return new Proxy(binder);
        }

        protected Stub() {
            super(null);
        }

        /**
         * Proxy class for use on the client side.
         */
        public static class Proxy extends ipc.BinderProxy implements TorvoToService {

            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.auth.blockstore.torvoto.internal.ITorvoToService");
            }

            @Override
            public void getCredential(GetTorvoToRequest request, GetTorvoToCallback callback) throws RemoteException {
                 Parcel parcel = obtainParcel();
                 ipc.ParcelHelper.writeParcelable(parcel, request);
                 // The request goes first and the callback binder second, and the receiving side
                 // must read them in this order; code 2 marks getCredential.
                 ipc.ParcelHelper.writeStrongInterface(parcel, callback);
                 transact(2, parcel);
            }

            @Override
            public void createCredential(CreateTorvoToRequest request, CreateTorvoToCallback callback) throws RemoteException {
                 Parcel parcel = obtainParcel();
                 ipc.ParcelHelper.writeParcelable(parcel, request);
                 ipc.ParcelHelper.writeStrongInterface(parcel, callback);
                 // Code 3 tells createCredential apart from the other two calls; the codes must
                 // agree with the service's numbering.
                 transact(3, parcel);
            }

            @Override
            public void clearCredential(ClearTorvoToRequest request, ClearTorvoToCallback callback) throws RemoteException {
                 Parcel parcel = obtainParcel();
                 ipc.ParcelHelper.writeParcelable(parcel, request);
                 ipc.ParcelHelper.writeStrongInterface(parcel, callback);
                 // Code 4 selects clearCredential; the payload layout matches the other two
                 // methods.
                 transact(4, parcel);
            }
        }

    }
}
