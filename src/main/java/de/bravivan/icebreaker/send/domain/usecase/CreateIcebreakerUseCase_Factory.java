/*
 * Dagger factory for CreateIcebreakerUseCase. Each get() reads an IceBreakerRepository from the
 * provider and constructs a new use case. create wraps a provider in a factory, and newInstance
 * builds the use case from an already resolved repository.
 */
package de.bravivan.icebreaker.send.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.icebreaker.core.domain.IceBreakerRepository;

public final class CreateIcebreakerUseCase_Factory implements Factory<CreateIcebreakerUseCase> {
  private final Provider<IceBreakerRepository> iceBreakerRepositoryProvider;

  public CreateIcebreakerUseCase_Factory(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider) {
    this.iceBreakerRepositoryProvider = iceBreakerRepositoryProvider;
  }

  @Override
  public CreateIcebreakerUseCase get() {
    // The repository is fetched anew on each call, so its sharing between use cases follows the
    // provider's scoping.
    return newInstance(iceBreakerRepositoryProvider.get());
  }

  public static CreateIcebreakerUseCase_Factory create(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider) {
    return new CreateIcebreakerUseCase_Factory(iceBreakerRepositoryProvider);
  }

  public static CreateIcebreakerUseCase newInstance(IceBreakerRepository iceBreakerRepository) {
    return new CreateIcebreakerUseCase(iceBreakerRepository);
  }
}
