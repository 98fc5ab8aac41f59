/*
 * Supplies an OkHttpClient by handing an Authenticator, an AuthorizationBearerHeaderInterceptor
 * and an OkHttpClient.Builder to RetrofitModule.createAuthorizedOkHttpClient. get() pulls one
 * value from each of the three providers, in that order, and passes them to the static
 * provideApiService, which can also be called directly with values already at hand.
 */
package di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.paywall.factory.AuthorizationBearerHeaderInterceptor;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<OkHttpClient> {
    private final Provider<Authenticator> configProvider;
    private final Provider<AuthorizationBearerHeaderInterceptor> cacheProvider;
    private final Provider<OkHttpClient.Builder> clientProvider;
    private final RetrofitModule module;

    public ApiServiceFactory(RetrofitModule module, Provider<Authenticator> provider, Provider<AuthorizationBearerHeaderInterceptor> provider2, Provider<OkHttpClient.Builder> provider3) {
        this.module = module;
        this.configProvider = provider;
        this.cacheProvider = provider2;
        this.clientProvider = provider3;
    }

    @Override
    public OkHttpClient get() {
        return provideApiService(this.module, this.configProvider.get(), this.cacheProvider.get(), this.clientProvider.get());
    }

    public static ApiServiceFactory create(RetrofitModule module, Provider<Authenticator> provider, Provider<AuthorizationBearerHeaderInterceptor> provider2, Provider<OkHttpClient.Builder> provider3) {
        return new ApiServiceFactory(module, provider, provider2, provider3);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws if the module returns null, so get() never
     * hands out a null client.
     */
    public static OkHttpClient provideApiService(RetrofitModule instance, Authenticator config, AuthorizationBearerHeaderInterceptor cache, OkHttpClient.Builder client) {
        return Preconditions.checkNotNullFromProvides(instance.createAuthorizedOkHttpClient(config, cache, client));
    }
}
