/*
 * Builds a PaywallOfferIapRepositoryImpl around a PaywallOfferHolder. The factory keeps only the
 * holder's provider, so each get call fetches a holder and constructs a fresh repository.
 */
package payment2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factory2.PaywallOfferHolder;

public final class ProcessorFactory implements Factory<PaywallOfferIapRepositoryImpl> {
  private final Provider<PaywallOfferHolder> paywallOfferHolderProvider;

  public ProcessorFactory(Provider<PaywallOfferHolder> paywallOfferHolderProvider) {
    this.paywallOfferHolderProvider = paywallOfferHolderProvider;
  }

  @Override
  public PaywallOfferIapRepositoryImpl get() {
    // Whether repositories share one holder depends entirely on how the supplied provider is
    // scoped.
    return newInstance(paywallOfferHolderProvider.get());
  }

  public static ProcessorFactory create(Provider<PaywallOfferHolder> paywallOfferHolderProvider) {
    return new ProcessorFactory(paywallOfferHolderProvider);
  }

  public static PaywallOfferIapRepositoryImpl newInstance(PaywallOfferHolder paywallOfferHolder) {
    return new PaywallOfferIapRepositoryImpl(paywallOfferHolder);
  }
}
