/*
 * Supplies the Retrofit instance that BasicAuthRetrofitModule.createBasicAuthRetrofit builds from
 * an OkHttpClient, a TitleProvider, a CallAdapterFactory, a CallbackInvocationStrategy and a
 * MoshiConverterFactory. get() reads the five providers once each and passes the values to the
 * static provideClient, which rejects a null module result through
 * Preconditions.checkNotNullFromProvides.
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

public final class ClientFactory implements Factory<Retrofit> {
    private final Provider<CallbackInvocationStrategy> authProvider;
    /**
     * Any OkHttpClient provider fits here; ComponentFactory in this package produces one through
     * the same module's basic-auth path.
     */
    private final Provider<OkHttpClient> componentProvider;
    private final Provider<TitleProvider> dataProvider;
    private final Provider<MoshiConverterFactory> mapperProvider;
    private final BasicAuthRetrofitModule module;
    private final Provider<CallAdapterFactory> policyProvider;

    /**
     * The order here is client, TitleProvider, CallAdapterFactory, CallbackInvocationStrategy,
     * MoshiConverterFactory. It does not match RepositoryFactory's order.
     */
    public ClientFactory(BasicAuthRetrofitModule module, Provider<OkHttpClient> provider, Provider<TitleProvider> provider2, Provider<CallAdapterFactory> provider3, Provider<CallbackInvocationStrategy> provider4, Provider<MoshiConverterFactory> provider5) {
        this.module = module;
        this.componentProvider = provider;
        this.dataProvider = provider2;
        this.policyProvider = provider3;
        this.authProvider = provider4;
        this.mapperProvider = provider5;
    }

    @Override
    public Retrofit get() {
        // Providers are called in constructor order, client first and converter factory last, so a
        // provider that throws stops the build before the module is reached.
        return provideClient(this.module, this.componentProvider.get(), this.dataProvider.get(), this.policyProvider.get(), this.authProvider.get(), this.mapperProvider.get());
    }

    public static ClientFactory create(BasicAuthRetrofitModule module, Provider<OkHttpClient> provider, Provider<TitleProvider> provider2, Provider<CallAdapterFactory> provider3, Provider<CallbackInvocationStrategy> provider4, Provider<MoshiConverterFactory> provider5) {
        return new ClientFactory(module, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Can be called without the provider plumbing when the five values are already at hand.
     */
    public static Retrofit provideClient(BasicAuthRetrofitModule instance, OkHttpClient component, TitleProvider data, CallAdapterFactory policy, CallbackInvocationStrategy auth, MoshiConverterFactory mapper) {
        return Preconditions.checkNotNullFromProvides(instance.createBasicAuthRetrofit(component, data, policy, auth, mapper));
    }
}
