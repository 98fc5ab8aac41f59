/*
 * Creates a PaywallReasonHandlingStrategy for a caller-supplied PaywallOrigin combined with an
 * injected PaywallProductResolver. It does not implement Dagger's Factory itself. PaywallDelegate
 * calls createPaywall, which resolves the product resolver at call time and passes both values to
 * provide.
 */
package peltabex;

import dagger.internal.Provider;

import app.paywall.rights.PaywallProductResolver;
import de.bravivan.core.android.model.PaywallOrigin;

public final class PaywallFactory {
    private final Provider<PaywallProductResolver> stateProvider;

    public PaywallFactory(Provider<PaywallProductResolver> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static PaywallFactory create(Provider<PaywallProductResolver> stateProvider) {
        return new PaywallFactory(stateProvider);
    }

    public static PaywallReasonHandlingStrategy provide(PaywallOrigin origin,
                                           PaywallProductResolver paywallProductResolver) {
        return new PaywallReasonHandlingStrategy(origin, paywallProductResolver);
    }

    public PaywallReasonHandlingStrategy createPaywall(PaywallOrigin origin) {
        return provide(origin, stateProvider.get());
    }
}
