/*
 * Dagger factory for GetOwnerLocationUseCaseImpl, whose only dependency is an
 * OwnerLocationRepository. The factory holds the repository provider given to create. Each get
 * resolves a repository from it and builds a fresh use case through newInstance, so sharing
 * depends only on the provider.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;

import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository;

import javax.inject.Provider;

public final class GetOwnerLocationUseCaseImpl_Factory implements Factory<GetOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  public static GetOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  /**
   * Static path that skips providers and wraps a repository the caller already has.
   */
  public static GetOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new GetOwnerLocationUseCaseImpl(ownerLocationRepository);
  }

  @Override
  public GetOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }
}
