/*
 * Builds GetDaldaRixContentUseCaseImpl objects from a Provider of DaldaRixRepository. create wraps
 * the provider in a new factory, and get asks it for a repository and passes that to newInstance,
 * which calls the use case constructor.
 */
package de.bravivan.messaging.primer.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.messaging.primer.domain.DaldaRixRepository;

public final class GetDaldaRixContentUseCaseImpl_Factory implements Factory<GetDaldaRixContentUseCaseImpl> {
  private final Provider<DaldaRixRepository> daldaRixRepositoryProvider;

  public GetDaldaRixContentUseCaseImpl_Factory(
      Provider<DaldaRixRepository> daldaRixRepositoryProvider) {
    this.daldaRixRepositoryProvider = daldaRixRepositoryProvider;
  }

  @Override
  public GetDaldaRixContentUseCaseImpl get() {
    // Each call fetches a repository from the provider again and makes a new use case, since
    // nothing is cached here.
    return newInstance(daldaRixRepositoryProvider.get());
  }

  public static GetDaldaRixContentUseCaseImpl_Factory create(
      Provider<DaldaRixRepository> daldaRixRepositoryProvider) {
    return new GetDaldaRixContentUseCaseImpl_Factory(daldaRixRepositoryProvider);
  }

  public static GetDaldaRixContentUseCaseImpl newInstance(
      DaldaRixRepository daldaRixRepository) {
    return new GetDaldaRixContentUseCaseImpl(daldaRixRepository);
  }
}
