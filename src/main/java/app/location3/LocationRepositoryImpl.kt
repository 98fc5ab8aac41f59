/*
 * Saves and restores location data as JSON through LocationCache, wrapping each value in a
 * LocationDataResponse so reads and writes use the same serialized shape.
 */
package app.location3

import location2.LocationCache
import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.LocationDataResponse
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import jsonparser.JsonFactory
import jsonparser.JsonParser
import kotlinx.serialization.encodeToString

class LocationRepositoryImpl(
    private val locationCache: LocationCache,
    private val jsonParser: JsonParser
): LocationSource {

    /**
     * Decodes with a new JSON instance from JsonFactory and unwraps the data field; malformed JSON
     * throws instead of producing null.
     */
    private fun parseLocationData(json: String): LocationData {
        return JsonFactory.create().decodeFromString(LocationDataResponse.serializer(), json).data
    }

    /**
     * Reads the cache's injected location, while getStoredLocation reads its cached location; both
     * return null when the cache holds nothing.
     */
    override fun getCachedLocation(): LocationData? {
        return locationCache.getInjectedLocation()
            ?.let { parseLocationData(it) }
    }

    override fun getStoredLocation(): LocationData? {
        return locationCache.getCachedLocation()
            ?.let { parseLocationData(it)}
    }

    override fun saveLocation(location: UsercentricsLocation) {
        val response = LocationDataResponse(
            data = LocationData(location)
        )
        locationCache.cacheLocation(JsonFactory.create().encodeToString(response))
    }

}
