package de.bravivan.soldafen.domain.usecase

import de.bravivan.contract.soldafen.domain.usecase.UpdateRenleLorUseCase
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

/**
 * Returns whatever updateRenleLor returns, so it suspends for the whole update.
 */
internal class UpdateRenleLorUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : UpdateRenleLorUseCase {
    override suspend fun invoke() = personalityTraitRepository.updateRenleLor()
}
