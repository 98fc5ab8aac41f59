// Stands in for the location repository of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its location provider (location.LocationProviderImpl) imports:
// the app's copy of the SDK's location source (app.location3.LocationSource) under the names the
// provider calls.
package locationrepository

import app.location3.LocationSource
import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * The location's two sources: first the location injected from outside (the source's cached
 * entry), then the one stored by an earlier run.
 */
class LocationRepository(private val source: LocationSource) {

    fun getPrimaryLocationData(): LocationData? = source.getCachedLocation()

    fun getFallbackLocationData(): LocationData? = source.getStoredLocation()

    fun saveLocation(location: UsercentricsLocation) = source.saveLocation(location)
}
