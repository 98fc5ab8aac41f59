package app.auth.factory

/**
 * Provides the headers that will be needed for the creation of WebView.
 */
class WebViewHeadersProvider(
    private val authHeaderProvider: AuthHeaderProvider,
    private val webViewHeaderBuilder: WebViewHeaderBuilder,
) {
    /**
     * Suspends while the access token is fetched, so it must run in a coroutine.
     */
    suspend fun get(): Map<String, String> {
        val authHeader = authHeaderProvider.get()
        return webViewHeaderBuilder.build(
            authHeader = authHeader,
        )
    }
}
