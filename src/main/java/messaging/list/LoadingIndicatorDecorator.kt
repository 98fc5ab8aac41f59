/*
 * Adds a LoadMore loading element at the front or the end of a message list, or leaves the list as
 * it is, depending on the requested position.
 */
package messaging.list

import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageLoadingElementPosition
import de.bravivan.messaging.base.view.model.TypedMessageListItem

class LoadingIndicatorDecorator {

    fun decorate(
        typedMessages: List<TypedMessageListItem>,
        appendLoadingIndicator: MessageLoadingElementPosition,
    ): List<TypedMessageListItem> = when (appendLoadingIndicator) {
        // Returns the same list instance, not a copy.
        MessageLoadingElementPosition.NO_ELEMENT -> typedMessages
        MessageLoadingElementPosition.APPEND -> listOf(MessageListDecorator.LoadMore) + typedMessages
        MessageLoadingElementPosition.PREPEND -> typedMessages + MessageListDecorator.LoadMore
    }
}
