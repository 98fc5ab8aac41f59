/*
 * Dagger factory that supplies StoreTemporaryOwnerLocationUseCaseImpl instances backed by an
 * OwnerLocationRepository. The repository provider is captured at create time. get is the call
 * Dagger makes each time the use case is needed: it fetches a repository and hands it to
 * newInstance, keeping no instance of its own.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;

import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository;

import javax.inject.Provider;

public final class StoreTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<StoreTemporaryOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public StoreTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  public static StoreTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new StoreTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  /**
   * Direct constructor path taking a resolved repository, used when no provider is involved.
   */
  public static StoreTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new StoreTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }

  @Override
  public StoreTemporaryOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }
}
