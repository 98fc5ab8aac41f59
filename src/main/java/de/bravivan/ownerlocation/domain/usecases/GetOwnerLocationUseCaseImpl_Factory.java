/*
 * Supplies GetOwnerLocationUseCaseImpl instances: the factory keeps one OwnerLocationRepository
 * provider, and get() resolves it and then delegates to newInstance(), so the provider path and
 * direct construction share one constructor call.
 */
package de.bravivan.ownerlocation.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ownerlocation.domain.OwnerLocationRepository;

public final class GetOwnerLocationUseCaseImpl_Factory implements Factory<GetOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  @Override
  public GetOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }

  public static GetOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    // Only wraps the provider, and no repository is fetched until get() is called on the returned
    // factory.
    return new GetOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  public static GetOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new GetOwnerLocationUseCaseImpl(ownerLocationRepository);
  }
}
