/*
 * Supplies LoginRestService by resolving the roles cache from rolesCacheProvider and passing it to
 * ServiceModule.provideLoginRestService. get() does that resolution on each call and rejects a
 * null service with NullPointerException. The static proxy takes a roles cache directly and
 * returns the module's value unchecked; create is the entry point the component uses for wiring.
 */
package com.caldevik.core.dagger;

import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.retrofit2.login.LoginRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLoginRestServiceFactory implements Factory<LoginRestService> {
    private final ServiceModule module;

    private final Provider<RolesCacheProvider> rolesCacheProvider;

    public ServiceModule_ProvideLoginRestServiceFactory(ServiceModule module, Provider<RolesCacheProvider> rolesCacheProvider) {
        this.module = module;
        this.rolesCacheProvider = rolesCacheProvider;
    }

    @Override
    public LoginRestService get() {
        // Resolving the roles cache here can trigger creation of the cache directory it depends
        // on, if the component has not needed that directory yet.
        return Preconditions.checkNotNull(module.provideLoginRestService(rolesCacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginRestService> create(ServiceModule module, Provider<RolesCacheProvider> rolesCacheProvider) {
        return new ServiceModule_ProvideLoginRestServiceFactory(module, rolesCacheProvider);
    }

    /**
     * Proxies {@link ServiceModule#provideLoginRestService(RolesCacheProvider)}.
     */
    public static LoginRestService proxyProvideLoginRestService(ServiceModule instance, RolesCacheProvider rolesCacheProvider) {
        return instance.provideLoginRestService(rolesCacheProvider);
    }
}
