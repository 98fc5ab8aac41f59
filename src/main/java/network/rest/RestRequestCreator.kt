/*
 * Turns a URL into a RestResponse by passing it to RestClient.request as the path, with a null
 * parameter.
 */
package network.rest

import rest.RestClient
import rest.RestResponse

class RestRequestCreator(
    private val restClient: RestClient
) : UrlRequestFactory {

    override fun createRequest(url: String): RestResponse {
        return restClient.request(
            path = url,
            parameter = null,
        )
    }
}
