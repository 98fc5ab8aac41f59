package paywall5;

import Ya.e_2;
import Ya.j_2;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

/**
 * Builds a PaywallIntentHandler from the intent provider and the intent utilities.
 */
public final class PaywallFactory implements e_2<PaywallIntentHandler> {
    private final j_2<IntentProvider> firstProvider;
    private final j_2<IntentUtils> secondProvider;

    public PaywallFactory(j_2<IntentProvider> firstProvider, j_2<IntentUtils> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PaywallFactory create(j_2<IntentProvider> firstProvider, j_2<IntentUtils> secondProvider) {
        return new PaywallFactory(firstProvider, secondProvider);
    }

    public static PaywallIntentHandler newInstance(IntentProvider intentProvider, IntentUtils intentUtils) {
        return new PaywallIntentHandler(intentProvider, intentUtils);
    }

    @Override
    public PaywallIntentHandler get() {
        // Both dependencies are resolved on each call, so every handler is a new instance.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
