/*
 * Asks the repository whether the layer should be shown, using its timeout-bounded check, and
 * reduces the answer to Yes or No.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.dorderia.domain.DordeRiaRepository

class GetShowDordeRiaUseCase(private val dordeRiaRepository: DordeRiaRepository) {
    sealed class Result {
        object Yes : Result()
        object No : Result()
    }

    /**
     * An Error result counts as No, so the layer is not shown when the check fails.
     */
    suspend operator fun invoke(): Result = when (val resultShowDordeRia = dordeRiaRepository.shouldShowDordeRiaLayerWithTimeout()) {
        is de.bravivan.core.models.Result.Success -> if (resultShowDordeRia.data) Result.Yes else Result.No
        is de.bravivan.core.models.Result.Error -> Result.No
    }
}
