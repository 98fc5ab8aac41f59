/*
 * Supplies SessionPreferences to the Dagger graph by asking CoreModule for one built from the
 * Application that appProvider yields. get() rejects a null result, while the static proxy calls
 * the module directly without that check; create is what the component uses for wiring.
 */
package com.caldevik.core.dagger;

import android.app.Application;

import com.caldevik.core.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideSessionPreferencesFactory implements Factory<SessionPreferences> {
    private final CoreModule module;

    private final Provider<Application> appProvider;

    public CoreModule_ProvideSessionPreferencesFactory(CoreModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public SessionPreferences get() {
        // The Application is resolved from appProvider only at this point, on each call, and a
        // null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSessionPreferences(appProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionPreferences> create(CoreModule module, Provider<Application> appProvider) {
        return new CoreModule_ProvideSessionPreferencesFactory(module, appProvider);
    }

    /**
     * Proxies {@link CoreModule#provideSessionPreferences(Application)}.
     */
    public static SessionPreferences proxyProvideSessionPreferences(CoreModule instance, Application app) {
        return instance.provideSessionPreferences(app);
    }
}
