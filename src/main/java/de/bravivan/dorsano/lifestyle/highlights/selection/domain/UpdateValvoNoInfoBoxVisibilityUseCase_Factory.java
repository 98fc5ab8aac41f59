/*
 * Supplies Dagger with UpdateValvoNoInfoBoxVisibilityUseCase instances, each wrapping a
 * ValvoNoConfigRepository. The static create method stores the repository provider. Each get()
 * resolves it and builds a new use case through newInstance.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.ValvoNoConfigRepository;

public final class UpdateValvoNoInfoBoxVisibilityUseCase_Factory implements Factory<UpdateValvoNoInfoBoxVisibilityUseCase> {
  private final Provider<ValvoNoConfigRepository> valvoNoConfigRepositoryProvider;

  public UpdateValvoNoInfoBoxVisibilityUseCase_Factory(
      Provider<ValvoNoConfigRepository> valvoNoConfigRepositoryProvider) {
    this.valvoNoConfigRepositoryProvider = valvoNoConfigRepositoryProvider;
  }

  /**
   * Asks the repository provider for a value on each call. A new use case is returned every time.
   */
  @Override
  public UpdateValvoNoInfoBoxVisibilityUseCase get() {
    return newInstance(valvoNoConfigRepositoryProvider.get());
  }

  public static UpdateValvoNoInfoBoxVisibilityUseCase_Factory create(
      Provider<ValvoNoConfigRepository> valvoNoConfigRepositoryProvider) {
    return new UpdateValvoNoInfoBoxVisibilityUseCase_Factory(valvoNoConfigRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository instance already in hand, bypassing the provider.
   */
  public static UpdateValvoNoInfoBoxVisibilityUseCase newInstance(
      ValvoNoConfigRepository valvoNoConfigRepository) {
    return new UpdateValvoNoInfoBoxVisibilityUseCase(valvoNoConfigRepository);
  }
}
