/*
 * Supplies Dagger with ObserveValvoNoInfoBoxVisibilityUseCase instances, each built around a
 * ValvoNoConfigRepository. The static create method wraps a repository provider. get() then
 * resolves that provider and passes the result through newInstance to the constructor, giving a
 * new use case per call.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.ValvoNoConfigRepository;

public final class ObserveValvoNoInfoBoxVisibilityUseCase_Factory implements Factory<ObserveValvoNoInfoBoxVisibilityUseCase> {
  private final Provider<ValvoNoConfigRepository> valvoNoConfigRepositoryProvider;

  public ObserveValvoNoInfoBoxVisibilityUseCase_Factory(
      Provider<ValvoNoConfigRepository> valvoNoConfigRepositoryProvider) {
    this.valvoNoConfigRepositoryProvider = valvoNoConfigRepositoryProvider;
  }

  /**
   * Resolves the repository on each call. The repository is shared across use cases only if the
   * provider returns the same object.
   */
  @Override
  public ObserveValvoNoInfoBoxVisibilityUseCase get() {
    return newInstance(valvoNoConfigRepositoryProvider.get());
  }

  public static ObserveValvoNoInfoBoxVisibilityUseCase_Factory create(
      Provider<ValvoNoConfigRepository> valvoNoConfigRepositoryProvider) {
    return new ObserveValvoNoInfoBoxVisibilityUseCase_Factory(valvoNoConfigRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository instance, with no provider involved.
   */
  public static ObserveValvoNoInfoBoxVisibilityUseCase newInstance(
      ValvoNoConfigRepository valvoNoConfigRepository) {
    return new ObserveValvoNoInfoBoxVisibilityUseCase(valvoNoConfigRepository);
  }
}
