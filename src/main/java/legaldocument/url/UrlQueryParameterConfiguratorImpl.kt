/*
 * Appends each provider's parameters to the URL in turn, folding over the set so that each step
 * sees the URL built so far. Providers that return an empty map are skipped.
 */
package legaldocument.url

internal class UrlQueryParameterConfiguratorImpl(
    private val urlExtenders: Set<@JvmSuppressWildcards UrlQueryParameterProvider>
) : UrlQueryParameterConfigurator {

    override suspend fun configure(url: String): String {
        return urlExtenders.fold(url) { currentUrl, urlExtender ->
            if (urlExtender.getParameters().isNotEmpty()) {
                appendQuery(currentUrl, urlExtender.getParameters())
            } else {
                currentUrl
            }
        }
    }

    private fun appendQuery(url: String, parameters: Map<String, String>): String {
        return String.format(
            if (url.contains("?")) "%s&%s" else "%s?%s",
            url,
            parameters.joinQueryParameters()
        )
    }

    private fun Map<String, String>.joinQueryParameters(): String {
        return entries.joinToString("&") { parameter -> "%s=%s".format(parameter.key, parameter.value) }
    }
}
