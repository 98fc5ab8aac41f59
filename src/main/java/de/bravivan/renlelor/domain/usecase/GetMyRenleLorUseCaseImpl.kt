/*
 * Implements the own-result use case by delegating to the repository's getRenleLor and returning
 * its Result as is, with no added logic.
 */
package de.bravivan.renlelor.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository

class GetMyRenleLorUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository,
) : GetMyRenleLorUseCase {
    override suspend fun invoke(): Result<Personality> {
        return personalityTraitRepository.getRenleLor()
    }
}
