/*
 * Supplies CookieService by calling ServiceModule.provideCookieService2, which takes no inputs;
 * get() throws NullPointerException on a null result, and the static proxy skips that check.
 */
package com.caldevik.core.dagger;

import com.caldevik.core.cookie.CookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideCookieService2Factory implements Factory<CookieService> {
    private final ServiceModule module;

    public ServiceModule_ProvideCookieService2Factory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public CookieService get() {
        // Nothing is cached here: the component's DoubleCheck wrapper keeps the first
        // CookieService for reuse.
        return Preconditions.checkNotNull(module.provideCookieService2(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CookieService> create(ServiceModule module) {
        return new ServiceModule_ProvideCookieService2Factory(module);
    }

    /**
     * Proxies {@link ServiceModule#provideCookieService2()}.
     */
    public static CookieService proxyProvideCookieService2(ServiceModule instance) {
        return instance.provideCookieService2();
    }
}
