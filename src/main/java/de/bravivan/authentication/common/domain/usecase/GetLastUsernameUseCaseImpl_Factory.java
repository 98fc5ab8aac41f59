/*
 * Supplies GetLastUsernameUseCaseImpl objects to Dagger by fetching a LastUsernameRepository from
 * the stored provider on each get() and passing it to the constructor through newInstance.
 */
package de.bravivan.authentication.common.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.common.domain.LastUsernameRepository;

public final class GetLastUsernameUseCaseImpl_Factory implements Factory<GetLastUsernameUseCaseImpl> {
  private final Provider<LastUsernameRepository> repositoryProvider;

  public GetLastUsernameUseCaseImpl_Factory(Provider<LastUsernameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastUsernameUseCaseImpl get() {
    // The repository is resolved when get() runs, not when the factory is created, so the factory
    // can exist before its dependency is ready.
    return newInstance(repositoryProvider.get());
  }

  public static GetLastUsernameUseCaseImpl_Factory create(
      Provider<LastUsernameRepository> repositoryProvider) {
    return new GetLastUsernameUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLastUsernameUseCaseImpl newInstance(LastUsernameRepository repository) {
    return new GetLastUsernameUseCaseImpl(repository);
  }
}
