/*
 * Supplies an OkHttpClient by passing a BasicAuthInterceptor and an OkHttpClient.Builder to
 * BasicAuthRetrofitModule.buildBasicAuthOkHttpClient. get() queries the interceptor provider
 * before the builder provider, then defers to the static provideComponent.
 */
package di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.paywall.factory.BasicAuthInterceptor;
import okhttp3.OkHttpClient;

public final class ComponentFactory implements Factory<OkHttpClient> {
    /**
     * This provider is read on every get() call, so each client is built from whatever builder the
     * provider hands out at that moment.
     */
    private final Provider<OkHttpClient.Builder> builderProvider;
    private final BasicAuthRetrofitModule module;
    private final Provider<BasicAuthInterceptor> settingsProvider;

    public ComponentFactory(BasicAuthRetrofitModule module, Provider<BasicAuthInterceptor> provider, Provider<OkHttpClient.Builder> provider2) {
        this.module = module;
        this.settingsProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public OkHttpClient get() {
        return provideComponent(this.module, this.settingsProvider.get(), this.builderProvider.get());
    }

    public static ComponentFactory create(BasicAuthRetrofitModule module, Provider<BasicAuthInterceptor> provider, Provider<OkHttpClient.Builder> provider2) {
        return new ComponentFactory(module, provider, provider2);
    }

    /**
     * A null return from the module raises an exception here, so get() never yields null.
     */
    public static OkHttpClient provideComponent(BasicAuthRetrofitModule instance, BasicAuthInterceptor settings, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(instance.buildBasicAuthOkHttpClient(settings, builder));
    }
}
