package de.bravivan.dorderia.domain

import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

/**
 * Every call reports failure through Result instead of throwing, except delayDordeRia.
 */
interface DordeRiaRepository {
    suspend fun shouldShowDordeRiaLayerWithTimeout(): Result<Boolean>
    suspend fun postDordeRiaCancellation(origin: DordeRiaLayerOrigin): Result<Unit>
    suspend fun postDordeRiaAnswer(
        origin: DordeRiaLayerOrigin,
        score: Int
    ): Result<Unit>

    suspend fun delayDordeRia(millis: Long)
}
