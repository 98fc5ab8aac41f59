/*
 * Supplies GetRalvaRelResultUseCase instances by resolving a RalvaRelRepository provider on each
 * get() and passing the repository to newInstance. No other state is held, so each call builds a
 * new use case, and any sharing of the repository comes from the provider, not from this factory.
 */
package de.bravivan.ralvarel.common.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;

/**
 * Builds a GetRalvaRelResultUseCase around the shared RalvaRelRepository binding.
 */
public final class GetRalvaRelResultUseCase_Factory implements Factory<GetRalvaRelResultUseCase> {
  private final Provider<RalvaRelRepository> repositoryProvider;

  public GetRalvaRelResultUseCase_Factory(Provider<RalvaRelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRalvaRelResultUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRalvaRelResultUseCase_Factory create(
      Provider<RalvaRelRepository> repositoryProvider) {
    return new GetRalvaRelResultUseCase_Factory(repositoryProvider);
  }

  public static GetRalvaRelResultUseCase newInstance(RalvaRelRepository repository) {
    return new GetRalvaRelResultUseCase(repository);
  }
}
