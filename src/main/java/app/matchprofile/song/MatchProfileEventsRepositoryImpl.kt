/*
 * Passes match-profile events from senders to a collector through an unlimited channel exposed as
 * a flow. Each posted event is delivered to only one collector and waits in the queue until it is
 * collected.
 */
package app.matchprofile.song

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.matchprofile.domain.MatchProfileEventsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MatchProfileEventsRepositoryImpl : MatchProfileEventsRepository {
    private val mutableEvents = Channel<MatchProfileEvent>(Channel.UNLIMITED)
    private val events = mutableEvents.receiveAsFlow()

    override fun observeMatchProfileEvents(): Flow<MatchProfileEvent> = events

    override fun postMatchProfileEvent(action: MatchProfileEvent) {
        // trySend does not suspend on an unlimited channel. Its result is discarded.
        mutableEvents.trySend(action)
    }
}
