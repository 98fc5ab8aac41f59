/*
 * Contract for turning a URL string into a RestResponse.
 */
package network.rest

import rest.RestResponse

interface UrlRequestFactory {
    fun createRequest(url: String): RestResponse
}
