/*
 * Builds ProfileQuestionPickerViewModelImpl instances from a caller-supplied list of
 * EditableAboutMe questions plus a GetUnansweredAboutMeAnswersUseCase taken from a provider;
 * AboutMeQuestionsProvider forwards its calls to createQuestionsFor.
 */
package app.dorsano.aboutme;

import dagger.internal.Provider;

import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

import java.util.List;

public final class AboutMeQuestionsFactory  {
  private final Provider<GetUnansweredAboutMeAnswersUseCase> useCaseProvider;

  public AboutMeQuestionsFactory(Provider<GetUnansweredAboutMeAnswersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static AboutMeQuestionsFactory create(
      Provider<GetUnansweredAboutMeAnswersUseCase> useCase) {
    return new AboutMeQuestionsFactory(useCase);
  }

  public static ProfileQuestionPickerViewModelImpl createQuestions(List<EditableAboutMe> questions,
      GetUnansweredAboutMeAnswersUseCase useCase) {
    return new ProfileQuestionPickerViewModelImpl(questions, useCase);
  }

  /**
   * The question list is passed through as given, so an empty or null list reaches the view model
   * unchanged; the use case is resolved anew on each call.
   */
  public  ProfileQuestionPickerViewModelImpl createQuestionsFor(List<EditableAboutMe> questions) {
    return 	createQuestions(questions, useCaseProvider.get());
  }

}
