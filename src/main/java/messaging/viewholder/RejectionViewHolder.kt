/*
 * Binds a rejection entry through data binding with two view models. One is a header model that
 * the factory builds from the message. The other is a RejectionItem that carries the click
 * listener, the long-click listener and a position getter.
 */
package messaging.viewholder

import app.bindings.LinearLayoutBindingBase
import de.bravivan.messaging.base.view.model.MessageListItem
import features.MessageGroupHeaderFactory
import features.RejectionItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator
import viewholder.BaseViewHolder

internal class RejectionViewHolder(
    private val binding: LinearLayoutBindingBase,
    private val clickListener: MessagingNavigator,
    private val longClickListener: MessageFilter,
    private val generalMessageGroupViewModelFactory: MessageGroupHeaderFactory,
) : BaseViewHolder<MessageListItem.Rejection>(binding.root) {

    override fun bind(element: MessageListItem.Rejection) {
        // Passes a reference to getAbsoluteAdapterPosition rather than its value, so RejectionItem
        // can read the position later instead of one fixed at bind time.
        val viewModel = RejectionItem(
            this::getAbsoluteAdapterPosition,
            clickListener,
            longClickListener,
            element.message
        )
        val headerViewModel = generalMessageGroupViewModelFactory.create(element.message)

        binding.setRejectionViewModel(headerViewModel)
        binding.setTimeViewModel(viewModel)
        // Applies the new variables now rather than on the next frame, so a recycled row is
        // updated before it is drawn.
        binding.executePendingBindings()
    }
}
