/*
 * Builds QuizViewModelImpl from caller-supplied QuizParams plus five injected dependencies. Since
 * its get() takes the params as an argument, it does not implement Factory;
 * QuizViewModelFactory_Impl calls get() to serve ViewModelFactory.create. Each call resolves all
 * five providers afresh and passes them, after the params, to newInstance in the constructor's
 * parameter order.
 */
package de.bravivan.ralvarel.quiz.view;

import dagger.internal.Provider;

import app.imageloading.injection.ImageLoader2;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase;
import de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase;
import de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase;

public final class QuizViewModel_Factory {
  private final Provider<GetQuizUseCase> getQuizUseCaseProvider;

  private final Provider<SubmitQuizAnswersUseCase> submitQuizAnswersUseCaseProvider;

  private final Provider<GetRalvaRelResultUseCase> getRalvaRelResultUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Supplies the ImageLoader2 passed as the constructor's last argument.
   */
  private final Provider<ImageLoader2> dependencyProvider;

  public QuizViewModel_Factory(Provider<GetQuizUseCase> getQuizUseCaseProvider,
      Provider<SubmitQuizAnswersUseCase> submitQuizAnswersUseCaseProvider,
      Provider<GetRalvaRelResultUseCase> getRalvaRelResultUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<ImageLoader2> dependencyProvider) {
    this.getQuizUseCaseProvider = getQuizUseCaseProvider;
    this.submitQuizAnswersUseCaseProvider = submitQuizAnswersUseCaseProvider;
    this.getRalvaRelResultUseCaseProvider = getRalvaRelResultUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * The params are used as given and never stored, so one factory serves view models with
   * different params. Providers are resolved left to right, GetQuizUseCase first and ImageLoader2
   * last, once per call.
   */
  public QuizViewModelImpl get(ViewModelFactory.QuizParams quizParams) {
    return newInstance(quizParams, getQuizUseCaseProvider.get(), submitQuizAnswersUseCaseProvider.get(), getRalvaRelResultUseCaseProvider.get(), trackEventUseCaseProvider.get(), dependencyProvider.get());
  }

  public static QuizViewModel_Factory create(Provider<GetQuizUseCase> getQuizUseCaseProvider,
      Provider<SubmitQuizAnswersUseCase> submitQuizAnswersUseCaseProvider,
      Provider<GetRalvaRelResultUseCase> getRalvaRelResultUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<ImageLoader2> dependencyProvider) {
    return new QuizViewModel_Factory(getQuizUseCaseProvider, submitQuizAnswersUseCaseProvider, getRalvaRelResultUseCaseProvider, trackEventUseCaseProvider, dependencyProvider);
  }

  /**
   * Callers holding all six values can build a view model directly; quizParams comes first, ahead
   * of the injected dependencies.
   */
  public static QuizViewModelImpl newInstance(ViewModelFactory.QuizParams quizParams,
      GetQuizUseCase getQuizUseCase, SubmitQuizAnswersUseCase submitQuizAnswersUseCase,
      GetRalvaRelResultUseCase getRalvaRelResultUseCase, TrackEventUseCase trackEventUseCase,
      ImageLoader2 dependency) {
    return new QuizViewModelImpl(quizParams, getQuizUseCase, submitQuizAnswersUseCase, getRalvaRelResultUseCase, trackEventUseCase, dependency);
  }
}
