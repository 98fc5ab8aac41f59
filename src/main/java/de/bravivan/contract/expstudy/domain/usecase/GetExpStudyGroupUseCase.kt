/*
 * Contract that returns the study group from a single suspending call.
 */
package de.bravivan.contract.expstudy.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup

interface GetExpStudyGroupUseCase {
    suspend operator fun invoke(): ExpStudyGroup
}
