/*
 * Builds a LoginNavigationIntentFactory for injection from an IntentProvider and an IntentUtils,
 * each taken from its own provider on every get call.
 */
package authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

public final class AuthSessionFactory implements Factory<LoginNavigationIntentFactory> {
    private final Provider<IntentProvider> intentProviderProvider;
    private final Provider<IntentUtils> intentUtilsProvider;

    public AuthSessionFactory(Provider<IntentProvider> provider, Provider<IntentUtils> provider2) {
        this.intentProviderProvider = provider;
        this.intentUtilsProvider = provider2;
    }

    public static AuthSessionFactory create(Provider<IntentProvider> provider, Provider<IntentUtils> provider2) {
        return new AuthSessionFactory(provider, provider2);
    }

    /**
     * Static form for use when both dependencies are already at hand; it calls the constructor
     * directly, in IntentProvider then IntentUtils order.
     */
    public static LoginNavigationIntentFactory newInstance(IntentProvider intentProvider, IntentUtils intentUtils) {
        return new LoginNavigationIntentFactory(intentProvider, intentUtils);
    }

    @Override
    public LoginNavigationIntentFactory get() {
        // Nothing is cached, so each call yields a new factory instance.
        return newInstance(this.intentProviderProvider.get(), this.intentUtilsProvider.get());
    }
}
