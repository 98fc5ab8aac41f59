/*
 * Implements the partner-matching use case by passing the chiffre straight to the repository and
 * returning its Result unchanged, so any caching or error handling is the repository's.
 */
package de.bravivan.renlelor.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository

class GetMatchingWithPartnerUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository,
) : GetMatchingWithPartnerUseCase {
    override suspend fun invoke(chiffre: String): Result<Personality> {
        return personalityTraitRepository.getMatchingWithPartner(chiffre)
    }
}
