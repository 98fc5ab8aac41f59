/*
 * Produces MigrateLikesToLocalStorageUseCaseImpl for Dagger from a LikesStorageRepository provider
 * and a Dispatcher provider. Both are held unresolved and read only when get runs, which then
 * builds the use case through newInstance.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;

import likes.LikesStorageRepository;

import dispatcher.Dispatcher;

import dagger.internal.Provider;

public final class MigrateLikesToLocalStorageUseCaseImpl_Factory implements Factory<MigrateLikesToLocalStorageUseCaseImpl> {
  private final Provider<LikesStorageRepository> repositoryProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public MigrateLikesToLocalStorageUseCaseImpl_Factory(
      Provider<LikesStorageRepository> repositoryProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MigrateLikesToLocalStorageUseCaseImpl_Factory create(
      Provider<LikesStorageRepository> repositoryProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new MigrateLikesToLocalStorageUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have a repository and a dispatcher; no
   * providers are consulted.
   */
  public static MigrateLikesToLocalStorageUseCaseImpl newInstance(LikesStorageRepository repository,
      Dispatcher dispatcher) {
    return new MigrateLikesToLocalStorageUseCaseImpl(repository, dispatcher);
  }

  @Override
  public MigrateLikesToLocalStorageUseCaseImpl get() {
    // Every call constructs a new use case, even when the providers return shared repository and
    // dispatcher objects.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
