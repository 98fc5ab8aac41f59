/*
 * Builds a ProfileSettingsEssexViewModel from two values given per call, the Essex items and the
 * initially chosen one, plus three dependencies taken from Dagger providers. provide() fetches
 * each dependency when it is called and forwards everything to newInstance. newInstance is the
 * only place the view model constructor is called here. of() is the static way to create the
 * factory.
 */
package app.settings.essex;

import profile.essex.EssexLabelResMapper;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.model.Essex;
import de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexViewModel;

import java.util.List;

public final class EssexListViewModelFactory {
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<EssexLabelResMapper> essexHelperProvider;

  public EssexListViewModelFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Translator> translatorProvider,
      Provider<EssexLabelResMapper> essexHelperProvider) {
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.translatorProvider = translatorProvider;
    this.essexHelperProvider = essexHelperProvider;
  }

  /**
   * Each call gets fresh values from all three providers. Arguments keep the order that
   * newInstance and the view model constructor expect.
   */
  public ProfileSettingsEssexViewModel provide(List<? extends Essex> items, Essex initialEssex) {
    return newInstance(items, initialEssex, trackEventUseCaseProvider.get(), translatorProvider.get(), essexHelperProvider.get());
  }

  public static EssexListViewModelFactory of(
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Translator> translatorProvider, Provider<EssexLabelResMapper> essexHelperProvider) {
    return new EssexListViewModelFactory(trackEventUseCaseProvider, translatorProvider, essexHelperProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the view model without a
   * factory instance.
   */
  public static ProfileSettingsEssexViewModel newInstance(List<? extends Essex> items,
      Essex initialEssex, TrackEventUseCase trackEventUseCase, Translator translator,
      EssexLabelResMapper essexHelper) {
    return new ProfileSettingsEssexViewModel(items, initialEssex, trackEventUseCase, translator, essexHelper);
  }
}
