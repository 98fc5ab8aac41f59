/*
 * Builds IceBreakerIntentCreator objects for Dagger from an IntentProvider, IntentUtils and an
 * IceBreakerParamsFactory. Each dependency is held as a provider and resolved only inside get, in
 * the same order that the static provide method and the IceBreakerIntentCreator constructor take
 * them. get never reuses an earlier result, so each call yields a new creator.
 */
package app.location.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

public final class LocationModelFactory implements Factory<IceBreakerIntentCreator> {
    private final Provider<IntentProvider> intentProviderProvider;

    private final Provider<IntentUtils> intentUtilsProvider;

    private final Provider<IceBreakerParamsFactory> paramsFactoryProvider;

    public LocationModelFactory(Provider<IntentProvider> intentProviderProvider, Provider<IntentUtils> intentUtilsProvider,
            Provider<IceBreakerParamsFactory> paramsFactoryProvider) {
        this.intentProviderProvider = intentProviderProvider;
        this.intentUtilsProvider = intentUtilsProvider;
        this.paramsFactoryProvider = paramsFactoryProvider;
    }

    public static LocationModelFactory create(Provider<IntentProvider> intentProviderProvider, Provider<IntentUtils> intentUtilsProvider,
        Provider<IceBreakerParamsFactory> paramsFactoryProvider) {
        return new LocationModelFactory(intentProviderProvider, intentUtilsProvider, paramsFactoryProvider);
    }

    public static IceBreakerIntentCreator provide(IntentProvider intentProvider, IntentUtils intentUtils,
            IceBreakerParamsFactory paramsFactory) {
        return new IceBreakerIntentCreator(intentProvider, intentUtils, paramsFactory);
    }

    @Override
    public IceBreakerIntentCreator get() {
        // All three providers are asked before the creator is built; if one of them throws, no
        // creator is made.
        return provide(intentProviderProvider.get(), intentUtilsProvider.get(), paramsFactoryProvider.get());
    }
}
