/*
 * Supplies UATracker by calling CoreModule.provideUATracker, which takes no inputs; get() throws
 * NullPointerException on a null result, while the static proxy returns the module's value
 * unchecked.
 */
package com.caldevik.core.dagger;

import com.caldevik.core.tracking.UATracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideUATrackerFactory implements Factory<UATracker> {
    private final CoreModule module;

    public CoreModule_ProvideUATrackerFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public UATracker get() {
        // Each call reaches the module again; the component's DoubleCheck wrapper around this
        // factory is what keeps one tracker for reuse.
        return Preconditions.checkNotNull(module.provideUATracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UATracker> create(CoreModule module) {
        return new CoreModule_ProvideUATrackerFactory(module);
    }

    /**
     * Proxies {@link CoreModule#provideUATracker()}.
     */
    public static UATracker proxyProvideUATracker(CoreModule instance) {
        return instance.provideUATracker();
    }
}
