/*
 * Dagger factory for LoadIcebreakerUseCase. Each get() reads the repository from the provider at
 * call time and constructs a new use case. create wraps a provider in a factory, and newInstance
 * builds the use case directly from a repository.
 */
package de.bravivan.icebreaker.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.icebreaker.core.domain.IceBreakerRepository;

public final class LoadIcebreakerUseCase_Factory implements Factory<LoadIcebreakerUseCase> {
  private final Provider<IceBreakerRepository> iceBreakerRepositoryProvider;

  public LoadIcebreakerUseCase_Factory(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider) {
    this.iceBreakerRepositoryProvider = iceBreakerRepositoryProvider;
  }

  @Override
  public LoadIcebreakerUseCase get() {
    // The provider is queried on every call, so whether use cases share a repository depends on
    // how that provider is scoped.
    return newInstance(iceBreakerRepositoryProvider.get());
  }

  public static LoadIcebreakerUseCase_Factory create(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider) {
    return new LoadIcebreakerUseCase_Factory(iceBreakerRepositoryProvider);
  }

  public static LoadIcebreakerUseCase newInstance(IceBreakerRepository iceBreakerRepository) {
    return new LoadIcebreakerUseCase(iceBreakerRepository);
  }
}
