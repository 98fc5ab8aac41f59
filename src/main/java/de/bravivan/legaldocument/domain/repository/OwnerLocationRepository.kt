/*
 * Domain contract for the owner's location: a suspend fetch that yields a Result of a nullable
 * OwnerLocation, plus non-suspending store, read and clear of a temporary location.
 */
package de.bravivan.legaldocument.domain.repository

import de.bravivan.contract.legaldocument.domain.model.OwnerLocation
import de.bravivan.core.models.Result

interface OwnerLocationRepository {
    suspend fun getOwnerLocation(): Result<OwnerLocation?>
    fun storeTemporaryOwnerLocation(country: String, stateCode: String?)
    fun getTemporaryOwnerLocation(): OwnerLocation?
    fun clearTemporaryOwnerLocation()
}
