/*
 * Builds FetchAreLifestyleChipsChangedFlagUseCaseImpl objects backed by an
 * AreLifestyleChipsChangedLocalDataSource. The provider given to the constructor or to create is
 * stored untouched. get() resolves the data source and passes it to newInstance, which calls the
 * use case constructor.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<FetchAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  @Override
  public FetchAreLifestyleChipsChangedFlagUseCaseImpl get() {
    // The data source is looked up on each call, so whether two use cases share one data source
    // depends on the provider, not on this factory.
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }

  public static FetchAreLifestyleChipsChangedFlagUseCaseImpl newInstance(
      AreLifestyleChipsChangedLocalDataSource lifestyleChipsChangedLocalDataSource) {
    return new FetchAreLifestyleChipsChangedFlagUseCaseImpl(lifestyleChipsChangedLocalDataSource);
  }
}
