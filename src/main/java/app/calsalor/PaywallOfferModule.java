/*
 * Supplies a GalviLioViewDataFactory by handing the paywall offer use case, purchase-status
 * service, translator and number formatter to PaywallOfferFactory.INSTANCE.create, in that order.
 */
package app.calsalor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService;

import app.resources16.GalviLioViewDataFactory;
import numberformat.NumberFormatter;

public final class PaywallOfferModule implements Factory<GalviLioViewDataFactory> {
  public static GalviLioViewDataFactory provideOffer(
      GetPaywallOfferUseCase getPaywallOfferUseCase,
      PremiumPurchaseStatusService premiumPurchaseStatusService, Translator translator,
      NumberFormatter numberFormatter) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when create returns null, so a
    // null result fails here instead of reaching whoever asked for the factory.
    return Preconditions.checkNotNullFromProvides(PaywallOfferFactory.INSTANCE.create(getPaywallOfferUseCase, premiumPurchaseStatusService, translator, numberFormatter));
  }
}
