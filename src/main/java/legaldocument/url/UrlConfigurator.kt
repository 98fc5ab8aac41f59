/*
 * Rewrites a URL into its configured form; the call can suspend, so it runs in a coroutine.
 */
package legaldocument.url

interface UrlConfigurator {
    suspend fun configure(url: String): String
}
