/*
 * Dagger factory for SaveAboutMeAnswerUseCase. create() wraps a provider of
 * AboutMeQuestionsRepository, and each get() asks that provider for a repository and builds a new
 * use case through newInstance.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SaveAboutMeAnswerUseCase_Factory implements Factory<SaveAboutMeAnswerUseCase> {
  private final Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider;

  public SaveAboutMeAnswerUseCase_Factory(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    this.aboutMeAnswerRepositoryProvider = aboutMeAnswerRepositoryProvider;
  }

  @Override
  public SaveAboutMeAnswerUseCase get() {
    return newInstance(aboutMeAnswerRepositoryProvider.get());
  }

  public static SaveAboutMeAnswerUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    return new SaveAboutMeAnswerUseCase_Factory(aboutMeAnswerRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider; the parameter name differs from the repository type.
   */
  public static SaveAboutMeAnswerUseCase newInstance(AboutMeQuestionsRepository aboutMeAnswerRepository) {
    return new SaveAboutMeAnswerUseCase(aboutMeAnswerRepository);
  }
}
