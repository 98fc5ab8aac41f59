/*
 * Supplies StoreTemporaryOwnerLocationUseCaseImpl instances that wrap an OwnerLocationRepository.
 * A factory made by create() or by the constructor holds only the repository provider, and get()
 * resolves it on each call and passes the result to newInstance(), which builds a new use case
 * every time.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class StoreTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<StoreTemporaryOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public StoreTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public StoreTemporaryOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new StoreTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  /**
   * Usable without any provider, for example when a caller already has a repository at hand.
   */
  public static StoreTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new StoreTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
