/*
 * Forwards a new study group to the repository, adding no checks or transformation of its own.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup
import de.bravivan.contract.expstudy.domain.usecase.SetExpStudyGroupUseCase
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository

class SetExpStudyGroupUseCaseImpl(
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : SetExpStudyGroupUseCase {
    /**
     * Returns what the repository's write returns; any exception it throws reaches the caller.
     */
    override suspend fun invoke(group: ExpStudyGroup) =
        expStudyGroupRepository.setExpStudyGroup(group)
}
