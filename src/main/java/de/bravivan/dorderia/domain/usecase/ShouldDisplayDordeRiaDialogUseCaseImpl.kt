/*
 * Decides whether the dialog should be displayed. With no stored rating params it answers false;
 * otherwise the strategy evaluates the stored params.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.model.RatingParams
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.dorderia.domain.DordeRiaStrategy

internal class ShouldDisplayDordeRiaDialogUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val dordeRiaStrategy: DordeRiaStrategy,
) : ShouldDisplayDordeRiaDialogUseCase {
    /**
     * The when covers both RatingParams cases, so the strategy runs only with Stored params.
     */
    override suspend operator fun invoke() = when (val ratingParams = ratingParamsRepository.getRatingParams()) {
        RatingParams.None -> false
        is RatingParams.Stored -> dordeRiaStrategy(ratingParams)
    }
}
