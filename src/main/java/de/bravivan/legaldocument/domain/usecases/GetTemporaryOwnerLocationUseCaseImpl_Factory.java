/*
 * Dagger factory producing GetTemporaryOwnerLocationUseCaseImpl from an OwnerLocationRepository
 * provider. create stores the provider once when the component is wired. Every get call then pulls
 * a repository from that provider and forwards it to newInstance, so each call yields a new
 * use-case object.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;

import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository;

import javax.inject.Provider;

public final class GetTemporaryOwnerLocationUseCaseImpl_Factory implements Factory<GetTemporaryOwnerLocationUseCaseImpl> {
  private final Provider<OwnerLocationRepository> ownerLocationRepositoryProvider;

  public GetTemporaryOwnerLocationUseCaseImpl_Factory(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    this.ownerLocationRepositoryProvider = ownerLocationRepositoryProvider;
  }

  public static GetTemporaryOwnerLocationUseCaseImpl_Factory create(
      Provider<OwnerLocationRepository> ownerLocationRepositoryProvider) {
    return new GetTemporaryOwnerLocationUseCaseImpl_Factory(ownerLocationRepositoryProvider);
  }

  /**
   * Constructs the use case from a concrete repository without going through a provider, for
   * direct construction outside the graph.
   */
  public static GetTemporaryOwnerLocationUseCaseImpl newInstance(
      OwnerLocationRepository ownerLocationRepository) {
    return new GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepository);
  }

  @Override
  public GetTemporaryOwnerLocationUseCaseImpl get() {
    return newInstance(ownerLocationRepositoryProvider.get());
  }
}
