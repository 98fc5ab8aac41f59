package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup

import wt.B_2

/**
 * Stores the given group for later reads through the get use cases.
 */
interface SetExpStudyGroupUseCase {
    suspend operator fun invoke(expStudyGroup: ExpStudyGroup): B_2
}
