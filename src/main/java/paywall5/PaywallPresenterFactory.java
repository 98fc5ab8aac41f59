package paywall5;

import Ya.e_2;
import Ya.j_2;

import app.billing2.BillingResultSourceFactory;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase;

/**
 * Five providers are all resolved in get. The names billingProvider and billingUseCase refer to
 * different things: the result-source factory and the alternative-billing check.
 */
public final class PaywallPresenterFactory implements e_2<PaywallPresenter> {
    private final j_2<BillingResultSourceFactory> billingProvider;
    private final j_2<PaywallOffer> offerProvider;
    private final j_2<GetPaywallOfferUseCase> offerUseCase;
    private final j_2<TrackEventUseCase> trackUseCase;
    private final j_2<IsAlternativeBillingAllowedUseCase> billingUseCase;

    public PaywallPresenterFactory(j_2<BillingResultSourceFactory> billingProvider, j_2<PaywallOffer> offerProvider, j_2<GetPaywallOfferUseCase> offerUseCase, j_2<TrackEventUseCase> trackUseCase, j_2<IsAlternativeBillingAllowedUseCase> billingUseCase) {
        this.billingProvider = billingProvider;
        this.offerProvider = offerProvider;
        this.offerUseCase = offerUseCase;
        this.trackUseCase = trackUseCase;
        this.billingUseCase = billingUseCase;
    }

    public static PaywallPresenterFactory create(j_2<BillingResultSourceFactory> billingProvider, j_2<PaywallOffer> offerProvider, j_2<GetPaywallOfferUseCase> offerUseCase, j_2<TrackEventUseCase> trackUseCase, j_2<IsAlternativeBillingAllowedUseCase> billingUseCase) {
        return new PaywallPresenterFactory(billingProvider, offerProvider, offerUseCase, trackUseCase, billingUseCase);
    }

    public static PaywallPresenter newInstance(BillingResultSourceFactory billingResultSourceFactory, PaywallOffer paywallOffer, GetPaywallOfferUseCase getPaywallOfferUseCase, TrackEventUseCase trackEventUseCase, IsAlternativeBillingAllowedUseCase isAlternativeBillingAllowedUseCase) {
        return new PaywallPresenter(billingResultSourceFactory, paywallOffer, getPaywallOfferUseCase, trackEventUseCase, isAlternativeBillingAllowedUseCase);
    }

    @Override
    public PaywallPresenter get() {
        // The order must match the PaywallPresenter constructor: billing source, offer, offer use
        // case, tracking, alternative-billing check.
        return newInstance(this.billingProvider.get(), this.offerProvider.get(), this.offerUseCase.get(), this.trackUseCase.get(), this.billingUseCase.get());
    }
}
