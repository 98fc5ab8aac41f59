package app.dorsano.aboutme;

import Ya.j_2;

import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

import java.util.List;

/**
 * Creates a ProfileQuestionPickerViewModel for a caller-given question list, with the use case
 * injected.
 */
public final class AboutMeQuestionsFactory  {
  private final j_2<GetUnansweredAboutMeAnswersUseCase> useCaseProvider;

  public AboutMeQuestionsFactory(j_2<GetUnansweredAboutMeAnswersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static AboutMeQuestionsFactory create(
      j_2<GetUnansweredAboutMeAnswersUseCase> useCase) {
    return new AboutMeQuestionsFactory(useCase);
  }

  public static ProfileQuestionPickerViewModelImpl createQuestions(List<EditableAboutMe> questions,
      GetUnansweredAboutMeAnswersUseCase useCase) {
    return new ProfileQuestionPickerViewModelImpl(questions, useCase);
  }

  public  ProfileQuestionPickerViewModelImpl createQuestionsFor(List<EditableAboutMe> questions) {
    // A use case is fetched from the provider on each call, so each view model gets whatever
    // instance that provider hands out.
    return 	createQuestions(questions, useCaseProvider.get());
  }

}
