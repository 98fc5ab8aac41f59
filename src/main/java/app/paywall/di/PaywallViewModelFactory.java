/*
 * Builds PaywallViewModel objects for Dagger from five dependencies: a DiscountDialogHandler, an
 * OnboardingNavigationEventMapper, a GetPaywallOfferUseCase, ControlFlows and a
 * ShouldShowTestFinishedPaywallUseCase. The constructor or create stores one provider for each.
 * Each get call pulls one value from every provider and passes them to newInstance, which calls
 * the view model constructor with the same order. Callers that already hold the five dependencies
 * can call newInstance directly and skip the providers.
 */
package app.paywall.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flow.ControlFlows;
import discountdialog.flow.DiscountDialogHandler;
import di.defaults.OnboardingNavigationEventMapper;
import de.bravivan.contract.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;

public final class PaywallViewModelFactory implements Factory<PaywallViewModel> {
  /**
   * The field names do not follow the types they hold: profileProvider supplies the
   * DiscountDialogHandler, billingProvider the navigation event mapper, and trackerProvider the
   * ControlFlows.
   */
  private final Provider<DiscountDialogHandler> profileProvider;

  private final Provider<OnboardingNavigationEventMapper> billingProvider;

  private final Provider<GetPaywallOfferUseCase> paywallOfferProvider;

  private final Provider<ControlFlows> trackerProvider;

  private final Provider<ShouldShowTestFinishedPaywallUseCase> shouldShowPaywallProvider;

  public PaywallViewModelFactory(Provider<DiscountDialogHandler> profileProvider,
      Provider<OnboardingNavigationEventMapper> billingProvider,
      Provider<GetPaywallOfferUseCase> paywallOfferProvider,
      Provider<ControlFlows> trackerProvider,
      Provider<ShouldShowTestFinishedPaywallUseCase> shouldShowPaywallProvider) {
    this.profileProvider = profileProvider;
    this.billingProvider = billingProvider;
    this.paywallOfferProvider = paywallOfferProvider;
    this.trackerProvider = trackerProvider;
    this.shouldShowPaywallProvider = shouldShowPaywallProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Queries the providers left to right on every call, so each call builds a new view model.
    // Whether the dependencies are shared between view models depends only on the providers passed
    // in.
    return newInstance(profileProvider.get(), billingProvider.get(), paywallOfferProvider.get(), trackerProvider.get(), shouldShowPaywallProvider.get());
  }

  public static PaywallViewModelFactory create(Provider<DiscountDialogHandler> profileProvider,
      Provider<OnboardingNavigationEventMapper> billingProvider,
      Provider<GetPaywallOfferUseCase> paywallOfferProvider,
      Provider<ControlFlows> trackerProvider,
      Provider<ShouldShowTestFinishedPaywallUseCase> shouldShowPaywallProvider) {
    return new PaywallViewModelFactory(profileProvider, billingProvider, paywallOfferProvider, trackerProvider, shouldShowPaywallProvider);
  }

  public static PaywallViewModel newInstance(DiscountDialogHandler profileAccess,
      OnboardingNavigationEventMapper navigationEventMapper,
      GetPaywallOfferUseCase getPaywallOfferUseCase, ControlFlows controlFlows,
      ShouldShowTestFinishedPaywallUseCase shouldShowTestFinishedPaywallUseCase) {
    return new PaywallViewModel(profileAccess, navigationEventMapper, getPaywallOfferUseCase, controlFlows, shouldShowTestFinishedPaywallUseCase);
  }
}
