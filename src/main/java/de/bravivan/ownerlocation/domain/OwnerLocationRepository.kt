package de.bravivan.ownerlocation.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

/**
 * Access to the owner's location and to a temporarily stored location override.
 */
interface OwnerLocationRepository {
    /**
     * Returns null when no override is stored; the owner's location itself is read through
     * getOwnerLocation instead.
     */
    fun getTemporaryOwnerLocation(): OwnerLocation?
    fun storeTemporaryOwnerLocation(country: String, language: String)
    fun clearTemporaryOwnerLocation()

    suspend fun getOwnerLocation(): Result<OwnerLocation>
}
