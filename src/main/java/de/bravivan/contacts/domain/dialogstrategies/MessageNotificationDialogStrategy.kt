/*
 * Decides whether the contact list prompts the user about message notifications. The prompt is
 * chosen only when notifications count as off, the message-notification event should trigger, and
 * that event has not triggered yet. Otherwise it returns None, and params is not read.
 */
package de.bravivan.contacts.domain.dialogstrategies

import androidx.core.app.NotificationManagerCompat
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import eventengine.EventEngine
import events.EventIds
import notificationoptions.UserNotificationOptionsDataSource

class MessageNotificationDialogStrategy(
    private val eventEngine: EventEngine,
    private val notificationManager: NotificationManagerCompat,
    private val userNotificationOptionsDataSource: UserNotificationOptionsDataSource
) : ContactListDialogStrategy {

    // Shown only while message notifications are off and the event is due but not yet handled
    override suspend operator fun invoke(params: ContactListDialogStrategyParams) =
        if (!areNotificationsEnabled() &&
            eventEngine.shouldTrigger(EventIds.MESSAGE_NOTIFICATION) &&
            !eventEngine.hasTriggered(EventIds.MESSAGE_NOTIFICATION)
        ) {
            ContactListDialogStrategyResult.MessageNotification
        } else {
            ContactListDialogStrategyResult.None
        }

    /**
     * Counts as enabled only when the app may post notifications at all and the user's own option
     * for received messages is on, so either being off makes the dialog eligible.
     */
    private fun areNotificationsEnabled() =
        notificationManager.areNotificationsEnabled() &&
            userNotificationOptionsDataSource.getUserNotificationOptions().isMessageReceivedEnabled()
}
