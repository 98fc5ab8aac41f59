/*
 * Creates EditProfileKidsViewModel instances that mix per-call data with injected services. The
 * caller passes two profile elements and their values to createView. The save use case, the
 * tracking use case and the translator come from providers asked at that moment, in that order.
 * Both paths end in the static newInstance, which passes all seven arguments to the view model
 * constructor unchanged.
 */
package dorsano.kids.navigation;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.kids.view.EditProfileKidsViewModel;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

public final class KidsEditViewFactory  {
  private final Provider<SaveProfileElementUseCase> saveUseCaseProvider;

  private final Provider<TrackProfileElementEditedUseCase> trackUseCaseProvider;

  private final Provider<Translator> translatorProvider;

  public KidsEditViewFactory(Provider<SaveProfileElementUseCase> saveUseCaseProvider,
      Provider<TrackProfileElementEditedUseCase> trackUseCaseProvider,
      Provider<Translator> translatorProvider) {
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.trackUseCaseProvider = trackUseCaseProvider;
    this.translatorProvider = translatorProvider;
  }

  public static KidsEditViewFactory create(
      Provider<SaveProfileElementUseCase> saveUseCaseProvider,
      Provider<TrackProfileElementEditedUseCase> trackUseCaseProvider,
      Provider<Translator> translatorProvider) {
    return new KidsEditViewFactory(saveUseCaseProvider, trackUseCaseProvider, translatorProvider);
  }

  /**
   * Argument order matters: the left element and value come before the right pair. A swap of the
   * two pairs still compiles because both pairs use the same types.
   */
  public static EditProfileKidsViewModel newInstance(ProfileElement leftElement,
      ProfileElementValue leftValue, ProfileElement rightElement, ProfileElementValue rightValue,
      SaveProfileElementUseCase saveProfileElementUseCase,
      TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, Translator translator) {
    return new EditProfileKidsViewModel(leftElement, leftValue, rightElement, rightValue, saveProfileElementUseCase, trackProfileElementEditedUseCase, translator);
  }

  /**
   * Builds a new view model on every call; nothing is cached between calls.
   */
  public EditProfileKidsViewModel createView(ProfileElement leftElement,
      ProfileElementValue leftValue, ProfileElement rightElement, ProfileElementValue rightValue) {
    return newInstance(leftElement, leftValue, rightElement, rightValue, saveUseCaseProvider.get(), trackUseCaseProvider.get(), translatorProvider.get());
  }
}
