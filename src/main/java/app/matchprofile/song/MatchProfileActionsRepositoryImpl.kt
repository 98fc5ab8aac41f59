/*
 * Passes match-profile actions from senders to a collector through an unlimited channel exposed as
 * a flow. Each posted action is delivered to only one collector and stays queued until it is
 * collected.
 */
package app.matchprofile.song

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.matchprofile.domain.MatchProfileActionsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MatchProfileActionsRepositoryImpl : MatchProfileActionsRepository {
    private val mutableActions = Channel<MatchProfileAction>(Channel.UNLIMITED)
    private val actions = mutableActions.receiveAsFlow()

    override fun observeMatchProfileActions(): Flow<MatchProfileAction> = actions

    override fun postMatchProfileAction(action: MatchProfileAction) {
        // With an unlimited buffer, trySend does not suspend. Its result is ignored.
        mutableActions.trySend(action)
    }
}
