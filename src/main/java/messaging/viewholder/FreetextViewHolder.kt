/*
 * Binds a free-text message row. On each bind it builds two view models, a group header from the
 * message and a freetext item wired to the navigator and filter, and hands both to the screen
 * binding.
 */
package messaging.viewholder

import app.bindings.ScreenBinding
import de.bravivan.messaging.base.view.model.MessageListItem
import features.FreetextItemFactory
import features.MessageGroupHeaderFactory
import messaging3.MessageFilter
import messaging3.MessagingNavigator
import viewholder.BaseViewHolder

class FreetextViewHolder(
    private val binding: ScreenBinding,
    private val clickListener: MessagingNavigator,
    private val longClickListener: MessageFilter,
    private val generalMessageGroupViewModelFactory: MessageGroupHeaderFactory,
) : BaseViewHolder<MessageListItem.Freetext>(binding.root) {

    override fun bind(element: MessageListItem.Freetext) {
        // A new factory and item are created on every bind. The position is passed as a lambda, so
        // absoluteAdapterPosition is read when the item calls it, not fixed at bind time.
        val freetextItem =
            FreetextItemFactory().create(
                getAbsolutePosition = { absoluteAdapterPosition },
                messagingNavigator = clickListener,
                messageFilter = longClickListener,
                item = element,
            )
        val groupHeader = generalMessageGroupViewModelFactory.create(element.message)
        binding.setFirstViewModel(groupHeader)
        binding.setSecondViewModel(freetextItem)
        binding.executePendingBindings()
    }
}
