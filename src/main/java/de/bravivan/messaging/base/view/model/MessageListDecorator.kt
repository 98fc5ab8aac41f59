/*
 * Non-message rows of a message list, a load-more row and a date separator, each asking
 * MessageGroupViewHolderFactory for its own view type.
 */
package de.bravivan.messaging.base.view.model

import messaging.messagegroup.MessageGroupViewHolderFactory

sealed class MessageListDecorator : TypedMessageListItem {
    object LoadMore : MessageListDecorator() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getLoadMoreViewType(this)
    }

    data class DateSeparator(val date: String) : MessageListDecorator() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getDateSeparatorViewType(this)
    }
}
