/*
 * Contract for a one-off suspending read of the current experiment study group.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup

interface GetExpStudyGroupUseCase {
    suspend operator fun invoke(): ExpStudyGroup
}
