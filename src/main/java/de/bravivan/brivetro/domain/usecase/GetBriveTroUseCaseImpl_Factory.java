/*
 * Builds GetBriveTroUseCaseImpl objects for dependency injection. create wraps two providers in a
 * factory, and get asks each provider for a value and hands both to newInstance, which calls the
 * constructor directly. The provider fields are set once in the constructor and never change, so
 * one factory can serve any number of get() calls.
 */
package de.bravivan.brivetro.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.brivetro.domain.BriveTroRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetBriveTroUseCaseImpl; both dependencies are pulled from their
 * providers on each get().
 */
public final class GetBriveTroUseCaseImpl_Factory implements Factory<GetBriveTroUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public GetBriveTroUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public GetBriveTroUseCaseImpl get() {
    return newInstance(briveTroRepositoryProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static GetBriveTroUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new GetBriveTroUseCaseImpl_Factory(briveTroRepositoryProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * Static and provider-free, so code that already holds a repository and a rights use case can
   * build the object directly. Arguments reach the constructor in the same order, repository
   * first.
   */
  public static GetBriveTroUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new GetBriveTroUseCaseImpl(briveTroRepository, storeCommunicationRightsUseCase);
  }
}
