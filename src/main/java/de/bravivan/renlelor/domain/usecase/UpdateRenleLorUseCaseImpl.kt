package de.bravivan.renlelor.domain.usecase

import de.bravivan.soldafen.contract.domain.usecase.UpdateRenleLorUseCase
import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository

internal class UpdateRenleLorUseCaseImpl constructor(
    private val personalityTraitRepository: PersonalityTraitRepository,
) : UpdateRenleLorUseCase {

    /**
     * Expression body, so the return type is inferred as Unit from updateRenleLor.
     */
    override suspend fun invoke() = personalityTraitRepository.updateRenleLor()
}
