/*
 * Reacts to a new-message notification by reloading the unread counts, marking the sender's
 * contact as ACCEPTED, and then flagging that sender's chat for an update after a short pause.
 */
package app.messaging

import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.notification.contract.domain.model.NotificationMessage
import kotlinx.coroutines.delay

internal class NewMessageHandler(
    private val loadUnreadMessageCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val flagChatForUpdateUseCase: FlagChatForUpdateUseCase,
    private val updateContactState: UpdateContactStateUseCase
) : NotificationHandler {

    /**
     * The delay suspends the coroutine without blocking its thread, so the whole invoke takes at
     * least 200 ms to return.
     */
    private suspend fun updateChat(message: NotificationMessage) {
        // Short wait before the chat is flagged for an update
        delay(200L)

        flagChatForUpdateUseCase.invoke(message.userId!!)
    }

    /**
     * The steps run in order, so the chat is flagged only after the count reload and the
     * contact-state update have finished.
     */
    override suspend operator fun invoke(message: NotificationMessage) {
        loadUnreadMessageCount()
        // If userId is null, the !! throws here, after the count reload has run and before the
        // chat is flagged.
        updateContactState(message.userId!!, ContactState.ACCEPTED)
        updateChat(message)
    }
}
