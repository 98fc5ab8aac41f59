/*
 * Creates SaveAboutMeAnswerUseCase objects for injection. get() reads an
 * AboutMeQuestionsRepository from the provider field and hands it to newInstance, which calls the
 * constructor.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class SaveAboutMeAnswerUseCase_Factory implements Factory<SaveAboutMeAnswerUseCase> {
  /**
   * Although named for an answer repository, the field is typed as a provider of
   * AboutMeQuestionsRepository, the same type the other about-me factories use.
   */
  private final Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider;

  public SaveAboutMeAnswerUseCase_Factory(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    this.aboutMeAnswerRepositoryProvider = aboutMeAnswerRepositoryProvider;
  }

  public static SaveAboutMeAnswerUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    return new SaveAboutMeAnswerUseCase_Factory(aboutMeAnswerRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through the provider.
   */
  public static SaveAboutMeAnswerUseCase newInstance(
      AboutMeQuestionsRepository aboutMeQuestionsRepository) {
    return new SaveAboutMeAnswerUseCase(aboutMeQuestionsRepository);
  }

  @Override
  public SaveAboutMeAnswerUseCase get() {
    // The provider is consulted on every call, so the results are separate use case objects.
    return newInstance(aboutMeAnswerRepositoryProvider.get());
  }
}
