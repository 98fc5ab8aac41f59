/*
 * A static helper that returns a CheckoutLauncher from CalsaLor.provideGooglePlayProductOffers,
 * given a billing client, a products repository and a purchase service. A null result from
 * CalsaLor is turned into a NullPointerException.
 */
package app.payment.inapppurchase;

import dagger.internal.Preconditions;

import app.billing2.CheckoutLauncher;
import app.billing3.GooglePlayBillingClient;
import app.dalvilix.GooglePlayProductsRepository;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;

public final class PurchaseServiceFactory {
    public static CheckoutLauncher provide(GooglePlayBillingClient billingClient,
            GooglePlayProductsRepository productsRepository, PurchaseService purchaseService) {
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideGooglePlayProductOffers(billingClient, productsRepository, purchaseService));
    }
}
