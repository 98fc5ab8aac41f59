/*
 * Supplies StoreLastUsernameUseCaseImpl objects to Dagger, using the same LastUsernameRepository
 * type as the get-last-username factory: one repository is taken from the provider on each get()
 * and handed to the constructor.
 */
package de.bravivan.authentication.common.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.common.domain.LastUsernameRepository;

public final class StoreLastUsernameUseCaseImpl_Factory implements Factory<StoreLastUsernameUseCaseImpl> {
  private final Provider<LastUsernameRepository> repositoryProvider;

  public StoreLastUsernameUseCaseImpl_Factory(Provider<LastUsernameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreLastUsernameUseCaseImpl get() {
    // Every call produces a new use case. Only the provider decides whether that instance shares
    // its repository with earlier ones.
    return newInstance(repositoryProvider.get());
  }

  public static StoreLastUsernameUseCaseImpl_Factory create(
      Provider<LastUsernameRepository> repositoryProvider) {
    return new StoreLastUsernameUseCaseImpl_Factory(repositoryProvider);
  }

  public static StoreLastUsernameUseCaseImpl newInstance(LastUsernameRepository repository) {
    return new StoreLastUsernameUseCaseImpl(repository);
  }
}
