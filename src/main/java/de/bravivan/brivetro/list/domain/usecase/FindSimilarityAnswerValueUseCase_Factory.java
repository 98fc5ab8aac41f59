/*
 * Builds FindSimilarityAnswerValueUseCase instances for Dagger from a
 * ProfileElementValuesRepository provider. The provider is stored once. Each get() asks it for a
 * repository and passes that through newInstance to the use case constructor, so whether instances
 * share one repository depends on how the provider is bound.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

import javax.inject.Provider;

public final class FindSimilarityAnswerValueUseCase_Factory implements Factory<FindSimilarityAnswerValueUseCase> {
  /**
   * Held and queried on every get() rather than resolved once when the factory is built.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public FindSimilarityAnswerValueUseCase_Factory(Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public FindSimilarityAnswerValueUseCase get() {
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
