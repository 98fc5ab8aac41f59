/*
 * Supplies LoginForHadoopTracker to the Dagger graph. Its single dependency, the tracking
 * dispatcher, is resolved on each get and passed to newInstance, which builds a new tracker every
 * time.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import tracking.TrackingDispatcher;

public final class ProviderFactory implements Factory<LoginForHadoopTracker> {

    private final Provider<TrackingDispatcher> trackingDispatcherProvider;

    public ProviderFactory(Provider<TrackingDispatcher> trackingDispatcherProvider) {
        this.trackingDispatcherProvider = trackingDispatcherProvider;
    }

    public static ProviderFactory create(Provider<TrackingDispatcher> trackingDispatcherProvider) {
        return new ProviderFactory(trackingDispatcherProvider);
    }

    /**
     * Builds a tracker directly for callers that already hold a TrackingDispatcher.
     */
    public static LoginForHadoopTracker newInstance(TrackingDispatcher trackingDispatcher) {
        return new LoginForHadoopTracker(trackingDispatcher);
    }

    @Override
    public LoginForHadoopTracker get() {
        return newInstance(trackingDispatcherProvider.get());
    }
}
