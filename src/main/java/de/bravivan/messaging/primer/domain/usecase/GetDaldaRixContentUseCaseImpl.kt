/*
 * Calls the repository once and maps its core Result onto the use case's own Result. A success
 * keeps its string, while any error becomes the single Error object, which carries no details.
 */
package de.bravivan.messaging.primer.domain.usecase

import de.bravivan.messaging.primer.domain.DaldaRixRepository

class GetDaldaRixContentUseCaseImpl(
    private val daldaRixRepository: DaldaRixRepository,
) : GetDaldaRixContentUseCase {
    override suspend operator fun invoke(): GetDaldaRixContentUseCase.Result {
        return when (val result = daldaRixRepository.getDaldaRixContent()) {
            is de.bravivan.core.models.Result.Success -> GetDaldaRixContentUseCase.Result.Success(result.data)
            is de.bravivan.core.models.Result.Error -> GetDaldaRixContentUseCase.Result.Error
        }
    }
}
