/*
 * Creates StoreSelectedLifestyleValuesUseCaseImpl objects around a SimilarityRepository. The
 * factory keeps the repository provider and reads it only in get(), then builds the use case
 * through newInstance, which callers can also call directly with a repository they already hold.
 */
package de.bravivan.dorsano.domain.usecase;

import de.bravivan.dorsano.domain.SimilarityRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class StoreSelectedLifestyleValuesUseCaseImpl_Factory implements Factory<StoreSelectedLifestyleValuesUseCaseImpl> {
  private final Provider<SimilarityRepository> similarityRepositoryProvider;

  public StoreSelectedLifestyleValuesUseCaseImpl_Factory(
      Provider<SimilarityRepository> similarityRepositoryProvider) {
    this.similarityRepositoryProvider = similarityRepositoryProvider;
  }

  @Override
  public StoreSelectedLifestyleValuesUseCaseImpl get() {
    // One provider read and one new use case per call.
    return newInstance(similarityRepositoryProvider.get());
  }

  public static StoreSelectedLifestyleValuesUseCaseImpl_Factory create(
      Provider<SimilarityRepository> similarityRepositoryProvider) {
    return new StoreSelectedLifestyleValuesUseCaseImpl_Factory(similarityRepositoryProvider);
  }

  public static StoreSelectedLifestyleValuesUseCaseImpl newInstance(
      SimilarityRepository similarityRepository) {
    return new StoreSelectedLifestyleValuesUseCaseImpl(similarityRepository);
  }
}
