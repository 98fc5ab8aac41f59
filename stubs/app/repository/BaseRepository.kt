// Stands in for the repository base of the Usercentrics consent SDK (not served by the registry), under
// the package the app's copy of its settings repository (app.settings6.SettingsRepository) imports:
// network first, with the last full answer of each cache key kept to answer a 304 or to stand in when
// the network can't be used or fails.
package app.repository

import app.logs.console.Logger
import app.network.NetworkStrategy
import app.network.RestResponse
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRepository(
    private val logger: Logger,
    private val etagCacheStorage: EtagCacheStorage,
    private val networkStrategy: NetworkStrategy
) {
    /** The key this repository's answers are cached under. */
    abstract fun getCacheKey(): String

    private var forcingRefresh = false

    /**
     * When the cached answer of this key was stored, for If-Modified-Since; blank when nothing is
     * cached or a refresh is forced (the answer must then come in full).
     */
    protected val lastModifiedHeader: String
        get() = if (forcingRefresh) "" else etagCacheStorage.get(getCacheKey())?.lastModified.orEmpty()

    /**
     * Asks the network first. A full answer (2xx) is cached and returned; a 304 returns the cached
     * body with status 304. When the network may not be used, fails or answers otherwise, the
     * cached body is returned with status 304; with nothing cached the failure is thrown.
     */
    protected suspend fun tryFetchDataFromNetworkFirst(
        forceRefresh: Boolean,
        request: suspend () -> RestResponse
    ): RestResponse {
        val key = getCacheKey()
        var failure: Exception = IOException("network not available and nothing cached for $key")
        if (networkStrategy.canUseNetwork()) {
            forcingRefresh = forceRefresh
            try {
                val response = request()
                when {
                    response.statusCode in 200..299 -> {
                        etagCacheStorage.put(key, EtagCacheStorage.Entry(response.body.orEmpty(), httpDate(Date())))
                        return response
                    }
                    response.statusCode == NOT_MODIFIED && etagCacheStorage.get(key) != null ->
                        return RestResponse(NOT_MODIFIED, etagCacheStorage.get(key)!!.body)
                    else -> failure = IOException("HTTP ${response.statusCode} for $key")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            } finally {
                forcingRefresh = false
            }
            logger.warning("Request for $key failed, trying the cache", failure)
        }
        val cached = etagCacheStorage.get(key) ?: throw failure
        return RestResponse(NOT_MODIFIED, cached.body)
    }

    /** Whether an answer of this status came from the cache (304, not modified). */
    protected fun isResponseFromCache(statusCode: Int): Boolean = statusCode == NOT_MODIFIED

    private fun httpDate(date: Date): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(date)

    private companion object {
        const val NOT_MODIFIED = 304
    }
}
