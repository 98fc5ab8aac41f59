/*
 * Returns the outcome of a get request over Binder: for transaction code 1 the Stub reads a
 * Status, then a GetTorvoToResponse, and hands both to onGetResult.
 */
package torvoto.aidl;

import app.parcel.GetTorvoToResponse;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Receives the result of a getCredential call.
 **/
public interface GetTorvoToCallback extends IInterface {
    void onGetResult(Status status, GetTorvoToResponse response) throws RemoteException;

    abstract class Stub extends ipc.BinderStub implements GetTorvoToCallback {

        public Stub() {
            super("com.google.android.gms.auth.blockstore.torvoto.internal.IGetTorvoToCallback");
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                Status status = (Status) ipc.ParcelHelper.readParcelable(data, Status.CREATOR);
                // Each readParcelable is given the CREATOR for the type it must rebuild; changing
                // the read order or the creator would misread the sender's parcel.
                GetTorvoToResponse response = (GetTorvoToResponse) ipc.ParcelHelper.readParcelable(data, GetTorvoToResponse.CREATOR);
                enforceNoDataAvail(data);
                onGetResult(status, response);
                return true;
            }
            return false;
        }
    }
}
