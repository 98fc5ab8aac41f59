/*
 * Base model for a message bubble. It holds a nullable message, a position supplier and the tap
 * and long-press listeners. Subclasses override textColorRes and labelRes, and backgroundTint
 * reads labelRes through a getter.
 */
package features

import app.notification.strings.ColorIds
import app.resources.ids6.DrawableRes
import de.bravivan.communication.contract.messaging.domain.model.Message
import messaging3.MessageFilter
import messaging3.MessagingNavigator

open class MessageItemBase(
    private val message: Message?,
    private val adapterPosition: () -> Int,
    private val clickListener: MessagingNavigator,
    private val longClickListener: MessageFilter?
) {

    open val textColorRes = DrawableRes.messageText

    /**
     * A null message counts as outgoing, because null == true is false.
     */
    open val labelRes: Int? = if (message?.isIncoming == true) ColorIds.labelIncoming else ColorIds.labelOutgoing

    /**
     * The bubble's tint as the message bindings read it: the label colour, or none when null.
     */
    val backgroundTint: Int?
        get() = labelRes

    fun onMessageClick() {
        message?.let { clickListener.onMessageSelected(it) }
    }

    /**
     * The position is read at call time. A present message returns true even when
     * longClickListener is null. With no message, nothing is called and the method returns false,
     * leaving the long press unconsumed.
     */
    fun onLongClick(): Boolean {
        val position = adapterPosition.invoke()
        if (message != null) {
            longClickListener?.filter(position, message)
            return true
        }
        return false
    }
}
