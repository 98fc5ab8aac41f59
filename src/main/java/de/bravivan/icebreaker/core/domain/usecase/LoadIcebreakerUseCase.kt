/*
 * Loads one icebreaker by partner and icebreaker id, returning the repository's Result unchanged.
 */
package de.bravivan.icebreaker.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.Icebreaker

class LoadIcebreakerUseCase(private val iceBreakerRepository: IceBreakerRepository) {
    /**
     * The invoke operator lets callers call the use case like a function.
     */
    suspend operator fun invoke(partnerId: String, iceBreakerId: String): Result<Icebreaker> =
        iceBreakerRepository.getIcebreakerById(partnerId, iceBreakerId)
}
