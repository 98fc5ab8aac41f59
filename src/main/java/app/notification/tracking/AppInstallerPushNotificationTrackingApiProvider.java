/*
 * Supplies the AppInstallerPushNotificationTrackingApi by asking NotificationTrackingApiModule to
 * build it from a Retrofit instance. get() fetches Retrofit from its provider and passes it, with
 * the module, to createApi, which rejects a null result. The module is fixed at construction,
 * while Retrofit is looked up on every call.
 */
package app.notification.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.notification.tracking.data.remote.api.AppInstallerPushNotificationTrackingApi;
import retrofit2.Retrofit;

public final class AppInstallerPushNotificationTrackingApiProvider implements Factory<AppInstallerPushNotificationTrackingApi> {
  private final NotificationTrackingApiModule notificationTrackingApiModule;

  private final Provider<Retrofit> retrofitProvider;

  public AppInstallerPushNotificationTrackingApiProvider(
      NotificationTrackingApiModule notificationTrackingApiModule,
      Provider<Retrofit> retrofitProvider) {
    this.notificationTrackingApiModule = notificationTrackingApiModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppInstallerPushNotificationTrackingApiProvider create(
      NotificationTrackingApiModule notificationTrackingApiModule,
      Provider<Retrofit> retrofitProvider) {
    return new AppInstallerPushNotificationTrackingApiProvider(notificationTrackingApiModule, retrofitProvider);
  }

  public static AppInstallerPushNotificationTrackingApi createApi(
      NotificationTrackingApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if provideAppInstallerTrackingApi
    // returns null, so consumers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInstallerTrackingApi(retrofit));
  }

  @Override
  public AppInstallerPushNotificationTrackingApi get() {
    return createApi(notificationTrackingApiModule, retrofitProvider.get());
  }
}
