/*
 * Supplies Dagger with a PaywallPresenter that takes five dependencies: a
 * BillingResultSourceFactory, a PaywallOffer, a GetPaywallOfferUseCase, a TrackEventUseCase and an
 * IsAlternativeBillingAllowedUseCase. get() resolves each provider and passes the five values to
 * newInstance in constructor order, so every call builds a new presenter. create and newInstance
 * let generated code make the factory or the presenter directly.
 */
package paywall5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing2.BillingResultSourceFactory;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase;

public final class PaywallPresenterFactory implements Factory<PaywallPresenter> {
    private final Provider<BillingResultSourceFactory> billingProvider;
    /**
     * Supplies a PaywallOffer value, while offerUseCase supplies the GetPaywallOfferUseCase; both
     * reach the presenter as separate arguments.
     */
    private final Provider<PaywallOffer> offerProvider;
    private final Provider<GetPaywallOfferUseCase> offerUseCase;
    private final Provider<TrackEventUseCase> trackUseCase;
    /**
     * Supplies the IsAlternativeBillingAllowedUseCase, passed last; billingProvider instead
     * supplies the BillingResultSourceFactory passed first.
     */
    private final Provider<IsAlternativeBillingAllowedUseCase> billingUseCase;

    public PaywallPresenterFactory(Provider<BillingResultSourceFactory> billingProvider, Provider<PaywallOffer> offerProvider, Provider<GetPaywallOfferUseCase> offerUseCase, Provider<TrackEventUseCase> trackUseCase, Provider<IsAlternativeBillingAllowedUseCase> billingUseCase) {
        this.billingProvider = billingProvider;
        this.offerProvider = offerProvider;
        this.offerUseCase = offerUseCase;
        this.trackUseCase = trackUseCase;
        this.billingUseCase = billingUseCase;
    }

    public static PaywallPresenterFactory create(Provider<BillingResultSourceFactory> billingProvider, Provider<PaywallOffer> offerProvider, Provider<GetPaywallOfferUseCase> offerUseCase, Provider<TrackEventUseCase> trackUseCase, Provider<IsAlternativeBillingAllowedUseCase> billingUseCase) {
        return new PaywallPresenterFactory(billingProvider, offerProvider, offerUseCase, trackUseCase, billingUseCase);
    }

    public static PaywallPresenter newInstance(BillingResultSourceFactory billingResultSourceFactory, PaywallOffer paywallOffer, GetPaywallOfferUseCase getPaywallOfferUseCase, TrackEventUseCase trackEventUseCase, IsAlternativeBillingAllowedUseCase isAlternativeBillingAllowedUseCase) {
        return new PaywallPresenter(billingResultSourceFactory, paywallOffer, getPaywallOfferUseCase, trackEventUseCase, isAlternativeBillingAllowedUseCase);
    }

    @Override
    public PaywallPresenter get() {
        // Arguments are evaluated left to right, so providers are queried in constructor order,
        // and a provider that throws stops construction before later providers are read.
        return newInstance(this.billingProvider.get(), this.offerProvider.get(), this.offerUseCase.get(), this.trackUseCase.get(), this.billingUseCase.get());
    }
}
