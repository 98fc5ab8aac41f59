/*
 * Supplies a MatchProfileFactory from DataModule.provideMatchProfileFactory, which needs no
 * inputs, so the factory holds only the module. get() wraps the call in a non-null check; the
 * static proxy calls the module directly without it.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.matchprofile.util.MatchProfileFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMatchProfileFactoryFactory implements Factory<MatchProfileFactory> {
    private final DataModule module;

    public DataModule_ProvideMatchProfileFactoryFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public MatchProfileFactory get() {
        // A null return ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMatchProfileFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchProfileFactory> create(DataModule module) {
        return new DataModule_ProvideMatchProfileFactoryFactory(module);
    }

    /** Proxies {@link DataModule#provideMatchProfileFactory()}. */
    public static MatchProfileFactory proxyProvideMatchProfileFactory(DataModule instance) {
        return instance.provideMatchProfileFactory();
    }
}
