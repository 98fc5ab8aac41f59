/*
 * Binder interface for sending a Notification to another process, identified by DESCRIPTOR.
 * Stub.asInterface turns an IBinder into an INotificationSideChannel. A same-process object is
 * returned as is; otherwise a Proxy wraps the binder. The Proxy's sendNotification marshals its
 * arguments into a Parcel and fires a one-way transaction.
 */
package notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {
    /**
     * Replacing each '$' with '.' gives a dotted name. Both sides must use exactly this token, or
     * the interface check fails.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements INotificationSideChannel {
        public static INotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only when the binder lives in this process under DESCRIPTOR, which lets
            // calls skip parceling entirely.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof INotificationSideChannel) {
                return (INotificationSideChannel) iInterface;
            }
            return new Proxy(binder);
        }

        private static class Proxy implements INotificationSideChannel {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // The token goes first so the receiver can verify the interface. The writes
                    // that follow (package, id, tag, notification) must match the order in which
                    // the receiver reads them.
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(packageName);
                    parcel.writeInt(id);
                    parcel.writeString(tag);
                    ParcelableWriter.writeParcelable(parcel, notification, 0);
                    // one-way transaction, no reply parcel
                    remote.transact(1, parcel, null, 1);
                } finally {
                    // Returns the pooled parcel even if transact throws.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    class ParcelableWriter {
        /**
         * Writes 1 followed by the object's fields, or just 0 for null. The reader must check that
         * int before reading a Notification.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
