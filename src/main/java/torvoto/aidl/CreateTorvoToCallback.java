/*
 * Delivers the outcome of a create request over Binder: the Stub turns transaction code 1 into a
 * Status and then a CreateTorvoToResponse, and passes both to onCreateResult.
 */
package torvoto.aidl;

import app.parcel.CreateTorvoToResponse;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Receives the result of a createCredential call.
 **/
public interface CreateTorvoToCallback extends IInterface {
    void onCreateResult(Status status, CreateTorvoToResponse response) throws RemoteException;

    abstract class Stub extends ipc.BinderStub implements CreateTorvoToCallback {

        public Stub() {
            super("com.google.android.gms.auth.blockstore.torvoto.internal.ICreateTorvoToCallback");
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                Status status = (Status) ipc.ParcelHelper.readParcelable(data, Status.CREATOR);
                CreateTorvoToResponse response = (CreateTorvoToResponse) ipc.ParcelHelper.readParcelable(data, CreateTorvoToResponse.CREATOR);
                // Runs after both reads and before onCreateResult; reply is never written, and
                // codes other than 1 return false.
                enforceNoDataAvail(data);
                onCreateResult(status, response);
                return true;
            }
            return false;
        }
    }
}
