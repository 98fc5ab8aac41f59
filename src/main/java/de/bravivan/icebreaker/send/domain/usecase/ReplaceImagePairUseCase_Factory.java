/*
 * Dagger factory for ReplaceImagePairUseCase. Each get() reads an IceBreakerRepository from the
 * provider and constructs a new use case. create wraps a provider in a factory, and newInstance
 * builds the use case from an already resolved repository.
 */
package de.bravivan.icebreaker.send.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.icebreaker.core.domain.IceBreakerRepository;

public final class ReplaceImagePairUseCase_Factory implements Factory<ReplaceImagePairUseCase> {
  private final Provider<IceBreakerRepository> iceBreakerRepositoryProvider;

  public ReplaceImagePairUseCase_Factory(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider) {
    this.iceBreakerRepositoryProvider = iceBreakerRepositoryProvider;
  }

  @Override
  public ReplaceImagePairUseCase get() {
    // The repository is fetched anew on each call, so its sharing between use cases follows the
    // provider's scoping.
    return newInstance(iceBreakerRepositoryProvider.get());
  }

  public static ReplaceImagePairUseCase_Factory create(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider) {
    return new ReplaceImagePairUseCase_Factory(iceBreakerRepositoryProvider);
  }

  public static ReplaceImagePairUseCase newInstance(IceBreakerRepository iceBreakerRepository) {
    return new ReplaceImagePairUseCase(iceBreakerRepository);
  }
}
