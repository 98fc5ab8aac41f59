/*
 * Supplies a Retrofit instance from RetrofitModule.createRetrofitWithJson, built from a
 * TitleProvider, a CallbackInvocationStrategy, a MoshiConverterFactory, a CallAdapterFactory and
 * an OkHttpClient. get() pulls one value from each of the five providers in constructor order and
 * passes them to the static provideRepository, which throws if the module returns null.
 */
package di.factories;

import collection.CallAdapterFactory;
import collection.CallbackInvocationStrategy;
import strings.TitleProvider;
import retrofit2.converter.moshi.MoshiConverterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> apiProvider;
    private final Provider<MoshiConverterFactory> mapperProvider;
    private final RetrofitModule module;
    private final Provider<TitleProvider> pagerProvider;
    private final Provider<CallAdapterFactory> policyProvider;
    private final Provider<CallbackInvocationStrategy> storeProvider;

    public RepositoryFactory(RetrofitModule module, Provider<TitleProvider> provider, Provider<CallbackInvocationStrategy> provider2, Provider<MoshiConverterFactory> provider3, Provider<CallAdapterFactory> provider4, Provider<OkHttpClient> provider5) {
        this.module = module;
        this.pagerProvider = provider;
        this.storeProvider = provider2;
        this.mapperProvider = provider3;
        this.policyProvider = provider4;
        this.apiProvider = provider5;
    }

    @Override
    public Retrofit get() {
        // Each call queries all five providers again, so repeated get() calls may build distinct
        // Retrofit instances unless the providers or the module share them.
        return provideRepository(this.module, this.pagerProvider.get(), this.storeProvider.get(), this.mapperProvider.get(), this.policyProvider.get(), this.apiProvider.get());
    }

    public static RepositoryFactory create(RetrofitModule module, Provider<TitleProvider> provider, Provider<CallbackInvocationStrategy> provider2, Provider<MoshiConverterFactory> provider3, Provider<CallAdapterFactory> provider4, Provider<OkHttpClient> provider5) {
        return new RepositoryFactory(module, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The arguments go to createRetrofitWithJson in the order pager, store, mapper, policy, api,
     * with the client last, whereas ClientFactory's createBasicAuthRetrofit takes the client
     * first.
     */
    public static Retrofit provideRepository(RetrofitModule instance, TitleProvider pager, CallbackInvocationStrategy store, MoshiConverterFactory mapper, CallAdapterFactory policy, OkHttpClient api) {
        return Preconditions.checkNotNullFromProvides(instance.createRetrofitWithJson(pager, store, mapper, policy, api));
    }
}
