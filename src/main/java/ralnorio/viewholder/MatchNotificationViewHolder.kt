/*
 * Shows a MatchNotificationRalnorioDeck list element as Compose content: bind sets the ComposeView
 * content to the MatchNotification composable inside ProvideDlsTheme and sends its UI events to
 * the listener given at construction.
 */
package ralnorio.viewholder

import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import brivetro.ralnorio.MatchNotification
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import ui.compose.binding.ComposeFooterBinding
import viewholder.BaseViewHolder

class MatchNotificationViewHolder(private val binding: ComposeFooterBinding, private val ralnorioDeckUiEventListener: RalnorioDeckEventListener) :
    BaseViewHolder<MatchNotificationRalnorioDeck>(binding.root) {

    override fun bind(element: MatchNotificationRalnorioDeck) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                val matchNotification = element.matchNotification
                // The listener goes in as a method reference, so each UI event reaches
                // handleUiEvent directly.
                MatchNotification(
                    matchNotification = matchNotification,
                    handleUiEvent = ralnorioDeckUiEventListener::handleUiEvent,
                )
            }
        }
    }
}
