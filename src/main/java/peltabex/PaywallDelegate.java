/*
 * Exposes PaywallFactory through the PaywallReasonHandlingStrategyFactory interface, so a strategy
 * can be created for a PaywallOrigin known only at runtime. create wraps a single delegate
 * instance in an InstanceFactory.
 */
package peltabex;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.core.android.model.PaywallOrigin;

public final class PaywallDelegate implements PaywallReasonHandlingStrategyFactory {
    private final PaywallFactory delegate;

    PaywallDelegate(PaywallFactory delegate) {
        this.delegate = delegate;
    }

    public static Provider<PaywallReasonHandlingStrategyFactory> create(PaywallFactory delegate) {
        return InstanceFactory.create(new PaywallDelegate(delegate));
    }

    @Override
    public PaywallReasonHandlingStrategy create(PaywallOrigin origin) {
        return delegate.createPaywall(origin);
    }
}
