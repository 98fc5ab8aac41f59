/*
 * Lets a message list item report its view type as an int obtained through a ListItemTypeFactory.
 */
package de.bravivan.messenger.conversation.data.model;

import de.bravivan.messenger.conversation.view.ListItemTypeFactory;

public interface TypedMessageListItem {

    int type(ListItemTypeFactory typeFactory);
}
