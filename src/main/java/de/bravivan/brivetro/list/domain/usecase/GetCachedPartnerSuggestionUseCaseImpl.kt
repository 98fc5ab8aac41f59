/*
 * Looks up a cached partner suggestion by chiffre and turns a missing (null) suggestion into an
 * error result.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository

internal class GetCachedPartnerSuggestionUseCaseImpl (
    private val briveTroRepository: BriveTroRepository
) : GetCachedPartnerSuggestionUseCase {
    /**
     * The repository result is passed through then. A non-null suggestion is wrapped in
     * Result.Success, and null becomes Result.Error() with no arguments.
     */
    override operator fun invoke(partnerChiffre: String): Result<PartnerSuggestion> =
        briveTroRepository.getCachedPartnerSuggestion(partnerChiffre)
            .then { suggestion -> suggestion?.let { Result.Success(it) } ?: Result.Error() }
}
