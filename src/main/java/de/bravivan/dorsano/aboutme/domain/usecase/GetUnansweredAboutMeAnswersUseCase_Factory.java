/*
 * Creates GetUnansweredAboutMeAnswersUseCase objects. The factory keeps a provider of
 * AboutMeQuestionsRepository, get() asks it for a repository, and newInstance constructs the use
 * case around that repository.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class GetUnansweredAboutMeAnswersUseCase_Factory implements Factory<GetUnansweredAboutMeAnswersUseCase> {
  /**
   * Provides the same repository type that the delete, order and save use case factories depend
   * on, and whether they share one object depends on the provider binding.
   */
  private final Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider;

  public GetUnansweredAboutMeAnswersUseCase_Factory(
      Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider) {
    this.aboutMeQuestionsRepositoryProvider = aboutMeQuestionsRepositoryProvider;
  }

  public static GetUnansweredAboutMeAnswersUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider) {
    return new GetUnansweredAboutMeAnswersUseCase_Factory(aboutMeQuestionsRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from a repository the caller already holds.
   */
  public static GetUnansweredAboutMeAnswersUseCase newInstance(
      AboutMeQuestionsRepository aboutMeQuestionsRepository) {
    return new GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository);
  }

  @Override
  public GetUnansweredAboutMeAnswersUseCase get() {
    // No instance is cached, so each call builds a new use case.
    return newInstance(aboutMeQuestionsRepositoryProvider.get());
  }
}
