/*
 * Contract that stores the given study group through a suspending call.
 */
package de.bravivan.contract.expstudy.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup

interface SetExpStudyGroupUseCase {
    suspend operator fun invoke(studyGroup: ExpStudyGroup)
}
