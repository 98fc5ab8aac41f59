/*
 * Fetches one language's translation file over REST and passes the caller's eTag map unchanged as
 * the request headers.
 */
package app.translations

import app.endpoints.EndpointProvider
import app.network.rest.RestClient
import app.network.rest.RestResponse

internal class RestTranslationSource(
    private val restClient: RestClient,
    private val networkResolver: EndpointProvider
) : TranslationSource {
    private fun buildTranslationUrl(language: String): String {
        // For "de", the URL is the language base URL followed by
        // /translations/translations-de.json.
        return "${networkResolver.getLanguageUrl()}/translations/translations-$language.json"
    }

    override suspend fun fetch(language: String, eTag: Map<String, String>): RestResponse {
        return restClient.fetch(url = buildTranslationUrl(language), headers = eTag)
    }
}
