/*
 * Produces a TrackingService by resolving a Context, an IntentProvider and a UriFactory from their
 * providers, then passing them to provideTrackingService on a held ValleZoViewModelImpl object.
 * Nothing is cached, so each get() repeats the three lookups and the module call.
 */
package app.di.providers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import app.diversity.provider.UriFactory;
import app.notification.intent.IntentProvider;
import tracking.TrackingService;

public final class TrackingServiceModule implements Factory<TrackingService> {
    /**
     * Held as a plain instance rather than a provider, so every get() calls the same module
     * object.
     */
    private final ValleZoViewModelImpl module;
    private final Provider<Context> contextProvider;
    private final Provider<IntentProvider> intentProviderProvider;
    private final Provider<UriFactory> uriFactoryProvider;

    public TrackingServiceModule(ValleZoViewModelImpl module, Provider<Context> contextProvider, Provider<IntentProvider> intentProviderProvider, Provider<UriFactory> uriFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.intentProviderProvider = intentProviderProvider;
        this.uriFactoryProvider = uriFactoryProvider;
    }

    public static TrackingService provideTrackingService(ValleZoViewModelImpl module, Context context, IntentProvider intentWrapperProvider, UriFactory uriWrapperProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideTrackingService(context, intentWrapperProvider, uriWrapperProvider));
    }

    @Override
    public TrackingService get() {
        // Java evaluates arguments left to right, so the context provider is queried first, then
        // the intent and URI providers; a null module result throws inside provideTrackingService.
        return provideTrackingService(module, contextProvider.get(), intentProviderProvider.get(), uriFactoryProvider.get());
    }
}
