/*
 * Contract that exposes the study group as a Flow, for callers that collect it instead of reading
 * it once.
 */
package de.bravivan.contract.expstudy.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup

import kotlinx.coroutines.flow.Flow

interface GetExpStudyGroupObservableUseCase {
    operator fun invoke(): Flow<ExpStudyGroup>
}
