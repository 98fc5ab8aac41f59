/*
 * Reacts to a sent message by flagging the incoming match request tied to that user for removal,
 * with the flagging run as a coroutine.
 */
package de.bravivan.matchrequest.incoming.domain.listeners

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IncomingMatchRequestOnMessageSentListener(
    private val coroutineScope: CoroutineScope,
    private val flagIncomingMatchRequestForRemoval: FlagIncomingMatchRequestForRemovalUseCase
) : OnMessageSentListener {
    override fun onMessageSent(userId: String, status: ConversationStatus) {
        // The callback itself is not suspending, so the use case is launched in the injected scope
        // and onMessageSent returns before flagging completes.
        coroutineScope.launch {
            flagIncomingMatchRequestForRemoval(userId)
        }
    }
}
