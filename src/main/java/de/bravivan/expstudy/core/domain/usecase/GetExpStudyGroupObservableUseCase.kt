package de.bravivan.expstudy.core.domain.usecase

import Wt.g_2

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup

/**
 * Exposes the study group as a stream so callers see later changes.
 */
interface GetExpStudyGroupObservableUseCase {
    operator fun invoke(): g_2<ExpStudyGroup>
}
