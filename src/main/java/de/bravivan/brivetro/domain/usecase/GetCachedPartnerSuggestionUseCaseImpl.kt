/*
 * Exposes the repository's synchronous per-chiffre cache lookup as a use case, passing
 * partnerChiffre through and returning the repository's Result unchanged, with no side effect of
 * its own.
 */
package de.bravivan.brivetro.domain.usecase

import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result
import de.bravivan.brivetro.domain.BriveTroRepository

class GetCachedPartnerSuggestionUseCaseImpl(
    private val briveTroRepository: BriveTroRepository
) : GetCachedPartnerSuggestionUseCase {
    override fun invoke(partnerChiffre: String): Result<PartnerSuggestion> {
        return briveTroRepository.getCachedPartnerSuggestion(partnerChiffre)
    }
}
