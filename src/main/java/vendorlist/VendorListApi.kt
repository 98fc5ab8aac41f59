/*
 * Contract for fetching the vendor list from a caller-supplied URL with the given parameters.
 */
package vendorlist

import rest.RestResponse

interface VendorListApi {
    suspend fun fetchVendorList(url: String, params: Map<String, String>): RestResponse
}
