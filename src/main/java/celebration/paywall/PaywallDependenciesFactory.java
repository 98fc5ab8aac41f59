/*
 * Holds the three providers needed to build a CelebrationViewModelImpl: the paywall offer use
 * case, the event tracker and the offer-to-UI-state mapper. createPresenter resolves them and
 * passes them to the static newPresenter, which calls the constructor. It does not implement
 * Factory; PaywallPresenterFactory calls createPresenter whenever a view model is requested.
 */
package celebration.paywall;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;

public final class PaywallDependenciesFactory {
  private final Provider<GetPaywallOfferUseCase> paywallOfferProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Despite the name, this supplies the PaywallOfferToUiStateMapper, which is passed as the view
   * model's third argument.
   */
  private final Provider<PaywallOfferToUiStateMapper> trackingProvider;

  public PaywallDependenciesFactory(Provider<GetPaywallOfferUseCase> paywallOfferProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<PaywallOfferToUiStateMapper> trackingProvider) {
    this.paywallOfferProvider = paywallOfferProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.trackingProvider = trackingProvider;
  }

  public static PaywallDependenciesFactory create(
      Provider<GetPaywallOfferUseCase> paywallOfferProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<PaywallOfferToUiStateMapper> trackingProvider) {
    return new PaywallDependenciesFactory(paywallOfferProvider, trackEventUseCaseProvider, trackingProvider);
  }

  public static CelebrationViewModelImpl newPresenter(
      GetPaywallOfferUseCase getPaywallOfferUseCase, TrackEventUseCase trackEventUseCase,
      PaywallOfferToUiStateMapper paywallOfferToUiStateMapper) {
    return new CelebrationViewModelImpl(getPaywallOfferUseCase, trackEventUseCase, paywallOfferToUiStateMapper);
  }

  public CelebrationViewModelImpl createPresenter() {
    // Every call resolves all three providers again, so each presenter is a new object.
    return newPresenter(paywallOfferProvider.get(), trackEventUseCaseProvider.get(), trackingProvider.get());
  }
}
