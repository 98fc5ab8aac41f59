/*
 * Holds the current UsercentricsLocation in memory, starting from an empty default, and keeps it
 * in step with LocationRepository. refreshLocation tries the primary data, falls back when that is
 * null or empty, and passes a valid result to storeLocation, which updates memory and saves it.
 * Invalid locations never replace the held value.
 */
package location

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import locationrepository.LocationRepository

class LocationProviderImpl(
    private val locationRepository: LocationRepository
) : LocationProvider {
    override var location: UsercentricsLocation = UsercentricsLocation()

    private fun UsercentricsLocation?.isInvalid() = this == null || this.isEmpty()

    override fun refreshLocation(): Boolean {
        var location = locationRepository.getPrimaryLocationData()?.location

        if (location.isInvalid()) {
            location = locationRepository.getFallbackLocationData()?.location
        }

        // The explicit null check lets the compiler smart-cast location to non-null for
        // storeLocation, because isInvalid alone does not give it that guarantee.
        if (location == null || location.isInvalid()) {
            return false
        }

        storeLocation(location)
        return true
    }

    override fun storeLocation(location: UsercentricsLocation) {
        if (location.isInvalid()) {
            return
        }

        this.location = location
        locationRepository.saveLocation(location)
    }
}
