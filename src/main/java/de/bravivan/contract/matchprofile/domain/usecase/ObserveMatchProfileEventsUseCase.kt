/*
 * Callable contract that returns a Flow of MatchProfileEvent values for callers to collect.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import kotlinx.coroutines.flow.Flow

interface ObserveMatchProfileEventsUseCase {
    operator fun invoke(): Flow<MatchProfileEvent>
}
