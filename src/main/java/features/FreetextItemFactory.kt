/*
 * Builds the bubble model for a free-text list item and returns it as FreetextItemBase, so callers
 * depend only on the abstract type.
 */
package features

import de.bravivan.messaging.base.view.model.MessageListItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator

class FreetextItemFactory {

    /**
     * The position lambda is passed through unevaluated, so the adapter position is read when a
     * long click happens, not when the item is created.
     */
    fun create(
        getAbsolutePosition: () -> Int,
        messagingNavigator: MessagingNavigator,
        messageFilter: MessageFilter,
        item: MessageListItem.Freetext
    ): FreetextItemBase = FreetextItem(
        adapterPosition = getAbsolutePosition,
        clickListener = messagingNavigator,
        longClickListener = messageFilter,
        freeText = item
    )

}
