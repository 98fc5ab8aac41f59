package de.bravivan.dorsano.mysong.domain

import de.bravivan.core.models.Result
import de.bravivan.dorsano.mysong.domain.model.MySongResult

/**
 * Offers access to the current MySong for My Editable Profile features
 */
internal interface MySongRepository {

    //region METHODS

    /**
     * Gets the current [MySongResult] for My Editable Profile feature case.
     */
    suspend fun getSong(): MySongResult

    /**
     * Removes the selected My Song item from My Editable Profile service.
     */
    suspend fun removeMySong(): Result<Unit>

    //endregion
}
