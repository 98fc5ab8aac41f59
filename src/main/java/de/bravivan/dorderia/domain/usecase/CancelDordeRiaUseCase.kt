/*
 * Sends a cancellation for the given layer origin through the repository and reports only whether
 * it succeeded.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.DordeRiaRepository

class CancelDordeRiaUseCase(private val dordeRiaRepository: DordeRiaRepository) {
    sealed class Result {
        object Success : Result()
        object Error : Result()
    }

    /**
     * Any error detail from the core Result is dropped, so callers see only Error.
     */
    suspend operator fun invoke(origin: DordeRiaLayerOrigin): Result = when (dordeRiaRepository.postDordeRiaCancellation(origin)) {
        is de.bravivan.core.models.Result.Success -> Result.Success
        is de.bravivan.core.models.Result.Error -> Result.Error
    }
}
