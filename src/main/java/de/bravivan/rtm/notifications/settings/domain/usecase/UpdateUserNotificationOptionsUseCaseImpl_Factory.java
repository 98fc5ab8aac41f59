/*
 * Dagger factory for UpdateUserNotificationOptionsUseCaseImpl, which receives the same repository
 * type as the two read use cases in this package. get asks its provider for a repository on each
 * call and hands it to newInstance, which callers can also use to build the use case by hand.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase;

import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class UpdateUserNotificationOptionsUseCaseImpl_Factory implements Factory<UpdateUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public UpdateUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new UpdateUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new UpdateUserNotificationOptionsUseCaseImpl(repository);
  }

  @Override
  public UpdateUserNotificationOptionsUseCaseImpl get() {
    // A new use case is built for every call; only the provider is kept by the factory.
    return newInstance(repositoryProvider.get());
  }
}
