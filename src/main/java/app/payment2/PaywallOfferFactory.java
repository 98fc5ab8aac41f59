/*
 * Dagger factory that builds an in-app paywall offer store from a PaywallOfferIapRepository. get()
 * pulls the repository from its provider and passes it to newOffer, which generated code can also
 * call with a repository it already has. No store is cached, so each call gives a new one.
 */
package app.payment2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository;

public final class PaywallOfferFactory implements Factory<InAppPaywallOfferStore> {
   private final Provider<PaywallOfferIapRepository> repositoryProvider;

   public PaywallOfferFactory(Provider<PaywallOfferIapRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static PaywallOfferFactory create(Provider<PaywallOfferIapRepository> repositoryProvider) {
      return new PaywallOfferFactory(repositoryProvider);
   }

   public static InAppPaywallOfferStore newOffer(PaywallOfferIapRepository repository) {
      return new InAppPaywallOfferStore(repository);
   }

   @Override
   public InAppPaywallOfferStore get() {
      return newOffer(this.repositoryProvider.get());
   }
}
