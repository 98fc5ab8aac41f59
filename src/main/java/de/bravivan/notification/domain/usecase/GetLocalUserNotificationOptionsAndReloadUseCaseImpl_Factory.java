/*
 * Builds GetLocalUserNotificationOptionsAndReloadUseCaseImpl around a
 * UserNotificationOptionsRepository. get() resolves the repository provider at call time and hands
 * the result to newInstance, which calls the constructor; no other state is kept, so one factory
 * can produce any number of instances.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory implements Factory<GetLocalUserNotificationOptionsAndReloadUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl get() {
    // Each get() creates a new use case; if the provider returns the same repository each time,
    // all those use cases share it.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl(repository);
  }
}
