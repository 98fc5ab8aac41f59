/*
 * Supplies an ActivityFeedCacheProvider by handing a cache directory File to
 * DataModule.provideRxCacheActivities. The directory comes from cacheDirProvider each time get()
 * runs; which directory that is depends on the File binding, as the factory carries no path of its
 * own. The static proxy accepts a File directly.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.retrofit2.activityfeed.ActivityFeedCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRxCacheActivitiesFactory implements Factory<ActivityFeedCacheProvider> {
    private final DataModule module;

    private final Provider<File> cacheDirProvider;

    public DataModule_ProvideRxCacheActivitiesFactory(DataModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public ActivityFeedCacheProvider get() {
        // A null cache provider from the module is rejected with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
                module.provideRxCacheActivities(cacheDirProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityFeedCacheProvider> create(DataModule module, Provider<File> cacheDirProvider) {
        return new DataModule_ProvideRxCacheActivitiesFactory(module, cacheDirProvider);
    }

    /** Proxies {@link DataModule#provideRxCacheActivities(File)}. */
    public static ActivityFeedCacheProvider proxyProvideRxCacheActivities(DataModule instance, File cacheDir) {
        return instance.provideRxCacheActivities(cacheDir);
    }
}
