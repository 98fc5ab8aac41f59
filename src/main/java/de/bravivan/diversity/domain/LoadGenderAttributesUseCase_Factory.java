/*
 * Produces LoadGenderAttributesUseCase objects: get() pulls a GenderAttributesRepository from the
 * provider field and hands it to newInstance, which calls the constructor.
 */
package de.bravivan.diversity.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadGenderAttributesUseCase_Factory implements Factory<LoadGenderAttributesUseCase> {
  private final Provider<GenderAttributesRepository> repositoryProvider;

  public LoadGenderAttributesUseCase_Factory(
      Provider<GenderAttributesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The static create and the public constructor are equivalent, and both only store the provider
   * without reading it.
   */
  public static LoadGenderAttributesUseCase_Factory create(
      Provider<GenderAttributesRepository> repositoryProvider) {
    return new LoadGenderAttributesUseCase_Factory(repositoryProvider);
  }

  public static LoadGenderAttributesUseCase newInstance(GenderAttributesRepository repository) {
    return new LoadGenderAttributesUseCase(repository);
  }

  @Override
  public LoadGenderAttributesUseCase get() {
    // Invokes the provider on each call, so a new use case is built every time.
    return newInstance(repositoryProvider.get());
  }
}
