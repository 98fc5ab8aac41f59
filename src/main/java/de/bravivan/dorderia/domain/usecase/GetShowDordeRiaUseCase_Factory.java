/*
 * Supplies GetShowDordeRiaUseCase to a Dagger graph through one stored repository provider; get
 * delegates to newInstance, so the constructor arguments are assembled in a single place.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Builds a new GetShowDordeRiaUseCase on every get(), so any caching depends on how the repository
 * provider is scoped.
 */
public final class GetShowDordeRiaUseCase_Factory implements Factory<GetShowDordeRiaUseCase> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public GetShowDordeRiaUseCase_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public GetShowDordeRiaUseCase get() {
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same provider; no repository is fetched
   * until get runs.
   */
  public static GetShowDordeRiaUseCase_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new GetShowDordeRiaUseCase_Factory(dordeRiaRepositoryProvider);
  }

  public static GetShowDordeRiaUseCase newInstance(DordeRiaRepository dordeRiaRepository) {
    return new GetShowDordeRiaUseCase(dordeRiaRepository);
  }
}
