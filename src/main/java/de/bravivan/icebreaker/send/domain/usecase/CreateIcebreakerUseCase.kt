/*
 * Wraps the repository call that creates an icebreaker from a message, so callers can invoke the
 * use case like a function.
 */
package de.bravivan.icebreaker.send.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.Icebreaker

class CreateIcebreakerUseCase(
    private val iceBreakerRepository: IceBreakerRepository
) {
    suspend operator fun invoke(message: String): Result<Icebreaker> = iceBreakerRepository.createIcebreaker(message)
}
