/*
 * Posts a numeric answer for a layer origin through the repository and reports only success or
 * failure.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.DordeRiaRepository

class SendDordeRiaAnswerUseCase(private val dordeRiaRepository: DordeRiaRepository) {
    sealed class Result {
        object Success : Result()
        object Error : Result()
    }

    /**
     * No range check happens here: the Int is forwarded as given, and error detail from the core
     * Result is discarded.
     */
    suspend operator fun invoke(
        origin: DordeRiaLayerOrigin,
        answer: Int,
    ): Result = when (dordeRiaRepository.postDordeRiaAnswer(origin, answer)) {
        is de.bravivan.core.models.Result.Success -> Result.Success
        is de.bravivan.core.models.Result.Error -> Result.Error
    }
}
