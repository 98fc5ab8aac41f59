package features

import de.bravivan.messaging.base.view.model.MessageListItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator

class FreetextItemFactory {

    /**
     * Always builds a FreetextItem, whatever the freetext's state; the return type keeps callers
     * on the base contract.
     */
    fun create(
        adapterPosition: () -> Int,
        clickListener: MessagingNavigator,
        longClickListener: MessageFilter,
        freeText: MessageListItem.Freetext
    ): FreetextItemBase = FreetextItem(
        adapterPosition = adapterPosition,
        clickListener = clickListener,
        longClickListener = longClickListener,
        freeText = freeText
    )

}
