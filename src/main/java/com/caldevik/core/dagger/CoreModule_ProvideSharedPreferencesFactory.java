package com.caldevik.core.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreModule once per get() and keeps no instance of its own.
 */
public final class CoreModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final CoreModule module;

    private final Provider<Application> applicationProvider;

    public CoreModule_ProvideSharedPreferencesFactory(CoreModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Resolves the application on each call. A null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSharedPreferences(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(CoreModule module, Provider<Application> applicationProvider) {
        return new CoreModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link CoreModule#provideSharedPreferences}.
     */
    public static SharedPreferences proxyProvideSharedPreferences(CoreModule instance, Application application) {
        // Calls the module directly, without the null check that get() applies.
        return instance.provideSharedPreferences(application);
    }
}
