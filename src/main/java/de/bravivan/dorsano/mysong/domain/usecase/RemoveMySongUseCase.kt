package de.bravivan.dorsano.mysong.domain.usecase

import de.bravivan.core.models.Result

/**
 * Use case that removes the selected song item from My Editable Profile service.
 */
interface RemoveMySongUseCase {

    /**
     * Removes the selected MySong from My Editable Profile service.
     */
    suspend operator fun invoke(): Result<Unit>
}
