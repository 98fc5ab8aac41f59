/*
 * Contract for observing the experiment study group as a Flow rather than a single read.
 */
package de.bravivan.expstudy.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup

interface GetExpStudyGroupObservableUseCase {
    operator fun invoke(): Flow<ExpStudyGroup>
}
