/*
 * Builds FetchAreLifestyleChipsChangedFlagUseCaseImpl objects for Dagger, each wrapping an
 * AreLifestyleChipsChangedLocalDataSource taken from a provider. The provider is stored at
 * construction and consulted only when get runs, so the data source is looked up on each call
 * rather than up front.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.editstack.domain.local.AreLifestyleChipsChangedLocalDataSource;

public final class FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<FetchAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  /**
   * Asks the provider again and builds a new use case on every call, so whether two use cases
   * share a data source depends on how that provider is scoped.
   */
  @Override
  public FetchAreLifestyleChipsChangedFlagUseCaseImpl get() {
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the use case without a provider.
   */
  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl newInstance(
      AreLifestyleChipsChangedLocalDataSource areLifestyleChipsChangedLocalDataSource) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource);
  }
}
