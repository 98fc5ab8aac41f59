/*
 * Shows an icebreaker request message through a ComposeView inside the list row, themed with
 * ProvideDlsTheme. A click forwards the message to the navigator, and a long click passes the row
 * position and the message to the filter.
 */
package messaging.viewholder

import app.bindings.IcebreakerRequestBinding
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.compose.IcebreakerRequestMessageItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator
import viewholder.BaseViewHolder

class IcebreakerRequestViewHolder(
    private val binding: IcebreakerRequestBinding,
    private val clickListener: MessagingNavigator,
    private val longClickListener: MessageFilter,
) : BaseViewHolder<MessageListItem.IcebreakerRequest>(
    binding.root,
) {

    override fun bind(element: MessageListItem.IcebreakerRequest) {
        binding.composeView.apply {
            // Calling setContent on each bind replaces the previous composition, so a recycled row
            // shows only the newly bound element. adapterPosition is read when the long click
            // fires, not when the row is bound.
            setContent {
                ProvideDlsTheme {
                    IcebreakerRequestMessageItem(
                        element,
                        onClick = {
                            clickListener.onMessageSelected(element.message)
                        },
                        onLongClick = {
                            longClickListener.filter(
                                adapterPosition,
                                element.message,
                            )
                        },
                    )
                }
            }
        }
    }
}
