/*
 * Reads the current study group from the repository for callers of the use case contract.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup
import de.bravivan.contract.expstudy.domain.usecase.GetExpStudyGroupUseCase
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository

class GetExpStudyGroupUseCaseImpl(
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetExpStudyGroupUseCase {
    /**
     * Passes false for useCache, asking the repository not to use its cache instead of taking the
     * default true.
     */
    override suspend operator fun invoke(): ExpStudyGroup =
        expStudyGroupRepository.getExpStudyGroup(false)
}
