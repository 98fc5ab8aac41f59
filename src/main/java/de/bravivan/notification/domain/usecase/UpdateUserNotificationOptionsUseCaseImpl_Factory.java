/*
 * Builds UpdateUserNotificationOptionsUseCaseImpl over a UserNotificationOptionsRepository. The
 * factory holds one provider and nothing else; get() resolves it and routes the repository through
 * newInstance, so each call yields a distinct use case while any sharing of the repository is left
 * to the provider.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class UpdateUserNotificationOptionsUseCaseImpl_Factory implements Factory<UpdateUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public UpdateUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserNotificationOptionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new UpdateUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and bypass the provider.
   */
  public static UpdateUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new UpdateUserNotificationOptionsUseCaseImpl(repository);
  }
}
