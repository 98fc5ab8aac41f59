package di.factories

import android.content.Context
import app.paywall.factory.ApiInterceptor
import app.paywall.factory.CacheControlInterceptor
import app.paywall.factory.UnrestrictedRequestHeaderInterceptor
import app.paywall.factory.VerificationBlockerInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The OkHttp setup every client of the app starts from: the disk cache, the common headers, the
 * verification blocker and the interceptors contributed by the features. ConfigFactory,
 * DispatcherFactory and BuilderFactory call it.
 */
class OkHttpClientModule {

    /**
     * The cache lives under cacheDir, which the system may clear when storage runs low.
     */
    fun createHttpCache(context: Context): Cache =
        Cache(File(context.cacheDir, HTTP_CACHE_DIRECTORY), HTTP_CACHE_SIZE_BYTES)

    /**
     * Logs request and response lines only, so no header or body with credentials is written to
     * the log.
     */
    fun createHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * A new builder on every call: the clients made from it (bearer and basic auth) each add their
     * own authentication. The headers go on first, the logging interceptor last, so it logs the
     * request as sent; the cache control rewrites the responses that come from the network.
     */
    fun createOkHttpClientBuilder(
        cache: Cache,
        cacheControlInterceptor: CacheControlInterceptor,
        unrestrictedRequestHeaderInterceptor: UnrestrictedRequestHeaderInterceptor,
        verificationBlockerInterceptor: VerificationBlockerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        interceptors: Set<@JvmSuppressWildcards ApiInterceptor>
    ): OkHttpClient.Builder {
        // A new builder on each call, so adding interceptors to one client never reaches another.
        val builder = OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(unrestrictedRequestHeaderInterceptor)
            .addInterceptor(verificationBlockerInterceptor)
        // Feature interceptors run after the header and verification blocker interceptors. Their
        // order among themselves is the Set's iteration order.
        interceptors.forEach { builder.addInterceptor(it) }
        // Network interceptors see only responses fetched from the network; responses served from
        // the cache skip cacheControlInterceptor.
        return builder
            .addNetworkInterceptor(cacheControlInterceptor)
            .addInterceptor(httpLoggingInterceptor)
    }

    private companion object {
        /**
         * Changing the name starts an empty cache and leaves the old files behind.
         */
        const val HTTP_CACHE_DIRECTORY = "http-cache"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        const val HTTP_CACHE_SIZE_BYTES = 10L * 1024 * 1024
        /**
         * Applied to connect, read and write separately. Read and write timeouts limit each I/O
         * operation, not the whole call.
         */
        const val TIMEOUT_SECONDS = 30L
    }
}
