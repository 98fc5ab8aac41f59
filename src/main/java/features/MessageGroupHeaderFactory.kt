/*
 * Holds one date formatter and hands it to every header it creates, so callers supply only the
 * message group.
 */
package features

import app.date.check.DateFormatter
import de.bravivan.communication.contract.messaging.domain.model.Message

class MessageGroupHeaderFactory(
    private val formattedDateStringProvider: DateFormatter
) {
    fun create(typedMessageGroup: Message): MessageGroupHeader {
        return MessageGroupHeader(formattedDateStringProvider, typedMessageGroup)
    }
}
