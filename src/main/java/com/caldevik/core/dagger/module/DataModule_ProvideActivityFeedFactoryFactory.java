package com.caldevik.core.dagger.module;

import com.caldevik.home.activityfeed.util.ActivityFeedFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ActivityFeedFactory. It has no dependencies beyond the module.
 */
public final class DataModule_ProvideActivityFeedFactoryFactory implements Factory<ActivityFeedFactory> {
    /**
     * The module is called on every get(), so this factory never caches what it returns.
     */
    private final DataModule module;

    public DataModule_ProvideActivityFeedFactoryFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public ActivityFeedFactory get() {
        // A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideActivityFeedFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityFeedFactory> create(DataModule module) {
        return new DataModule_ProvideActivityFeedFactoryFactory(module);
    }

    /** Proxies {@link DataModule#provideActivityFeedFactory()}. */
    public static ActivityFeedFactory proxyProvideActivityFeedFactory(DataModule instance) {
        // Unlike get(), this returns the module's result without a null check.
        return instance.provideActivityFeedFactory();
    }
}
