/*
 * Builds PushNotificationTrackingRepository2 objects for Dagger from a
 * PushNotificationTrackingApi, an AppInstallerPushNotificationTrackingApi and a
 * PushNotificationModelToRequestMapper. Providers for all three are stored at construction. get
 * reads them in that order and passes the values to newInstance, which calls the repository
 * constructor with the same order.
 */
package app.tracking2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.tracking.data.remote.api.AppInstallerPushNotificationTrackingApi;
import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi;
import de.bravivan.notification.tracking.data.remote.model.PushNotificationModelToRequestMapper;

public final class PushNotificationTrackingDataSourceFactory implements Factory<PushNotificationTrackingRepository2> {
  private final Provider<PushNotificationTrackingApi> apiProvider;

  private final Provider<AppInstallerPushNotificationTrackingApi> appInstallerApiProvider;

  private final Provider<PushNotificationModelToRequestMapper> mapperProvider;

  public PushNotificationTrackingDataSourceFactory(
      Provider<PushNotificationTrackingApi> apiProvider,
      Provider<AppInstallerPushNotificationTrackingApi> appInstallerApiProvider,
      Provider<PushNotificationModelToRequestMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.appInstallerApiProvider = appInstallerApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PushNotificationTrackingRepository2 get() {
    // Creates a new repository on every call. Whether the two APIs and the mapper are shared
    // between repositories depends only on the providers given to this factory.
    return newInstance(apiProvider.get(), appInstallerApiProvider.get(), mapperProvider.get());
  }

  public static PushNotificationTrackingDataSourceFactory create(
      Provider<PushNotificationTrackingApi> apiProvider,
      Provider<AppInstallerPushNotificationTrackingApi> appInstallerApiProvider,
      Provider<PushNotificationModelToRequestMapper> mapperProvider) {
    return new PushNotificationTrackingDataSourceFactory(apiProvider, appInstallerApiProvider, mapperProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so a repository can be built without any
   * providers.
   */
  public static PushNotificationTrackingRepository2 newInstance(PushNotificationTrackingApi api,
      AppInstallerPushNotificationTrackingApi appInstallerApi,
      PushNotificationModelToRequestMapper mapper) {
    return new PushNotificationTrackingRepository2(api, appInstallerApi, mapper);
  }
}
