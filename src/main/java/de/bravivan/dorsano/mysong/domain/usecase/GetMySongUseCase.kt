package de.bravivan.dorsano.mysong.domain.usecase

import de.bravivan.dorsano.mysong.domain.model.MySongResult

/**
 * Use case that gets the current active MySong for My Editable Profile.
 */
interface GetMySongUseCase {

    /**
     * Retrieves the current user My Song item for My Editable Profile feature case.
     */
    suspend operator fun invoke(): MySongResult
}
