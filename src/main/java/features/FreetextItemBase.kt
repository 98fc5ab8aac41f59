/*
 * Abstract bubble model for free-text messages: it unwraps the item's message for MessageItemBase
 * and declares the styling values and tap handler that a concrete item must supply.
 */
package features

import de.bravivan.messaging.base.view.model.MessageListItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator

abstract class FreetextItemBase(
    freetext: MessageListItem.Freetext?,
    adapterPosition: () -> Int,
    clickListener: MessagingNavigator,
    longClickListener: MessageFilter
) : MessageItemBase(freetext?.message, adapterPosition, clickListener, longClickListener) {

    abstract val backgroundRes: Int
    abstract val textStyleRes: Int
    abstract val text: String
    abstract val gravity: Int
    abstract val isBlurred: Boolean
    abstract val isObfuscated: Boolean

    /** The outer container's background: the message's own colour resource. */
    val overlayBackgroundRes: Int
        get() = textColorRes

    /**
     * A subclass decides here whether a tap reaches the base onMessageClick or is handled some
     * other way.
     */
    abstract fun onClick()
}
