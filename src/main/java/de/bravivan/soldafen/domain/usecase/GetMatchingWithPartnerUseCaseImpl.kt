/*
 * Implements the partner matching use case by delegating straight to
 * PersonalityTraitRepository.getMatchingWithPartner, so the repository's Result is returned
 * unchanged, whether it succeeds or fails.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.PartnerChiffre
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

class GetMatchingWithPartnerUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : GetMatchingWithPartnerUseCase {

    /**
     * Adds no validation or mapping, and the call suspends for as long as the repository does.
     */
    override suspend fun invoke(partnerChiffre: PartnerChiffre): Result<Personality> {
        return personalityTraitRepository.getMatchingWithPartner(partnerChiffre)
    }
}
