package app.paywall.factory

import okhttp3.Interceptor
import okhttp3.Response
import strings.NetworkStatusProvider
import java.io.IOException

/**
 * Interceptor for caching network requests.
 */
class CacheControlInterceptor(private val networkStatusProvider: NetworkStatusProvider) : Interceptor {
    // Max cache time in seconds
    private val MAX_AGE = 60

    // Max cache time when network is not available, duration until cached data invalidates
    private val MAX_STALE = 60 * 60 * 24 * 180
    /**
     * Rewrites the response header only, so the request itself keeps its own caching headers.
     */
    private val CACHE_CONTROL = "Cache-Control"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Online status is read after the response arrives, not when the request starts.
        return if (networkStatusProvider.isOnline()) {
            // Cache for MAX_AGE seconds
            response.newBuilder()
                .header(CACHE_CONTROL, "public, max-age=$MAX_AGE").build()
        } else {
            // Cache for MAX_STALE seconds
            response.newBuilder()
                .header(CACHE_CONTROL, "max-stale=$MAX_STALE").build()
        }
    }
}
