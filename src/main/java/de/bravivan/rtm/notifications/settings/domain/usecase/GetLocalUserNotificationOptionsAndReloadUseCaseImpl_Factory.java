/*
 * Dagger factory for GetLocalUserNotificationOptionsAndReloadUseCaseImpl, whose only dependency is
 * a UserNotificationOptionsRepository. get reads the provider once per call and passes the
 * repository to newInstance, so every call returns a new use case. Whether the repository behind
 * it is shared depends on how its provider is bound.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase;

import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory implements Factory<GetLocalUserNotificationOptionsAndReloadUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl(repository);
  }

  @Override
  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl get() {
    // The repository is fetched lazily, on each get, rather than held by the factory.
    return newInstance(repositoryProvider.get());
  }
}
