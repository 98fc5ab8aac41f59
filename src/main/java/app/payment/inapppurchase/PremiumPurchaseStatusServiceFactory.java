/*
 * Produces a PremiumPurchaseStatusService for Dagger through
 * CalsaLor.providePremiumPurchaseStatusService, combining a status calculator, the purchase
 * service, an OAuth authenticator and a CoroutineScope. Providers for the four inputs are stored
 * at construction, and each is resolved inside get in the order provide declares them. Every get
 * calls CalsaLor again, so each get passes a freshly resolved scope and asks CalsaLor for a new
 * service.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.OAuthAuthenticator;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService;
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusCalculator;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides PremiumPurchaseStatusService from a status calculator, the purchase service, the OAuth
 * authenticator and a CoroutineScope instance, via CalsaLor.
 */
public final class PremiumPurchaseStatusServiceFactory implements Factory<PremiumPurchaseStatusService> {
    private final Provider<PremiumPurchaseStatusCalculator> calculatorProvider;

    private final Provider<PurchaseService> purchaseServiceProvider;

    private final Provider<OAuthAuthenticator> authenticatorProvider;

    /**
     * Supplies the CoroutineScope handed to CalsaLor; which scope instance is used depends on what
     * this provider returns at the time get runs.
     */
    private final Provider<CoroutineScope> scopeProvider;

    public PremiumPurchaseStatusServiceFactory(Provider<PremiumPurchaseStatusCalculator> calculatorProvider,
            Provider<PurchaseService> purchaseServiceProvider,
            Provider<OAuthAuthenticator> authenticatorProvider,
            Provider<CoroutineScope> scopeProvider) {
        this.calculatorProvider = calculatorProvider;
        this.purchaseServiceProvider = purchaseServiceProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.scopeProvider = scopeProvider;
    }

    public static PremiumPurchaseStatusServiceFactory create(
        Provider<PremiumPurchaseStatusCalculator> calculatorProvider, Provider<PurchaseService> purchaseServiceProvider,
        Provider<OAuthAuthenticator> authenticatorProvider, Provider<CoroutineScope> scopeProvider) {
        return new PremiumPurchaseStatusServiceFactory(calculatorProvider, purchaseServiceProvider, authenticatorProvider, scopeProvider);
    }

    /**
     * Argument order must match the module method: calculator, purchase service, authenticator,
     * CoroutineScope.
     */
    public static PremiumPurchaseStatusService provide(PremiumPurchaseStatusCalculator calculator,
            PurchaseService purchaseService, OAuthAuthenticator authenticator, CoroutineScope scope) {
        // If CalsaLor returns null, checkNotNullFromProvides throws a NullPointerException, so
        // provide never returns null.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.providePremiumPurchaseStatusService(calculator, purchaseService, authenticator, scope));
    }

    @Override
    public PremiumPurchaseStatusService get() {
        // Providers are resolved left to right; if any of them fails, CalsaLor is not called.
        return provide(calculatorProvider.get(), purchaseServiceProvider.get(), authenticatorProvider.get(), scopeProvider.get());
    }
}
