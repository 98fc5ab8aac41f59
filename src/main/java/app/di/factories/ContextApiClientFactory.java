/*
 * Supplies a PreferenceStore by passing a Context and a PreferenceStoreFactory, both taken from
 * providers, to EventEngineModule.createLocalStorage. get() reads both providers on every call and
 * goes through provideClient, so callers receive whatever the module returns.
 */
package app.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import app.preferences.PreferenceStore;
import app.preferences.PreferenceStoreFactory;

public final class ContextApiClientFactory implements Factory<PreferenceStore> {
    private final EventEngineModule module;
    private final Provider<Context> contextProvider;
    /**
     * Named clientProvider, but it holds the PreferenceStoreFactory that becomes the module's
     * second argument.
     */
    private final Provider<PreferenceStoreFactory> clientProvider;

    public ContextApiClientFactory(EventEngineModule module, Provider<Context> contextProvider, Provider<PreferenceStoreFactory> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    public static ContextApiClientFactory create(EventEngineModule module, Provider<Context> contextProvider, Provider<PreferenceStoreFactory> clientProvider) {
        return new ContextApiClientFactory(module, contextProvider, clientProvider);
    }

    public static PreferenceStore provideClient(EventEngineModule module, Context context, PreferenceStoreFactory preferenceStoreFactory) {
        // A null result from createLocalStorage is passed to Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.createLocalStorage(context, preferenceStoreFactory));
    }

    @Override
    public PreferenceStore get() {
        // Nothing is cached here; each get() calls the module again.
        return provideClient(module, contextProvider.get(), clientProvider.get());
    }
}
