package de.bravivan.messenger.conversation.view.model

import mg.ListItemTypeFactory

/**
 * Additional entries of the message list besides the messages themselves,
 * e.g. a load-more entry or a separator showing a date.
 */
sealed class MessageListDecorator : TypedMessageListItem {
    /**
     * A single shared instance, so every load-more entry is the same object.
     */
    object LoadMore : MessageListDecorator() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.type(this)
    }

    /**
     * The date is kept as an already formatted string, not parsed here.
     */
    data class DateSeparator(
        val date: String
    ) : MessageListDecorator() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.type(this)
    }
}
