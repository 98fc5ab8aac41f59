/*
 * Declares a channel for match-profile events: observers collect them as a Flow, while posting one
 * is a plain non-suspending call.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import kotlinx.coroutines.flow.Flow

interface MatchProfileEventsRepository {
    fun observeMatchProfileEvents(): Flow<MatchProfileEvent>
    fun postMatchProfileEvent(event: MatchProfileEvent)
}
