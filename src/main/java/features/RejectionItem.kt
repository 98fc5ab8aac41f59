/*
 * Bubble model for a rejection message: its text, gravity taken from the message direction, and a
 * background that reuses the base text colour resource.
 */
package features

import app.notification.strings.ColorIds
import de.bravivan.communication.contract.messaging.domain.model.Message
import messaging3.MessageFilter
import messaging3.MessagingNavigator

class RejectionItem(
    adapterPosition: () -> Int,
    clickListener: MessagingNavigator,
    longClickListener: MessageFilter,
    message: Message.RejectionMessage
) : MessageItemBase(message, adapterPosition, clickListener, longClickListener) {
    val text = message.text
    val gravity = if (message.isIncoming) ColorIds.textIncoming else ColorIds.textOutgoing
    /**
     * A getter over textColorRes. RejectionItem does not override it, so the background resolves
     * to the base messageText resource.
     */
    val backgroundRes get() = textColorRes
}
