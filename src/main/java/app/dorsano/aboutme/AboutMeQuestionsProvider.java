/*
 * Exposes AboutMeQuestionsFactory through the ProfileQuestionPickerViewModelFactory interface,
 * wrapped as a provider that always hands out the same adapter.
 */
package app.dorsano.aboutme;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

import java.util.List;

public final class AboutMeQuestionsProvider implements ProfileQuestionPickerViewModelFactory {
  private final AboutMeQuestionsFactory factory;

  AboutMeQuestionsProvider(AboutMeQuestionsFactory factory) {
    this.factory = factory;
  }

  public static Provider<ProfileQuestionPickerViewModelFactory> create(
      AboutMeQuestionsFactory factory) {
    // The single adapter instance is wrapped by InstanceFactory.create so it can be supplied as a provider.
    return InstanceFactory.create(new AboutMeQuestionsProvider(factory));
  }

  /**
   * Each call still creates a new view model, since the factory builds one per question list.
   */
  @Override
  public ProfileQuestionPickerViewModelImpl create(List<EditableAboutMe> questions) {
    return 	 factory.createQuestionsFor(questions);
  }

}
