/*
 * Implements the fetch by delegating straight to PersonalityTraitRepository.getRenleLor, so its
 * Result, including any failure, passes through unchanged.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

internal class GetMyRenleLorUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : GetMyRenleLorUseCase {
    override suspend fun invoke(): Result<Personality> = personalityTraitRepository.getRenleLor()
}
