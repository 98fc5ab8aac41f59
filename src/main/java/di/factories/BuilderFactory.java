/*
 * Supplies an OkHttpClient.Builder that OkHttpClientModule.createOkHttpClientBuilder assembles
 * from an HTTP Cache, four interceptors of named types and a set of further ApiInterceptor
 * instances. Each call to get() draws one value from all six providers and forwards them to the
 * static provideBuilder. The constructor takes the providers in a different order than the fields
 * are declared, and the arguments are passed on in constructor order.
 */
package di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.paywall.factory.ApiInterceptor;
import app.paywall.factory.CacheControlInterceptor;
import app.paywall.factory.UnrestrictedRequestHeaderInterceptor;
import app.paywall.factory.VerificationBlockerInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Set;

public final class BuilderFactory implements Factory<OkHttpClient.Builder> {
    private final Provider<Cache> configProvider;
    private final Provider<CacheControlInterceptor> clientProvider;
    private final Provider<HttpLoggingInterceptor> dispatcherProvider;
    /**
     * The set is passed on whole, and an empty set is forwarded unchanged; what is done with its
     * members is up to the module.
     */
    private final Provider<Set<ApiInterceptor>> interceptorsProvider;
    private final OkHttpClientModule module;
    private final Provider<VerificationBlockerInterceptor> authProvider;
    private final Provider<UnrestrictedRequestHeaderInterceptor> sessionProvider;

    public BuilderFactory(OkHttpClientModule module, Provider<Cache> provider, Provider<CacheControlInterceptor> provider2, Provider<UnrestrictedRequestHeaderInterceptor> provider3, Provider<VerificationBlockerInterceptor> provider4, Provider<HttpLoggingInterceptor> provider5, Provider<Set<ApiInterceptor>> provider6) {
        this.module = module;
        this.configProvider = provider;
        this.clientProvider = provider2;
        this.sessionProvider = provider3;
        this.authProvider = provider4;
        this.dispatcherProvider = provider5;
        this.interceptorsProvider = provider6;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Arguments are evaluated left to right, so the providers are queried in this order:
        // cache, cache-control, unrestricted-header, verification-blocker, logging interceptor,
        // and finally the interceptor set.
        return provideBuilder(this.module, this.configProvider.get(), this.clientProvider.get(), this.sessionProvider.get(), this.authProvider.get(), this.dispatcherProvider.get(), this.interceptorsProvider.get());
    }

    public static BuilderFactory create(OkHttpClientModule module, Provider<Cache> provider, Provider<CacheControlInterceptor> provider2, Provider<UnrestrictedRequestHeaderInterceptor> provider3, Provider<VerificationBlockerInterceptor> provider4, Provider<HttpLoggingInterceptor> provider5, Provider<Set<ApiInterceptor>> provider6) {
        return new BuilderFactory(module, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * A null result from the module raises an exception here instead of reaching the caller.
     */
    public static OkHttpClient.Builder provideBuilder(OkHttpClientModule instance, Cache config, CacheControlInterceptor cache, UnrestrictedRequestHeaderInterceptor session, VerificationBlockerInterceptor auth, HttpLoggingInterceptor dispatcher, Set<ApiInterceptor> interceptors) {
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClientBuilder(config, cache, session, auth, dispatcher, interceptors));
    }
}
