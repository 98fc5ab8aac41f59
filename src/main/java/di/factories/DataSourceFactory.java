/*
 * Supplies a Retrofit instance from RetrofitModule.createRetrofit, using a TitleProvider, a
 * CallbackInvocationStrategy and an OkHttpClient. Unlike RepositoryFactory, which calls
 * createRetrofitWithJson on the same module, this factory passes in no converter or call-adapter
 * factory. get() reads the three providers in that order and forwards the values through the
 * static provideDataSource, which throws if the module returns null.
 */
package di.factories;

import collection.CallbackInvocationStrategy;
import strings.TitleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DataSourceFactory implements Factory<Retrofit> {
    /**
     * ApiServiceFactory yields an OkHttpClient from the same RetrofitModule, which makes it one
     * candidate for this provider.
     */
    private final Provider<OkHttpClient> apiProvider;
    private final RetrofitModule module;
    private final Provider<TitleProvider> pagerProvider;
    private final Provider<CallbackInvocationStrategy> storeProvider;

    public DataSourceFactory(RetrofitModule module, Provider<TitleProvider> provider, Provider<CallbackInvocationStrategy> provider2, Provider<OkHttpClient> provider3) {
        this.module = module;
        this.pagerProvider = provider;
        this.storeProvider = provider2;
        this.apiProvider = provider3;
    }

    @Override
    public Retrofit get() {
        return provideDataSource(this.module, this.pagerProvider.get(), this.storeProvider.get(), this.apiProvider.get());
    }

    public static DataSourceFactory create(RetrofitModule module, Provider<TitleProvider> provider, Provider<CallbackInvocationStrategy> provider2, Provider<OkHttpClient> provider3) {
        return new DataSourceFactory(module, provider, provider2, provider3);
    }

    public static Retrofit provideDataSource(RetrofitModule instance, TitleProvider pager, CallbackInvocationStrategy store, OkHttpClient api) {
        return Preconditions.checkNotNullFromProvides(instance.createRetrofit(pager, store, api));
    }
}
