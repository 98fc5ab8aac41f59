/*
 * Dagger factory for StartBootstrapUseCase. On each call, get() asks the provider for the set of
 * BootstrapLauncher entries and passes that set to provide, which builds a new use case.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.bootstrap2.BootstrapLauncher;

import java.util.Set;

public final class SetProviderFactory implements Factory<StartBootstrapUseCase> {

    private final Provider<Set<BootstrapLauncher>> provider;

    public SetProviderFactory(Provider<Set<BootstrapLauncher>> provider) {
        this.provider = provider;
    }

    public static SetProviderFactory create(Provider<Set<BootstrapLauncher>> provider) {
        return new SetProviderFactory(provider);
    }

    /**
     * Usable without a provider; the set is passed straight to the constructor.
     */
    public static StartBootstrapUseCase provide(Set<BootstrapLauncher> bootstrapLaunchers) {
        return new StartBootstrapUseCase(bootstrapLaunchers);
    }

    @Override
    public StartBootstrapUseCase get() {
        return provide(provider.get());
    }
}
