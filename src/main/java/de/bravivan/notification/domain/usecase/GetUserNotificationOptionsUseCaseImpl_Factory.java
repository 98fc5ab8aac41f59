/*
 * Builds GetUserNotificationOptionsUseCaseImpl over UserNotificationOptionsRepository, the same
 * repository type the update and local-reload factories in this package take. The single provider
 * field is read only inside get(), which passes the fetched repository to newInstance and returns
 * a new use case every time.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class GetUserNotificationOptionsUseCaseImpl_Factory implements Factory<GetUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserNotificationOptionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetUserNotificationOptionsUseCaseImpl(repository);
  }
}
