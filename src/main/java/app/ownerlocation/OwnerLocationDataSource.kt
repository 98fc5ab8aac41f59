package app.ownerlocation

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

/**
 * Source of the owner location (country and language the account is served from).
 */
interface OwnerLocationDataSource {
    /**
     * Suspends; the location or its failure comes back as a Result.
     */
    suspend fun getOwnerLocation(): Result<OwnerLocation>
}
