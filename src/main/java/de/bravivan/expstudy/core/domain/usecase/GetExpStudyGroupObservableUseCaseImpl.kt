/*
 * Hands the repository's study group stream to callers unchanged, so they can observe group values
 * through the use case contract without depending on the repository type.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup
import de.bravivan.contract.expstudy.domain.usecase.GetExpStudyGroupObservableUseCase
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import kotlinx.coroutines.flow.Flow

class GetExpStudyGroupObservableUseCaseImpl(
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetExpStudyGroupObservableUseCase {

    override fun invoke(): Flow<ExpStudyGroup> {
        return expStudyGroupRepository.expStudyGroupObserver
    }
}
