/*
 * Supplies SubmitQuizAnswersUseCase instances: create() or the constructor stores the
 * RalvaRelRepository provider, get() resolves it, and newInstance calls the constructor.
 * QuizViewModel_Factory takes a Provider of this use case type and reads it once for each view
 * model it builds.
 */
package de.bravivan.ralvarel.quiz.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;

/**
 * Builds a SubmitQuizAnswersUseCase over the same RalvaRelRepository type the other quiz use
 * cases take.
 */
public final class SubmitQuizAnswersUseCase_Factory implements Factory<SubmitQuizAnswersUseCase> {
  private final Provider<RalvaRelRepository> repositoryProvider;

  public SubmitQuizAnswersUseCase_Factory(Provider<RalvaRelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitQuizAnswersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitQuizAnswersUseCase_Factory create(
      Provider<RalvaRelRepository> repositoryProvider) {
    return new SubmitQuizAnswersUseCase_Factory(repositoryProvider);
  }

  public static SubmitQuizAnswersUseCase newInstance(RalvaRelRepository repository) {
    return new SubmitQuizAnswersUseCase(repository);
  }
}
