package app.analytics.api

/**
 * getToken may return a stale token; fetchToken may suspend to refresh it.
 */
interface AuthTokenProvider {
    /**
     * Provides the last retrieved token, regardless of its
     * validity.
     */
    fun getToken(): String?

    /**
     * Provides the authentication token,
     * refreshing it if necessary.
     */
    suspend fun fetchToken(): String?
}
