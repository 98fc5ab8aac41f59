package di.factories

import app.paywall.factory.BasicAuthInterceptor
import collection.CallAdapterFactory
import collection.CallbackCallFactory
import collection.CallbackInvocationStrategy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider

/**
 * The Retrofit of the APIs called before login (OAuth token, registration, translations, app
 * installer): requests carry Basic auth with the client's credentials instead of a user token.
 * ComponentFactory and ClientFactory call it.
 */
class BasicAuthRetrofitModule {

    /**
     * Adds to the builder it is given. That builder must not also be used for the bearer client,
     * or one of the clients gets both kinds of authentication.
     */
    fun buildBasicAuthOkHttpClient(basicAuthInterceptor: BasicAuthInterceptor, builder: OkHttpClient.Builder): OkHttpClient =
        builder
            .addInterceptor(basicAuthInterceptor)
            .build()

    /**
     * Retrofit's baseUrl throws if the title is not a valid http(s) URL, or if it has a path that
     * does not end in "/". OkHttp is reached only through CallbackCallFactory.
     */
    fun createBasicAuthRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlProvider: TitleProvider,
        callAdapterFactory: CallAdapterFactory,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        converterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrlProvider.title())
            .callFactory(CallbackCallFactory(okHttpClient, callbackInvocationStrategy))
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
}
