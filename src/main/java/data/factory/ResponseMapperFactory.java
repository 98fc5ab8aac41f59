/*
 * Wraps the PushNotificationTrackingRepository2 from its provider in a new
 * RemoteBackedPushNotificationTrackingRepository on every get() call. The static newInstance does
 * the construction and can also be called directly.
 */
package data.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.tracking2.PushNotificationTrackingRepository2;

public final class ResponseMapperFactory implements Factory<RemoteBackedPushNotificationTrackingRepository> {
    private final Provider<PushNotificationTrackingRepository2> dataSourceProvider;

    public ResponseMapperFactory(Provider<PushNotificationTrackingRepository2> provider) {
        this.dataSourceProvider = provider;
    }

    public static ResponseMapperFactory create(Provider<PushNotificationTrackingRepository2> provider) {
        return new ResponseMapperFactory(provider);
    }

    public static RemoteBackedPushNotificationTrackingRepository newInstance(PushNotificationTrackingRepository2 pushNotificationTrackingRepository2) {
        return new RemoteBackedPushNotificationTrackingRepository(pushNotificationTrackingRepository2);
    }

    @Override
    public RemoteBackedPushNotificationTrackingRepository get() {
        // The provider is asked on every call; whether results share one wrapped repository
        // depends on how it is bound.
        return newInstance(this.dataSourceProvider.get());
    }
}
