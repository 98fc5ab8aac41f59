/*
 * Serves the owner location from a local cache and falls back to the remote source on a cache
 * miss, writing successful fetches back. The cache holds response models, so locations are mapped
 * from responses on read and back into responses on write. A separate temporary fallback location
 * in the same cache is set, read and cleared on its own.
 */
package ownerlocation

import app.billing.factory.OwnerLocationCache
import app.mapping.Mapper
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

internal class OwnerLocationRepositoryImpl(
    private val remoteDataSource: OwnerLocationRemoteDataSource,
    private val localDataSource: OwnerLocationCache,
    private val ownerLocationResponseToOwnerLocationMapper: Mapper<OwnerLocationResponse, OwnerLocation>,
    private val ownerLocationToOwnerLocationResponseMapper: Mapper<OwnerLocation, OwnerLocationResponse>
) : OwnerLocationRepository {

    override suspend fun getOwnerLocation(): Result<OwnerLocation> {
        val location = localDataSource.location

        return if (location == null) {
            // Fetch and store in local cache
            loadOwnerLocationAndStoreLocal()
        } else {
            Result.Success(ownerLocationResponseToOwnerLocationMapper.map(location))
        }
    }

    override fun storeTemporaryOwnerLocation(country: String, language: String) {
        // Only country and language are known here. The fallback is kept apart from the main
        // cached location, so getOwnerLocation never reads it.
        val response = OwnerLocationResponse(country = country, language = language, stateCode = "")
        localDataSource.fallbackLocation = response
    }

    override fun clearTemporaryOwnerLocation() {
        localDataSource.clearFallbackLocation()
    }

    override fun getTemporaryOwnerLocation(): OwnerLocation? {
        val ownerLocationResponse = localDataSource.fallbackLocation

        return if (ownerLocationResponse == null) {
            null
        } else {
            ownerLocationResponseToOwnerLocationMapper.map(ownerLocationResponse)
        }
    }

    /**
     * apply hands back the remote Result unchanged and caches only a Success. After a failure the
     * cache stays empty, so the next getOwnerLocation call asks the remote source again.
     */
    private suspend fun loadOwnerLocationAndStoreLocal(): Result<OwnerLocation> =
        remoteDataSource.getOwnerLocation()
            .apply {
                if (this is Result.Success) {
                    localDataSource.updateLocation(ownerLocationResponse = ownerLocationToOwnerLocationResponseMapper.map(this.data))
                }
            }

}
