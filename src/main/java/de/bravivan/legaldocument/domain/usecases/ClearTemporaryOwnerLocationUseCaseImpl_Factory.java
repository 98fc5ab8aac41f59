/*
 * Dagger factory that builds a ClearTemporaryOwnerLocationUseCaseImpl around an
 * OwnerLocationRepository. Component code calls create once with the repository provider. Each
 * later get asks that provider for a repository and passes it to newInstance, so this class never
 * caches a use-case instance.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;

import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository;

import javax.inject.Provider;

public final class ClearTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<ClearTemporaryOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public ClearTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new ClearTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, with no provider, so callers
   * outside the graph can construct it the same way.
   */
  public static ClearTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new ClearTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }

  @Override
  public ClearTemporaryOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }
}
