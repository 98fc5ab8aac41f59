/*
 * Creates UpdateLifestylesUseCase objects for Dagger around a SimilarityRepository taken from the
 * stored provider.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.editstack.domain.SimilarityRepository;

public final class UpdateLifestylesUseCase_Factory implements Factory<UpdateLifestylesUseCase> {
  private final Provider<SimilarityRepository> repositoryProvider;

  public UpdateLifestylesUseCase_Factory(Provider<SimilarityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is built on each get; whether the repository is shared among them depends on
   * how its provider is scoped.
   */
  @Override
  public UpdateLifestylesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLifestylesUseCase_Factory create(
      Provider<SimilarityRepository> repositoryProvider) {
    return new UpdateLifestylesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers with a repository in hand build the use case without a provider.
   */
  public static UpdateLifestylesUseCase newInstance(SimilarityRepository repository) {
    return new UpdateLifestylesUseCase(repository);
  }
}
