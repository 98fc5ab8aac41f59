/*
 * Builds an EditProfileQuestionViewModelImpl for one EditableAboutMe at a time. It pairs that
 * item, supplied by the caller, with four injected collaborators: the save use case, the free-text
 * UI state factory, the edit-tracking use case and the translator. The constructor and of only
 * store providers. get resolves all four at call time and hands them to the static create, the
 * single place the view model is constructed. Because resolution happens per call, two get calls
 * yield two view models, each getting whatever the providers supply at that moment.
 */
package editprofile;

import dagger.internal.Provider;

import app.profile.consent.FreetextUiStateFactory;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionViewModelImpl;

public final class EditAboutMeFactory {
  private final Provider<SaveAboutMeAnswerUseCase> saveAboutMeAnswerUseCase;

  private final Provider<FreetextUiStateFactory> uiStateFactory;

  private final Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCase;

  private final Provider<Translator> translator;

  public EditAboutMeFactory(Provider<SaveAboutMeAnswerUseCase> saveAboutMeAnswerUseCase,
      Provider<FreetextUiStateFactory> uiStateFactory,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCase,
      Provider<Translator> translator) {
    this.saveAboutMeAnswerUseCase = saveAboutMeAnswerUseCase;
    this.uiStateFactory = uiStateFactory;
    this.trackProfileElementEditedUseCase = trackProfileElementEditedUseCase;
    this.translator = translator;
  }

  public EditProfileQuestionViewModelImpl get(EditableAboutMe aboutMe) {
    return create(aboutMe, saveAboutMeAnswerUseCase.get(), uiStateFactory.get(), trackProfileElementEditedUseCase.get(), translator.get());
  }

  public static EditAboutMeFactory of(
      Provider<SaveAboutMeAnswerUseCase> saveAboutMeAnswerUseCase,
      Provider<FreetextUiStateFactory> uiStateFactory,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCase,
      Provider<Translator> translator) {
    return new EditAboutMeFactory(saveAboutMeAnswerUseCase, uiStateFactory, trackProfileElementEditedUseCase, translator);
  }

  /**
   * Usable directly when the collaborators are already resolved. Its argument order matches the
   * view model constructor, with the about-me item first.
   */
  public static EditProfileQuestionViewModelImpl create(EditableAboutMe aboutMe,
      SaveAboutMeAnswerUseCase saveAboutMeAnswerUseCase, FreetextUiStateFactory uiStateFactory,
      TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, Translator translator) {
    return new EditProfileQuestionViewModelImpl(aboutMe, saveAboutMeAnswerUseCase, uiStateFactory, trackProfileElementEditedUseCase, translator);
  }
}
