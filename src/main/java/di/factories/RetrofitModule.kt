package di.factories

import app.paywall.factory.AuthorizationBearerHeaderInterceptor
import collection.CallAdapterFactory
import collection.CallbackCallFactory
import collection.CallbackInvocationStrategy
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider

/**
 * The Retrofit of the logged-in APIs: requests carry the bearer token, a 401 goes to the OAuth
 * authenticator, and every call is run through the callback invocation strategy (downtime
 * handling). The base URL comes from the TitleProvider. ApiServiceFactory, DataSourceFactory and
 * RepositoryFactory call it.
 */
class RetrofitModule {

    /**
     * Adds to the builder it is given, so that builder must be used for this client only. OkHttp
     * calls the authenticator on a 401; the request it returns is retried, and null ends the call
     * with the 401. The bearer interceptor is added after the builder's logging interceptor.
     */
    fun createAuthorizedOkHttpClient(
        authenticator: Authenticator,
        authorizationBearerHeaderInterceptor: AuthorizationBearerHeaderInterceptor,
        builder: OkHttpClient.Builder
    ): OkHttpClient =
        builder
            .authenticator(authenticator)
            .addInterceptor(authorizationBearerHeaderInterceptor)
            .build()

    /**
     * Without converter and call adapter: for APIs whose methods return Retrofit's own types.
     */
    fun createRetrofit(
        baseUrlProvider: TitleProvider,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrlProvider.title())
            .callFactory(CallbackCallFactory(okHttpClient, callbackInvocationStrategy))
            .build()

    /**
     * JSON bodies through Moshi and ApiResult return types through the call adapter.
     */
    fun createRetrofitWithJson(
        baseUrlProvider: TitleProvider,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        converterFactory: MoshiConverterFactory,
        callAdapterFactory: CallAdapterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrlProvider.title())
            .callFactory(CallbackCallFactory(okHttpClient, callbackInvocationStrategy))
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
}
