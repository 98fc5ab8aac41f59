/*
 * Carries the outcome of a clear request back over Binder: the Stub unpacks transaction code 1
 * into a Status and a boolean and calls onClearResult with them.
 */
package torvoto.aidl;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Receives the result of a clearCredential call.
 **/
public interface ClearTorvoToCallback extends IInterface {
    void onClearResult(Status status, boolean response) throws RemoteException;

    abstract class Stub extends ipc.BinderStub implements ClearTorvoToCallback {

        public Stub() {
            super("com.google.android.gms.auth.blockstore.torvoto.internal.IClearTorvoToCallback");
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // The Status must be read before the boolean, in the order the sender wrote them;
                // any other code returns false with the parcel left unread.
                Status status = (Status) ipc.ParcelHelper.readParcelable(data, Status.CREATOR);
                boolean response = ipc.ParcelHelper.readBoolean(data);
                enforceNoDataAvail(data);
                onClearResult(status, response);
                return true;
            }
            return false;
        }
    }
}
