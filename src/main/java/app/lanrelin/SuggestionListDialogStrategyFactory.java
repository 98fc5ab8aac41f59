/*
 * Supplies a SuggestionListDialogDisplayStrategyResultProvider by handing six dependencies to
 * SuggestionListDialogModule.provideSuggestionListDialogResultProvider. The module is fixed at
 * construction. The tracker, the four use cases and the DiscountDialogHandler are fetched from
 * providers on every get(). How the strategy result is chosen is left to the module; this class
 * only keeps the argument order and the non-null guarantee.
 */
package app.lanrelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase;
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowFewAboutMesDialogUseCase;
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategyResultProvider;
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase;

import discountdialog.flow.DiscountDialogHandler;

import event.occurrence.EventOccurrenceTracker;

public final class SuggestionListDialogStrategyFactory implements Factory<SuggestionListDialogDisplayStrategyResultProvider> {
  private final SuggestionListDialogModule module;

  /**
   * Supplies the EventOccurrenceTracker that is passed to the module first.
   */
  private final Provider<EventOccurrenceTracker> analyticsProvider;

  /**
   * This provider supplies IsValleZoEnabledUseCase.
   */
  private final Provider<IsValleZoEnabledUseCase> ipfpeucProvider;

  /**
   * This provider supplies the DiscountDialogHandler, which DiscountRalnoRioProviderFactory can
   * build.
   */
  private final Provider<DiscountDialogHandler> offerProvider;

  /**
   * Supplies NewNudgesEnabledUseCase, the fourth module argument, which comes right after the
   * DiscountDialogHandler.
   */
  private final Provider<NewNudgesEnabledUseCase> newNudgesProvider;

  /**
   * Supplies ShouldShowFewAboutMesDialogUseCase, the fifth module argument.
   */
  private final Provider<ShouldShowFewAboutMesDialogUseCase> fewAboutMesProvider;

  /**
   * Supplies ShouldShowCompletenessOnboardingUseCase, the last module argument.
   */
  private final Provider<ShouldShowCompletenessOnboardingUseCase> completenessOnboardingProvider;

  public SuggestionListDialogStrategyFactory(SuggestionListDialogModule module,
      Provider<EventOccurrenceTracker> analyticsProvider,
      Provider<IsValleZoEnabledUseCase> ipfpeucProvider,
      Provider<DiscountDialogHandler> offerProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesProvider,
      Provider<ShouldShowFewAboutMesDialogUseCase> fewAboutMesProvider,
      Provider<ShouldShowCompletenessOnboardingUseCase> completenessOnboardingProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.ipfpeucProvider = ipfpeucProvider;
    this.offerProvider = offerProvider;
    this.newNudgesProvider = newNudgesProvider;
    this.fewAboutMesProvider = fewAboutMesProvider;
    this.completenessOnboardingProvider = completenessOnboardingProvider;
  }

  public static SuggestionListDialogStrategyFactory create(SuggestionListDialogModule module,
      Provider<EventOccurrenceTracker> analyticsProvider,
      Provider<IsValleZoEnabledUseCase> ipfpeucProvider,
      Provider<DiscountDialogHandler> offerProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesProvider,
      Provider<ShouldShowFewAboutMesDialogUseCase> fewAboutMesProvider,
      Provider<ShouldShowCompletenessOnboardingUseCase> completenessOnboardingProvider) {
    return new SuggestionListDialogStrategyFactory(module, analyticsProvider, ipfpeucProvider, offerProvider, newNudgesProvider, fewAboutMesProvider, completenessOnboardingProvider);
  }

  /**
   * The IsValleZoEnabledUseCase arrives under the parameter name isEvreTraEnabled and goes second
   * to the module.
   */
  public static SuggestionListDialogDisplayStrategyResultProvider provideDialogDisplayStrategy(
      SuggestionListDialogModule suggestionListDialogModule,
      EventOccurrenceTracker eventOccurrenceTracker,
      IsValleZoEnabledUseCase isEvreTraEnabled,
      DiscountDialogHandler discountDialogHandler, NewNudgesEnabledUseCase isNewNudgesEnabled,
      ShouldShowFewAboutMesDialogUseCase shouldShowFewAboutMesDialog,
      ShouldShowCompletenessOnboardingUseCase shouldShowCompletenessOnboardingFlow) {
    // The module receives the six values in parameter order, from the tracker through the
    // completeness-onboarding use case. If it returns null, Preconditions.checkNotNullFromProvides
    // throws a NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(suggestionListDialogModule.provideSuggestionListDialogResultProvider(eventOccurrenceTracker, isEvreTraEnabled, discountDialogHandler, isNewNudgesEnabled, shouldShowFewAboutMesDialog, shouldShowCompletenessOnboardingFlow));
  }

  @Override
  public SuggestionListDialogDisplayStrategyResultProvider get() {
    // Each provider's get() runs once per call, in field order. If the handler provider builds a
    // new DiscountDialogHandler each time, every strategy result provider gets its own handler.
    return provideDialogDisplayStrategy(module, analyticsProvider.get(), ipfpeucProvider.get(), offerProvider.get(), newNudgesProvider.get(), fewAboutMesProvider.get(), completenessOnboardingProvider.get());
  }
}
