/*
 * Contract for reading location data from two cache slots and for saving a new location.
 */
package app.location3

import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

interface LocationSource {
    fun getStoredLocation(): LocationData?
    fun getCachedLocation(): LocationData?
    fun saveLocation(location: UsercentricsLocation)
}
