/*
 * Implements JsonFetcher by building a content URL from the endpoint provider's language URL and
 * sending a GET through the RestClient with the given parameters.
 */
package app.content.remote

import app.alignment.ApiPaths
import app.endpoints.EndpointProvider
import app.network.RestClient
import app.network.RestResponse

internal class RestJsonFetcher(
    private val restClient: RestClient,
    private val networkResolver: EndpointProvider
) : JsonFetcher {

    /**
     * Example: fileName "faq", relativeUrl "app", lang "de" gives
     * languageUrl/contentFolder/faq/app/de.json, with each segment inserted as given.
     */
    private fun createUrl(fileName: String, relativeUrl: String, lang: String): String {
        return networkResolver.getLanguageUrl().plus("/").plus(ApiPaths.contentFolder())
            .plus("/").plus(fileName).plus("/").plus(
                relativeUrl
            ).plus("/").plus(lang).plus(".json")
    }

    override suspend fun fetch(
        fileName: String,
        relativeUrl: String,
        lang: String,
        parameters: Map<String, String>
    ): RestResponse {
        return restClient.get(createUrl(fileName, relativeUrl, lang), parameters)
    }
}
