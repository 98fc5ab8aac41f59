/*
 * Builds FindSimilarityAnswerValueUseCase for Dagger from a ProfileElementValuesRepository
 * provider. The factory keeps only the provider; get resolves it lazily and forwards the
 * repository to newInstance, which callers with a repository in hand may use directly.
 */
package de.bravivan.messenger.matches.similarities.domain;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class FindSimilarityAnswerValueUseCase_Factory implements Factory<FindSimilarityAnswerValueUseCase> {
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public FindSimilarityAnswerValueUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public FindSimilarityAnswerValueUseCase get() {
    // Each call constructs a new use case around the repository the provider returns at that
    // moment.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static FindSimilarityAnswerValueUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new FindSimilarityAnswerValueUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  public static FindSimilarityAnswerValueUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new FindSimilarityAnswerValueUseCase(profileElementValuesRepository);
  }
}
