/*
 * Wires CancelDordeRiaUseCase into a Dagger graph: create wraps a repository provider in this
 * factory, and each get passes that provider's current result to newInstance, which only calls the
 * constructor.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Builds a new CancelDordeRiaUseCase on every get(), resolving the repository through the provider
 * each time rather than holding one instance.
 */
public final class CancelDordeRiaUseCase_Factory implements Factory<CancelDordeRiaUseCase> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public CancelDordeRiaUseCase_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public CancelDordeRiaUseCase get() {
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  public static CancelDordeRiaUseCase_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new CancelDordeRiaUseCase_Factory(dordeRiaRepositoryProvider);
  }

  /**
   * Static route that skips the provider, so code already holding a repository builds the use case
   * exactly as get does.
   */
  public static CancelDordeRiaUseCase newInstance(DordeRiaRepository dordeRiaRepository) {
    return new CancelDordeRiaUseCase(dordeRiaRepository);
  }
}
