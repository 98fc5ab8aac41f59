/*
 * Creates UpgradeSubscriptionDialogViewModelImpl objects from a TrackEventUseCase and a
 * Translator. get resolves both through dagger Provider fields, and newInstance calls the view
 * model constructor with them. create is a static counterpart of the constructor.
 */
package app.upgrade;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogViewModelImpl;

/**
 * Builds a new view model on every get call, resolving both providers each time; unlike the other
 * factories here it does not implement Factory.
 */
public final class UpgradeSubscriptionDialogFactory {
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<Translator> translatorProvider;

  public UpgradeSubscriptionDialogFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Translator> translatorProvider) {
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.translatorProvider = translatorProvider;
  }

  /**
   * The class does not implement Factory, so callers reach this get only through the concrete
   * type, not as a dagger Factory.
   */
  public UpgradeSubscriptionDialogViewModelImpl get() {
    return newInstance(trackEventUseCaseProvider.get(), translatorProvider.get());
  }

  public static UpgradeSubscriptionDialogFactory create(
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Translator> translatorProvider) {
    return new UpgradeSubscriptionDialogFactory(trackEventUseCaseProvider, translatorProvider);
  }

  public static UpgradeSubscriptionDialogViewModelImpl newInstance(
      TrackEventUseCase trackEventUseCase, Translator translator) {
    // The tracking use case comes first and the translator second, matching the order in which get
    // resolves them.
    return new UpgradeSubscriptionDialogViewModelImpl(trackEventUseCase, translator);
  }
}
