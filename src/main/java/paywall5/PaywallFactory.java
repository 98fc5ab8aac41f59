/*
 * Supplies Dagger with a PaywallIntentHandler built from an IntentProvider and an IntentUtils.
 * get() resolves both providers in that order and passes them to newInstance, which constructs a
 * new handler each time.
 */
package paywall5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

public final class PaywallFactory implements Factory<PaywallIntentHandler> {
    /**
     * Provides the IntentProvider, the handler's first constructor argument; secondProvider
     * supplies the IntentUtils.
     */
    private final Provider<IntentProvider> firstProvider;
    private final Provider<IntentUtils> secondProvider;

    public PaywallFactory(Provider<IntentProvider> firstProvider, Provider<IntentUtils> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PaywallFactory create(Provider<IntentProvider> firstProvider, Provider<IntentUtils> secondProvider) {
        return new PaywallFactory(firstProvider, secondProvider);
    }

    public static PaywallIntentHandler newInstance(IntentProvider intentProvider, IntentUtils intentUtils) {
        return new PaywallIntentHandler(intentProvider, intentUtils);
    }

    @Override
    public PaywallIntentHandler get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
