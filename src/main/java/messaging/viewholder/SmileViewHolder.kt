package messaging.viewholder

import androidx.compose.runtime.remember
import app.bindings.ComposeViewBindingBase4
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.compose.SmileMessageItem
import messaging3.MessageFilter
import viewholder.BaseViewHolder

/**
 * Smile messages support only long click filtering, no tap navigation.
 */
internal class SmileViewHolder(
    private val binding: ComposeViewBindingBase4,
    private val longClickListener: MessageFilter,
) : BaseViewHolder<MessageListItem.Smile>(binding.root) {
    override fun bind(element: MessageListItem.Smile) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                // Remembered per element: the lambda is rebuilt when a different element is bound;
                // adapterPosition is read fresh when the long click fires.
                val onLongClick = remember(element) {
                    { longClickListener.filter(adapterPosition, element.message) }
                }
                SmileMessageItem(
                    messageListItem = element,
                    onLongClick = { onLongClick() },
                )
            }
        }
    }
}
