/*
 * Supplies DeleteAboutMeQuestionUseCase objects for injection: get() takes an
 * AboutMeQuestionsRepository from the stored provider and passes it through newInstance to the
 * constructor.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class DeleteAboutMeQuestionUseCase_Factory implements Factory<DeleteAboutMeQuestionUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public DeleteAboutMeQuestionUseCase_Factory(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    // The provider is kept rather than its value, so the repository is looked up afresh on each
    // get().
    this.repositoryProvider = repositoryProvider;
  }

  public static DeleteAboutMeQuestionUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new DeleteAboutMeQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold the repository can use this static method to build the use case
   * directly.
   */
  public static DeleteAboutMeQuestionUseCase newInstance(AboutMeQuestionsRepository repository) {
    return new DeleteAboutMeQuestionUseCase(repository);
  }

  @Override
  public DeleteAboutMeQuestionUseCase get() {
    // Two calls return two separate use case objects.
    return newInstance(repositoryProvider.get());
  }
}
