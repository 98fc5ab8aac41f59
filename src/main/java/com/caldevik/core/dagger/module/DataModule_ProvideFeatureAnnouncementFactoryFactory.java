package com.caldevik.core.dagger.module;

import com.caldevik.announcement.util.FeatureAnnouncementPageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FeatureAnnouncementPageFactory. It has no dependencies beyond the module.
 */
public final class DataModule_ProvideFeatureAnnouncementFactoryFactory implements Factory<FeatureAnnouncementPageFactory> {
    /**
     * Held for the factory's lifetime; get() calls it each time and keeps nothing.
     */
    private final DataModule module;

    public DataModule_ProvideFeatureAnnouncementFactoryFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public FeatureAnnouncementPageFactory get() {
        // A null from the module becomes a NullPointerException here instead of being passed on.
        return Preconditions.checkNotNull(
                module.provideFeatureAnnouncementFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeatureAnnouncementPageFactory> create(DataModule module) {
        return new DataModule_ProvideFeatureAnnouncementFactoryFactory(module);
    }

    /** Proxies {@link DataModule#provideFeatureAnnouncementFactory()}. */
    public static FeatureAnnouncementPageFactory proxyProvideFeatureAnnouncementFactory(DataModule instance) {
        // Returns whatever the module gives, null included.
        return instance.provideFeatureAnnouncementFactory();
    }
}
