/*
 * Wraps DataModule.provideMatchesFactory, a module method with no parameters, as a Factory for
 * MatchesFactory; the only state is the module reference, set at construction and shared by every
 * get().
 */
package com.caldevik.core.dagger.module;

import com.caldevik.mvp.ui.home.matches.util.MatchesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMatchesFactoryFactory implements Factory<MatchesFactory> {
    private final DataModule module;

    public DataModule_ProvideMatchesFactoryFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public MatchesFactory get() {
        // get() rejects a null result with a NullPointerException, whereas the static proxy
        // returns whatever the module gives.
        return Preconditions.checkNotNull(
                module.provideMatchesFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchesFactory> create(DataModule module) {
        return new DataModule_ProvideMatchesFactoryFactory(module);
    }

    /** Proxies {@link DataModule#provideMatchesFactory()}. */
    public static MatchesFactory proxyProvideMatchesFactory(DataModule instance) {
        return instance.provideMatchesFactory();
    }
}
