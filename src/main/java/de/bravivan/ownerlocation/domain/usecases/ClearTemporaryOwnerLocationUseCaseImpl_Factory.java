/*
 * Supplies ClearTemporaryOwnerLocationUseCaseImpl instances bound to an OwnerLocationRepository.
 * The constructor or create() stores the repository provider, the provider is resolved only when
 * get() runs, and each get() yields a separate use case object.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class ClearTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<ClearTemporaryOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public ClearTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public ClearTemporaryOwnerLocationUseCaseImpl get() {
    // If the provider throws, the exception propagates and no use case is built, and a later call
    // retries the lookup because nothing is cached.
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new ClearTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static ClearTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new ClearTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
