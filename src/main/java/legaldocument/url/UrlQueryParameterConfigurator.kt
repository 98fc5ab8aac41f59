/*
 * Adds query parameters to a URL and returns the result; the call can suspend.
 */
package legaldocument.url

interface UrlQueryParameterConfigurator {
    suspend fun configure(url: String): String
}
