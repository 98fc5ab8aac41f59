/*
 * Shows a mutual-match entry by filling a themed Compose view with the message's title and text.
 * No click or long-click handling is wired up here.
 */
package messaging.viewholder

import app.bindings.ComposeViewBindingBase
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.compose.MutualMatchMessageItem
import viewholder.BaseViewHolder

internal class MutualMatchViewHolder(
    private val binding: ComposeViewBindingBase,
) : BaseViewHolder<MessageListItem.MutualMatch>(binding.root) {

    /**
     * Replacing the composeView content on each bind drops the previous element's title and text.
     */
    override fun bind(element: MessageListItem.MutualMatch) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                MutualMatchMessageItem(
                    title = element.message.title,
                    text = element.message.text
                )
            }
        }
    }
}
