/*
 * Works like the app-installer factory but for PushNotificationTrackingApi. The module turns a
 * Retrofit taken from the provider into the API, and get() repeats that lookup and module call
 * each time. Both factories take the same NotificationTrackingApiModule type and a Retrofit
 * provider.
 */
package app.notification.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi;
import retrofit2.Retrofit;

public final class PushNotificationTrackingApiProvider implements Factory<PushNotificationTrackingApi> {
  private final NotificationTrackingApiModule notificationTrackingApiModule;

  private final Provider<Retrofit> retrofitProvider;

  public PushNotificationTrackingApiProvider(
      NotificationTrackingApiModule notificationTrackingApiModule,
      Provider<Retrofit> retrofitProvider) {
    this.notificationTrackingApiModule = notificationTrackingApiModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static PushNotificationTrackingApiProvider create(
      NotificationTrackingApiModule notificationTrackingApiModule,
      Provider<Retrofit> retrofitProvider) {
    return new PushNotificationTrackingApiProvider(notificationTrackingApiModule, retrofitProvider);
  }

  public static PushNotificationTrackingApi createApi(NotificationTrackingApiModule instance,
      Retrofit retrofit) {
    // A null from providePushNotificationTrackingApi becomes a NullPointerException here rather
    // than a null dependency further on.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationTrackingApi(retrofit));
  }

  @Override
  public PushNotificationTrackingApi get() {
    return createApi(notificationTrackingApiModule, retrofitProvider.get());
  }
}
