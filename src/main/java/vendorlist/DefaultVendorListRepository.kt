/*
 * Fetches the vendor list with a GET through RestClient, passing params through unchanged.
 */
package vendorlist

import rest.RestClient
import rest.RestResponse
import app.endpoints.EndpointProvider

internal class DefaultVendorListRepository(
    private val restClient: RestClient,
    private val networkResolver: EndpointProvider
) : VendorListRepository {

    /**
     * A getter, so the language URL is read again on each fetch; the path is fixed.
     */
    private val vendorListUrl: String get() = "${networkResolver.getLanguageUrl()}/gvl/v3/en.json"

    override suspend fun fetchVendorList(params: Map<String, String>): RestResponse {
        return restClient.get(vendorListUrl, params)
    }
}
