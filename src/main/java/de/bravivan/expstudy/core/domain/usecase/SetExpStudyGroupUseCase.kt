/*
 * Contract for a suspending call that sets the experiment study group.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup


interface SetExpStudyGroupUseCase {
    suspend operator fun invoke(expStudyGroup: ExpStudyGroup)
}
