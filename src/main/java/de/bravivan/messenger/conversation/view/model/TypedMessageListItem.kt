/*
 * Each list item reports its view type as an Int resolved through the ListItemTypeFactory it
 * receives.
 */
package de.bravivan.messenger.conversation.view.model

import mg.ListItemTypeFactory

interface TypedMessageListItem {

    fun type(listItemTypeFactory: ListItemTypeFactory): Int
}
