/*
 * Non-message rows in a message list, where each variant gets its view type by passing itself to
 * its own method on a ListItemTypeFactory.
 */
package de.bravivan.messenger.conversation.data.model

import de.bravivan.messenger.conversation.view.ListItemTypeFactory

sealed class MessageListDecorator : TypedMessageListItem {
    data class DateSeparator(val date: String) : MessageListDecorator() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
            return listItemTypeFactory.dateSeparator(this)
        }
    }

    /**
     * A single shared instance is enough, since this row carries no data.
     */
    object LoadMore : MessageListDecorator() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
            return listItemTypeFactory.loadMore(this)
        }
    }
}
