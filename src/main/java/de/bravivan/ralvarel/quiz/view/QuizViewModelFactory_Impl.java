/*
 * Adapts QuizViewModel_Factory to the ViewModelFactory interface, so callers pass QuizParams to
 * create() and get back a QuizViewModelImpl built with the injected use cases.
 */
package de.bravivan.ralvarel.quiz.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class QuizViewModelFactory_Impl implements ViewModelFactory {
  private final QuizViewModel_Factory viewModelFactory;

  QuizViewModelFactory_Impl(QuizViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public QuizViewModelImpl create(ViewModelFactory.QuizParams quizParams) {
    return viewModelFactory.get(quizParams);
  }

  /**
   * InstanceFactory wraps one adapter, so every get() on the returned Provider yields that same
   * object.
   */
  public static Provider<ViewModelFactory> create(QuizViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new QuizViewModelFactory_Impl(viewModelFactory));
  }
}
