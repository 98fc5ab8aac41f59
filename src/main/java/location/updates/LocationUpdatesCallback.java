/*
 * Receives location callbacks and passes each one to the listener request held by its
 * LocationUpdater. Every callback reads the request from the updater at call time, so a request
 * set later through addListener redirects later callbacks; removeUpdates clears that same request.
 */
package location.updates;

import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** 将位置回调转发给LocationUpdater所持有的监听器 */
final class LocationUpdatesCallback extends callbacks.LocationCallbackBase {

    private final LocationUpdater updater;

    LocationUpdatesCallback(LocationUpdater updater) {
        this.updater = updater;
    }

    final LocationUpdater getUpdater() {
        return updater;
    }

    final LocationUpdatesCallback addListener(listeners.LocationListenerRequest request) {
        updater.setListenerRequest(request);
        return this;
    }

    final void removeUpdates() {
        updater.getListenerRequest().clear();
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability)
            throws RemoteException {
        // Each event is wrapped, together with this callback, in a notifier object and handed to
        // notifyListener, which decides how the listener receives it.
        updater.getListenerRequest().notifyListener(new AvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        updater.getListenerRequest().notifyListener(new ResultNotifier(this, locationResult));
    }

    @Override
    public final void onRemoved() {
        updater.getListenerRequest().notifyListener(new RemovalNotifier(this));
    }
}
