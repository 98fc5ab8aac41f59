/*
 * Dagger factory that builds UserNotificationOptionsRemoteDataSource from the notification options
 * API, a request mapper and a response mapper. The three providers are stored at construction. get
 * pulls one value from each and passes them to provideRepository, which calls the data source
 * constructor. The field names do not follow their types: repositoryProvider supplies the request
 * mapper and settingsProvider supplies the response mapper.
 */
package di.notification.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi;
import notification.settings.UserNotificationOptionsRequestMapper;
import notification.settings.UserNotificationOptionsResponseMapper;

public final class NotificationOptionsRepositoryFactory implements Factory<UserNotificationOptionsRemoteDataSource> {
  private final Provider<UserNotificationOptionsApi> apiProvider;

  private final Provider<UserNotificationOptionsRequestMapper> repositoryProvider;

  private final Provider<UserNotificationOptionsResponseMapper> settingsProvider;

  public NotificationOptionsRepositoryFactory(Provider<UserNotificationOptionsApi> apiProvider,
      Provider<UserNotificationOptionsRequestMapper> repositoryProvider,
      Provider<UserNotificationOptionsResponseMapper> settingsProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static NotificationOptionsRepositoryFactory create(
      Provider<UserNotificationOptionsApi> apiProvider,
      Provider<UserNotificationOptionsRequestMapper> repositoryProvider,
      Provider<UserNotificationOptionsResponseMapper> settingsProvider) {
    return new NotificationOptionsRepositoryFactory(apiProvider, repositoryProvider, settingsProvider);
  }

  public static UserNotificationOptionsRemoteDataSource provideRepository(
      UserNotificationOptionsApi api, UserNotificationOptionsRequestMapper repository,
      UserNotificationOptionsResponseMapper settings) {
    return new UserNotificationOptionsRemoteDataSource(api, repository, settings);
  }

  @Override
  public UserNotificationOptionsRemoteDataSource get() {
    // The argument order must match the constructor: API, then request mapper, then response
    // mapper. Each call yields a new data source.
    return provideRepository(apiProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
