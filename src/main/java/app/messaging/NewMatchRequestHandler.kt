/*
 * Reacts to a new match-request notification by raising the new-request count, triggering a reload
 * of the unread-message and match-request counts, and setting the sender's contact state to
 * INCOMING. The suspend calls run in sequence in the caller's coroutine.
 */
package app.messaging

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchrequest.contract.incoming.domain.usecase.IncreaseNewMatchRequestsCountUseCase
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.notification.contract.domain.model.NotificationMessage

internal class NewMatchRequestHandler(
    private val increaseNewMatchRequestsCountUseCase: IncreaseNewMatchRequestsCountUseCase,
    private val triggerLoadUnreadMessageAndNewMatchRequestCountUseCase: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val updateContactState: UpdateContactStateUseCase
) : NotificationHandler {
    override suspend operator fun invoke(message: NotificationMessage) {
        increaseNewMatchRequestsCountUseCase()
        triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        // The !! throws if the message has no userId, but only after both count calls have already
        // run.
        updateContactState(message.userId!!, ContactState.INCOMING)
    }
}
