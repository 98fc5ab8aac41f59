/*
 * Dagger factory for GetUserNotificationOptionsUseCaseImpl, built from a single
 * UserNotificationOptionsRepository. create wraps a repository provider, and get pulls a
 * repository from it on each call and builds a new use case through newInstance.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase;

import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetUserNotificationOptionsUseCaseImpl_Factory implements Factory<GetUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetUserNotificationOptionsUseCaseImpl(repository);
  }

  @Override
  public GetUserNotificationOptionsUseCaseImpl get() {
    // No instance is cached; two get calls give two separate use cases.
    return newInstance(repositoryProvider.get());
  }
}
