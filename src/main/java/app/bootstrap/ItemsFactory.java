/*
 * Builds a BootstrapTaskProvider for Dagger from three dependencies: a CrashManagerInitializer, a
 * TokenObserverInitializer and a set of ApplicationBootstrapTask entries. get() resolves each
 * provider and hands the values to newInstance, which calls the constructor in that fixed order.
 * create and newInstance let generated code build either the factory or the provider object
 * directly.
 */
package app.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import app.startup.CrashManagerInitializer;
import app.startup.TokenObserverInitializer;

public final class ItemsFactory implements Factory<BootstrapTaskProvider> {
    private final Provider<CrashManagerInitializer> apiSource;
    private final Provider<TokenObserverInitializer> mapper;
    private final Provider<Set<ApplicationBootstrapTask>> itemSet;

    public ItemsFactory(Provider<CrashManagerInitializer> apiSource, Provider<TokenObserverInitializer> mapper, Provider<Set<ApplicationBootstrapTask>> itemSet) {
        this.apiSource = apiSource;
        this.mapper = mapper;
        this.itemSet = itemSet;
    }

    public static ItemsFactory create(Provider<CrashManagerInitializer> apiSource, Provider<TokenObserverInitializer> mapper, Provider<Set<ApplicationBootstrapTask>> itemSet) {
        return new ItemsFactory(apiSource, mapper, itemSet);
    }

    public static BootstrapTaskProvider newInstance(CrashManagerInitializer crashManagerInitializer, TokenObserverInitializer tokenObserverInitializer, Set<ApplicationBootstrapTask> set) {
        return new BootstrapTaskProvider(crashManagerInitializer, tokenObserverInitializer, set);
    }

    @Override
    public BootstrapTaskProvider get() {
        // Each call pulls values from all three providers and returns a new BootstrapTaskProvider;
        // whether the set or initializers are shared between calls depends on the providers.
        return newInstance(this.apiSource.get(), this.mapper.get(), this.itemSet.get());
    }
}
