/*
 * Builds StoreAreLifestyleChipsChangedFlagUseCaseImpl objects backed by the same
 * AreLifestyleChipsChangedLocalDataSource type that FetchAreLifestyleChipsChangedFlagUseCaseImpl
 * uses. get() resolves the stored provider and hands the result to newInstance.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<StoreAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  @Override
  public StoreAreLifestyleChipsChangedFlagUseCaseImpl get() {
    // A new use case is made on each call; whether it shares a data source with the fetch use case
    // depends only on what the provider returns.
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl newInstance(
      AreLifestyleChipsChangedLocalDataSource lifestyleChipsChangedLocalDataSource) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl(lifestyleChipsChangedLocalDataSource);
  }
}
