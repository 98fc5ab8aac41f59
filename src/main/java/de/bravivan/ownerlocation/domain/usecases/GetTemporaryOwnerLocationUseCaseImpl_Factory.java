/*
 * Supplies GetTemporaryOwnerLocationUseCaseImpl instances from an OwnerLocationRepository. Control
 * runs from get() to the provider, then to newInstance() and on to the constructor, and the
 * provider is the factory's only state.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class GetTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<GetTemporaryOwnerLocationUseCaseImpl> {
  /**
   * Final and set once at construction, so every get() on one factory draws from the same
   * provider.
   */
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public GetTemporaryOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static GetTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static GetTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    // Returns a fresh object on every call.
    return new GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
