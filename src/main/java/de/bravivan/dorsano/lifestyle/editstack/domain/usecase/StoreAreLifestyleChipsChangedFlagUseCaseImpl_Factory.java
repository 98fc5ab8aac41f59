/*
 * Builds StoreAreLifestyleChipsChangedFlagUseCaseImpl objects for Dagger around an
 * AreLifestyleChipsChangedLocalDataSource, the same type the fetch use case factory takes. The
 * provider is kept from construction and read only inside get, so lookup of the data source is
 * deferred until an instance is needed.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.editstack.domain.local.AreLifestyleChipsChangedLocalDataSource;

public final class StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory implements Factory<StoreAreLifestyleChipsChangedFlagUseCaseImpl> {
  private final Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider;

  public StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    this.areLifestyleChipsChangedLocalDataSourceProvider = areLifestyleChipsChangedLocalDataSourceProvider;
  }

  /**
   * Each get reads the provider and returns a new use case; whether this store and the fetch use
   * case see the same data source depends on how that source is bound.
   */
  @Override
  public StoreAreLifestyleChipsChangedFlagUseCaseImpl get() {
    return newInstance(areLifestyleChipsChangedLocalDataSourceProvider.get());
  }

  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory create(
      Provider<AreLifestyleChipsChangedLocalDataSource> areLifestyleChipsChangedLocalDataSourceProvider) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl_Factory(areLifestyleChipsChangedLocalDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a data source.
   */
  public static StoreAreLifestyleChipsChangedFlagUseCaseImpl newInstance(
      AreLifestyleChipsChangedLocalDataSource areLifestyleChipsChangedLocalDataSource) {
    return new StoreAreLifestyleChipsChangedFlagUseCaseImpl(areLifestyleChipsChangedLocalDataSource);
  }
}
