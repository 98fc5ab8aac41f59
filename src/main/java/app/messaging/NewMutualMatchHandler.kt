/*
 * Reacts to a mutual-match notification with the same steps as a new message. It reloads the
 * unread counts, sets the contact state to ACCEPTED, then waits 200 ms and flags the sender's chat
 * for an update.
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

internal class NewMutualMatchHandler(
    private val loadUnreadMessageCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val flagChatForUpdateUseCase: FlagChatForUpdateUseCase,
    private val updateContactState: UpdateContactStateUseCase
) : NotificationHandler {

    /**
     * Reads userId again with its own !!, so it assumes invoke has already checked it.
     */
    private suspend fun updateChat(message: NotificationMessage) {
        // Short wait before the chat is flagged for an update
        delay(200L)
        flagChatForUpdateUseCase(message.userId!!)
    }

    /**
     * The chat is flagged last, so a null userId fails at the contact-state step before any delay
     * starts.
     */
    override suspend operator fun invoke(message: NotificationMessage) {
        loadUnreadMessageCount()
        updateContactState(message.userId!!, ContactState.ACCEPTED)
        updateChat(message)
    }
}
