/*
 * Declares the suspending remote fetch of the owner location, wrapped in a Result.
 */
package ownerlocation

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

interface OwnerLocationRemoteDataSource {
    suspend fun getOwnerLocation(): Result<OwnerLocation>
}
