/*
 * Exposes a partner's matching result as a restartable flow. A single MatchingResultRepository
 * lookup by partner id is wrapped in restartableFlow, and its return value is converted with
 * toLoadingResult.
 */
package de.bravivan.soldafen.partner.domain.usecase

import app.flow.Restartable
import app.flow.restartableFlow

import de.bravivan.core.models.LoadingResult
import de.bravivan.core.models.toLoadingResult
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.partner.domain.MatchingResultRepository

class GetMatchingResultUseCase constructor(
    private val matchingResultRepository: MatchingResultRepository
) {

    // Emits Loading first, then the repository result mapped to a LoadingResult.
    operator fun invoke(partnerId: String): Restartable<LoadingResult<MatchingResult>> =
        restartableFlow {
            emit(LoadingResult.Loading)
            // Loading is emitted before this suspend call, so collectors see it while the lookup
            // runs.
            emit(matchingResultRepository.getMatchingResult(partnerId).toLoadingResult())
        }
}
