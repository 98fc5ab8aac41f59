/*
 * Each message list item gets its integer view type by asking the factory passed in.
 */
package de.bravivan.messaging.base.view.model

import messaging.messagegroup.MessageGroupViewHolderFactory

interface TypedMessageListItem {
    fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int
}
