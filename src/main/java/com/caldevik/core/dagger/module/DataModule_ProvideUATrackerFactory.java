/*
 * Supplies a UATracker from DataModule.provideUATracker, which takes no arguments, so the module
 * reference is the only state; get() wraps the call in a null check and the static proxy does not.
 */
package com.caldevik.core.dagger.module;

import com.caldevik.core.tracking.UATracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideUATrackerFactory implements Factory<UATracker> {
    private final DataModule module;

    public DataModule_ProvideUATrackerFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public UATracker get() {
        // Null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUATracker(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UATracker> create(DataModule module) {
        return new DataModule_ProvideUATrackerFactory(module);
    }

    /** Proxies {@link DataModule#provideUATracker()}. */
    public static UATracker proxyProvideUATracker(DataModule instance) {
        return instance.provideUATracker();
    }
}
