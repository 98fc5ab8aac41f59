/*
 * Contract for fetching the vendor list; DefaultVendorListRepository builds the URL itself and
 * takes only parameters.
 */
package vendorlist

import rest.RestResponse

interface VendorListRepository {
    suspend fun fetchVendorList(params: Map<String, String>): RestResponse
}
