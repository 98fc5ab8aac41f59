/*
 * Supplies UserFactory by calling CoreModule.provideUserFactory; get() rejects a null result with
 * NullPointerException, whereas the static proxy passes the module's value through unchecked.
 */
package com.caldevik.core.dagger;

import com.caldevik.core.util.UserFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideUserFactoryFactory implements Factory<UserFactory> {
    private final CoreModule module;

    public CoreModule_ProvideUserFactoryFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public UserFactory get() {
        // There is no caching here: every get() reaches the module, so the component's DoubleCheck
        // wrapper is what makes the instance shared.
        return Preconditions.checkNotNull(module.provideUserFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserFactory> create(CoreModule module) {
        return new CoreModule_ProvideUserFactoryFactory(module);
    }

    /**
     * Proxies {@link CoreModule#provideUserFactory()}.
     */
    public static UserFactory proxyProvideUserFactory(CoreModule instance) {
        return instance.provideUserFactory();
    }
}
