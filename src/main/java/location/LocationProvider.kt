package location

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * Keeps a location in memory that is always readable, backed by a repository.
 */
interface LocationProvider {
    /**
     * @return Returns location info, even if it was not received yet. By default it will contain a dummy value,
     * and contain real info after retrieval from the repository
     */
    val location: UsercentricsLocation

    /**
     * Trying to refresh memory storage from the repository's two sources. If neither are successful, will do nothing
     * @return [Boolean] - if data was fetched and stored as a result of the operation
     */
    fun refreshLocation(): Boolean

    /**
     * Stores a valid [UsercentricsLocation] in memory and in the repository
     */
    fun storeLocation(location: UsercentricsLocation)
}
