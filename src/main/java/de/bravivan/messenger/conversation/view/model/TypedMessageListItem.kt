package de.bravivan.messenger.conversation.view.model

import mg.w_2

interface TypedMessageListItem {

    /**
     * Returns the list item type as an Int chosen by the given factory.
     */
    fun type(listItemTypeFactory: w_2): Int
}
