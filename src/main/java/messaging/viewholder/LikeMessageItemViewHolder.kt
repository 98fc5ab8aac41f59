/*
 * Shows a like entry of the message list in a Compose view wrapped in ProvideDlsTheme. A tap sends
 * the element's message to MessagingNavigator, and a long press sends the holder's current adapter
 * position and the message to MessageFilter.
 */
package messaging.viewholder

import androidx.compose.runtime.remember
import app.bindings.LikeMessageBinding
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.compose.LikeMessageItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator
import viewholder.BaseViewHolder

internal class LikeMessageItemViewHolder(
    private val binding: LikeMessageBinding,
    private val clickListener: MessagingNavigator,
    private val longClickListener: MessageFilter,
) : BaseViewHolder<MessageListItem.Like>(binding.root) {

    /**
     * Each bind replaces the whole content of composeView, so a recycled holder shows only the
     * element it was bound to last.
     */
    override fun bind(element: MessageListItem.Like) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                // The lambda is remembered per bound element, so it is rebuilt when the holder is
                // bound again; adapterPosition is read at click time, not bind time.
                val onLongClick = remember(element) {
                    { longClickListener.filter(adapterPosition, element.message) }
                }
                // Keyed on element like the long-click lambda, so a tap passes the message of the
                // element currently bound to onMessageSelected.
                val onIncomingMessageClicked = remember(element) {
                    { clickListener.onMessageSelected(element.message) }
                }
                LikeMessageItem(
                    item = element,
                    onLongClick = { onLongClick() },
                    onClick = { onIncomingMessageClicked() },
                )
            }
        }
    }
}
