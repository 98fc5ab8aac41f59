/*
 * Builds UnlockProfileDialogViewModel instances that mix one runtime argument with injected
 * dependencies. The constructor stores five providers. provide takes
 * UnlockProfileDialogViewParams, calls get() once on each provider and hands everything to
 * newInstance, which calls the view model constructor.
 * UnlockProfilePresenterFactoryImpl.createDialog is the caller that supplies the view parameters.
 */
package app.unlock;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.syrafen.core.domain.UnlockProfileFactory;
import de.bravivan.syrafen.core.domain.usecase.ObserveProfileUnlocksUseCase;
import de.bravivan.syrafen.core.domain.usecase.UnlockProfileUseCase;
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams;

public final class UnlockProfilePresenterProvider {
  /**
   * Providers are kept unresolved, and nothing is fetched until provide runs, so each dialog
   * receives whatever its bindings return at that moment.
   */
  private final Provider<ObserveProfileUnlocksUseCase> observeUnlocksUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider2;

  private final Provider<Translator> translatorProvider3;

  private final Provider<UnlockProfileFactory> unlockProfileFactoryProvider4;

  private final Provider<UnlockProfileUseCase> unlockProfileUseCaseProvider5;

  public UnlockProfilePresenterProvider(Provider<ObserveProfileUnlocksUseCase> observeUnlocksUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider2,
      Provider<Translator> translatorProvider3,
      Provider<UnlockProfileFactory> unlockProfileFactoryProvider4,
      Provider<UnlockProfileUseCase> unlockProfileUseCaseProvider5) {
    this.observeUnlocksUseCaseProvider = observeUnlocksUseCaseProvider;
    this.trackEventUseCaseProvider2 = trackEventUseCaseProvider2;
    this.translatorProvider3 = translatorProvider3;
    this.unlockProfileFactoryProvider4 = unlockProfileFactoryProvider4;
    this.unlockProfileUseCaseProvider5 = unlockProfileUseCaseProvider5;
  }

  public static UnlockProfilePresenterProvider create(
      Provider<ObserveProfileUnlocksUseCase> observeUnlocksUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider2,
      Provider<Translator> translatorProvider3,
      Provider<UnlockProfileFactory> unlockProfileFactoryProvider4,
      Provider<UnlockProfileUseCase> unlockProfileUseCaseProvider5) {
    return new UnlockProfilePresenterProvider(observeUnlocksUseCaseProvider, trackEventUseCaseProvider2, translatorProvider3, unlockProfileFactoryProvider4, unlockProfileUseCaseProvider5);
  }

  /**
   * Argument order follows the view model constructor: viewParams first, then the observe-unlocks
   * use case, the tracking use case, the translator, the unlock-profile factory and the unlock use
   * case.
   */
  public static UnlockProfileDialogViewModel newInstance(
      UnlockProfileDialogViewParams viewParams,
      ObserveProfileUnlocksUseCase observeUnlocksUseCase, TrackEventUseCase trackEvent,
      Translator translator, UnlockProfileFactory unlockProfileFactory,
      UnlockProfileUseCase unlockProfileUseCase) {
    return new UnlockProfileDialogViewModel(viewParams, observeUnlocksUseCase, trackEvent, translator, unlockProfileFactory, unlockProfileUseCase);
  }

  /**
   * Example: two dialogs opened with different view params each trigger five get() calls,
   * producing two separate view models that share only what the providers themselves reuse.
   */
  public UnlockProfileDialogViewModel provide(UnlockProfileDialogViewParams viewParams) {
    return newInstance(viewParams, observeUnlocksUseCaseProvider.get(), trackEventUseCaseProvider2.get(), translatorProvider3.get(), unlockProfileFactoryProvider4.get(), unlockProfileUseCaseProvider5.get());
  }
}
