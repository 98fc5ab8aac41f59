package app.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines a CoroutineScope with the task provider into the bootstrap service.
 */
public final class PairProviderFactory implements Factory<ApplicationBootstrapService> {
    private final Provider<CoroutineScope> sourceProvider;
    private final Provider<BootstrapTaskProvider> bindingProvider;

    public PairProviderFactory(Provider<CoroutineScope> sourceProvider, Provider<BootstrapTaskProvider> bindingProvider) {
        this.sourceProvider = sourceProvider;
        this.bindingProvider = bindingProvider;
    }

    public static PairProviderFactory create(Provider<CoroutineScope> sourceProvider, Provider<BootstrapTaskProvider> bindingProvider) {
        return new PairProviderFactory(sourceProvider, bindingProvider);
    }

    public static ApplicationBootstrapService newInstance(CoroutineScope coroutineScope, BootstrapTaskProvider bootstrapTaskProvider) {
        return new ApplicationBootstrapService(coroutineScope, bootstrapTaskProvider);
    }

    @Override
    public ApplicationBootstrapService get() {
        // The CoroutineScope is passed first and the task provider second, matching the service constructor.
        return newInstance(this.sourceProvider.get(), this.bindingProvider.get());
    }
}
