/*
 * Bridges BrimeLioViewModelFactory to PaywallOfferFactory: create(boolean) forwards the flag to
 * createOffer, so each call yields a fresh BrimeLioViewModelImpl. createProvider builds one
 * adapter, and InstanceFactory returns that same adapter on every get(). The constructor is
 * package-private, so outside code obtains the adapter through createProvider.
 */
package app.paywall.brimelio;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts PaywallOfferFactory to the BrimeLioViewModelFactory interface.
 */
public final class PaywallOfferProviderAdapter implements BrimeLioViewModelFactory {
   private final PaywallOfferFactory paywallOfferFactory;

   PaywallOfferProviderAdapter(PaywallOfferFactory paywallOfferFactory) {
      this.paywallOfferFactory = paywallOfferFactory;
   }

   public static Provider<BrimeLioViewModelFactory> createProvider(PaywallOfferFactory paywallOfferFactory) {
      // Wraps this adapter in a provider via InstanceFactory.create.
      return InstanceFactory.create(new PaywallOfferProviderAdapter(paywallOfferFactory));
   }

   @Override
   public BrimeLioViewModelImpl create(boolean fromSingleProductPaywall) {
      return paywallOfferFactory.createOffer(fromSingleProductPaywall);
   }
}
